/*
 * Decides for each navigation whether a URL opens in an outside app, stays in the WebView, or is
 * dropped.
 */
package app.webview;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.main.MainActivity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ExternalLinkWebViewClient extends WebViewClient {
    public final MainActivity activity;

    public ExternalLinkWebViewClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
        super.onPageFinished(webView, str);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "webView2");
        Intrinsics.checkNotNullParameter(str, "str");
        if (StringsKt.contains(str, "facebook.com", false) || StringsKt.contains(str, "twitter.com", false) || StringsKt.contains(str, "fb.com", false) || StringsKt.contains(str, "t.com", false) || StringsKt.startsWith(str, "t.me", false) || StringsKt.contains(str, "youtube.com", false) || StringsKt.contains(str, "instagram.com", false)) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(str));
                this.activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning true stops the WebView from loading the URL, even when no app could handle
            // the intent.
            return true;
        }
        WebView webView2 = this.activity.webView;
        Intrinsics.checkNotNull(webView2);
        webView2.setInitialScale(100);
        // For all other links, true drops non-http(s) schemes such as tel:, while false lets the
        // WebView load http and https pages.
        return !StringsKt.startsWith(str, "http:", false) && !StringsKt.startsWith(str, "https:", false);
    }
}
