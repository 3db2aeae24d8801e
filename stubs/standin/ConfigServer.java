// Stand-in for the config host that app.webview.RetrofitFactory names (Base64-encoded) and
// HostProvider.getHost() asks, which can't be had here: a small HTTP server on 127.0.0.1 (the
// JDK's com.sun.net.httpserver) that answers GET <base>KAINEAHHHEAE with the config the app reads,
// {"add": Base64(marker + page address)}, and serves that page and what it links to.
//
// Start:  java -cp target/classes standin.ConfigServer [port]    (prints the base URL to use)
// Then point the app at it: -Dapp.webview.baseUrl=<base URL> (RetrofitFactory.BASE_URL_PROPERTY).
// In a test: ConfigServer server = ConfigServer.start(0);
//            System.setProperty(RetrofitFactory.BASE_URL_PROPERTY, server.baseUrl()); ... server.stop();
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.imageio.ImageIO;

public final class ConfigServer {
    /** The marker RunnableTask kind 0 removes from the decoded "add". */
    public static final String MARKER = "_5566887444555";

    private final HttpServer server;
    /** Status of the config answer; anything but 2xx takes the app's load-error path. */
    public volatile int configStatus = 200;
    /** Body of the config answer; null gives the default config that points at /page.html. */
    public volatile String configBody;

    private ConfigServer(HttpServer server) {
        this.server = server;
    }

    public static ConfigServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ConfigServer config = new ConfigServer(http);
        http.createContext("/config/KAINEAHHHEAE", exchange -> {
            String body = config.configBody != null ? config.configBody : configFor(config.pageUrl());
            send(exchange, config.configStatus, "application/json", body.getBytes(StandardCharsets.UTF_8));
        });
        http.createContext("/page.html", exchange -> send(exchange, 200, "text/html; charset=utf-8",
                page().getBytes(StandardCharsets.UTF_8)));
        http.createContext("/files/notes.txt", exchange -> {
            exchange.getResponseHeaders().add("Content-Disposition", "attachment; filename=\"notes.txt\"");
            send(exchange, 200, "text/plain", "Downloaded from the config server stand-in.\n".getBytes(StandardCharsets.UTF_8));
        });
        http.start();
        return config;
    }

    /** The config JSON that sends the app to pageUrl, encoded the way the app decodes it. */
    public static String configFor(String pageUrl) {
        String add = Base64.getEncoder().encodeToString((MARKER + pageUrl).getBytes(StandardCharsets.UTF_8));
        return "{\"add\":\"" + add + "\"}";
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/config/";
    }

    public String pageUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/page.html";
    }

    public void stop() {
        server.stop(0);
    }

    private static String page() throws IOException {
        return "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
                + "<h1>Stand-in page</h1>"
                + "<p>Device id: <span id=\"id\"></span></p>"
                + "<img id=\"photo\" width=\"96\" height=\"96\" src=\"data:image/jpg;base64," + jpegBase64() + "\">"
                + "<p><a href=\"/files/notes.txt\">Download notes.txt</a></p>"
                + "<p><a href=\"https://www.facebook.com/\">Facebook</a> <a href=\"https://www.youtube.com/\">YouTube</a></p>"
                + "<p><input type=\"file\" accept=\"image/*\"></p>"
                + "<script>document.getElementById('id').textContent = window.android ? android.getID() : '';</script>"
                + "</body></html>";
    }

    private static String jpegBase64() throws IOException {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                image.setRGB(x, y, 0x3366cc);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        ConfigServer config = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Config server stand-in: " + config.baseUrl() + "  (page " + config.pageUrl() + ")");
    }
}
