package app.webview;

import kotlin.jvm.internal.Intrinsics;

import strings.StringUtils;
import strings.StringPrefix;

import app.main.WebActivity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sends social and video links to an external app and keeps other non-web schemes out of the
 * WebView.
 */
public final class ExternalLinkWebViewClient extends WebViewClient {
    public final WebActivity activity;

    public ExternalLinkWebViewClient(WebActivity activity) {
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
        // Matching is by case-sensitive substring. Only the "t.me" check is a prefix check.
        if (StringUtils.contains(str, "facebook.com", false, 2) || StringUtils.contains(str, "twitter.com", false, 2) || StringUtils.contains(str, "fb.com", false, 2) || StringUtils.contains(str, "t.com", false, 2) || StringPrefix.startsWith(str, "t.me", false, 2) || StringUtils.contains(str, "youtube.com", false, 2) || StringUtils.contains(str, "instagram.com", false, 2)) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(str));
                this.activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        // The activity's webView must already be set here, or checkNotNull throws.
        WebView webView2 = this.activity.webView;
        Intrinsics.checkNotNull(webView2);
        webView2.setInitialScale(100);
        // Only http: and https: load in the WebView. Any other scheme returns true and is silently
        // dropped.
        return !StringPrefix.startsWith(str, "http:", false, 2) && !StringPrefix.startsWith(str, "https:", false, 2);
    }
}
