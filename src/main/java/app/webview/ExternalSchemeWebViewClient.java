/*
 * Keeps the WebView on web pages only: http: and https: URLs return false and load normally, while
 * any other scheme returns true and is dropped without launching anything.
 */
package app.webview;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ExternalSchemeWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "webView2");
        Intrinsics.checkNotNullParameter(str, "str");
        return (StringsKt.startsWith(str, "http:", false) || StringsKt.startsWith(str, "https:", false)) ? false : true;
    }
}
