package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.main.MainActivity;
import app.webview.RetrofitFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import standin.ConfigServer;
import standin.SampleData;

/**
 * The host's part of a start: Robolectric stands in for the device. Starts the app's launcher (the
 * MAIN/LAUNCHER activity, SplashActivity) against the config-host stand-in, started here unless
 * -Dapp.webview.baseUrl names another server. The stand-in answers with no page, so the app goes on
 * to the music app; with -Dstart=web it answers with its own page. Like the system, it then opens
 * each activity that the shown one starts, printing each screen's class, until a screen starts
 * nothing more; for that one it prints its texts (and the WebView's address) and saves a PNG.
 * The stand-ins hold the sample data that -Dstandin.sampleData names.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        SampleData.loadFromProperty();
        boolean web = "web".equals(System.getProperty("start"));
        if (System.getProperty(RetrofitFactory.BASE_URL_PROPERTY) == null) {
            ConfigServer server = ConfigServer.start(0);
            if (!web) {
                server.configBody = "{}";
            }
            System.setProperty(RetrofitFactory.BASE_URL_PROPERTY, server.baseUrl());
        }
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent is resolved from the manifest's MAIN/LAUNCHER entry, so the chain
        // begins where the system would begin it.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        // Each pass builds the activity that the current intent names. The loop ends when an
        // activity starts nothing within the polling window, which leaves activity pointing at the
        // last screen.
        while (intent != null) {
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            System.out.println("Screen: " + activity.getClass().getName());
            // Cleared so the poll below can only end on an intent started by this activity.
            intent = null;
            // Up to 6 s of the app's clock (the music splash waits 3 s) and 3 s for the host's answer
            for (int i = 0; i < 120 && intent == null; i++) {
                // Advancing the looper clock runs posted delays such as the splash timer. The real
                // sleep gives replies on other threads time to post back, and the first started
                // intent ends the wait early.
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                intent = Shadows.shadowOf(activity).getNextStartedActivity();
                Thread.sleep(25);
            }
        }
        // The decor view covers the whole window, so both the text walk and the picture include
        // the system-drawn parts as well as the content.
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        if (activity instanceof MainActivity) {
            System.out.println("  page: " + Shadows.shadowOf(((MainActivity) activity).webView).getLastLoadedUrl());
        }
        // The bitmap takes the decor view's laid-out size, which setup() has already produced by
        // attaching and laying out the window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is made absolute so that the printed line shows exactly where the file went
        // relative to the working directory.
        File png = new File("target/start-" + (web ? "web" : "music") + ".png").getAbsoluteFile();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png);
    }

    /**
     * Depth-first walk. A view that is not VISIBLE ends its whole branch, so text inside a hidden
     * or gone container is never printed, and TextViews with empty text are skipped.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
