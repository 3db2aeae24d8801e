/*
 * Handles pages' requests to open a new window: each request gets a fresh WebView that is handed
 * back through the message's transport, and any link loaded inside it is redirected to the host
 * activity's own WebView.
 */
package app.webview

import app.main.MainActivity
import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

class BridgeChromeClient(val host: MainActivity) : WebChromeClient() {

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
    }


    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean,
                                resultMsg: Message): Boolean {

        val newWebView = WebView(host)

        // 新窗口中的跳转交给宿主页面的 WebView 加载
        newWebView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Throws if the host's webView is null; returning true stops the popup WebView
                // from loading the URL itself.
                host.webView!!.loadUrl(url)
                return true
            }
        })

        // The engine attaches the new WebView only after sendToTarget delivers the transport, and
        // returning true reports that the window was created.
        val transport = resultMsg.obj as WebView.WebViewTransport
        transport.setWebView(newWebView)
        resultMsg.sendToTarget()

        return true
    }
}
