package app.webview;

import kotlin.jvm.internal.Intrinsics;

import strings.StringPrefix;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Blocks every scheme except http: and https:. The check is case-sensitive, so "HTTP:" is blocked
 * too.
 */
public final class ExternalSchemeWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "webView2");
        Intrinsics.checkNotNullParameter(str, "str");
        return (StringPrefix.startsWith(str, "http:", false, 2) || StringPrefix.startsWith(str, "https:", false, 2)) ? false : true;
    }
}
