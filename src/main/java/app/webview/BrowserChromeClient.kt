/*
 * Connects MainActivity's WebView to loading, popup and file-upload events. A progress of 99 or
 * more hides the activity's loading view. Popup requests get a detached WebView, and every URL it
 * tries to load goes to openUrlInBrowser. File-chooser requests first ask for a read permission.
 * On grant, the WebView callback is stored on the activity before its chooser opens. On denial,
 * the callback is answered with null.
 */
package app.webview

import android.net.Uri
import android.os.Build
import android.os.Message
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.main.MainActivity
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * 浏览器视图
 */
class BrowserChromeClient(private val activity: MainActivity) : WebChromeClient() {

    /**
     * 进度
     */
    override fun onProgressChanged(webView: WebView, newProgress: Int) {
        // Using 99 rather than 100 hides the view once progress reaches 99 or 100, and each such
        // call repeats the hide.
        if (newProgress >= 99) {
            activity.loadingView?.apply {
                clearAnimation()
                visibility = View.GONE
            }
        }
        super.onProgressChanged(webView, newProgress)
    }

    /**
     * 其他窗口
     */
    override fun onCreateWindow(webView: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        // This view is never added to a layout. It only receives the popup's navigations through
        // PopupWindowClient.
        val newWebView = WebView(activity).apply {
            webViewClient = PopupWindowClient(activity)
        }
        // WebView reads the popup host from this transport, so webView must be set before
        // sendToTarget, and returning true confirms a window was created.
        val href = resultMsg.obj as WebView.WebViewTransport
        href.webView = newWebView
        resultMsg.sendToTarget()
        return true
    }

    /**
     * 标题
     */
    override fun onReceivedTitle(webView: WebView, title: String) {
        super.onReceivedTitle(webView, title)
    }

    /**
     * 打开文件
     */
    override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {

        // API 33 and above asks for READ_MEDIA_IMAGES, while older versions ask for
        // READ_EXTERNAL_STORAGE. Both callbacks act the same.
        val permissionUtils = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { //Android13
            PermissionUtils.permission("android.permission.READ_MEDIA_IMAGES").apply {
                callback(FileChooserMediaPermission(activity, filePathCallback))
            }
        } else {
            PermissionUtils.permission("android.permission.READ_EXTERNAL_STORAGE").apply {
                callback(FileChooserStoragePermission(activity, filePathCallback))
            }
        }
        permissionUtils.request()
        return true
    }

    private class FileChooserStoragePermission(private val activity: MainActivity, private val filePathCallback: ValueCallback<Array<Uri>>) : PermissionUtils.SimpleCallback {
        override fun onGranted() {
            // The callback is stored before the chooser opens so the activity can deliver the
            // chosen files to it.
            activity.filePathCallback = filePathCallback
            MainActivity.openFileChooser(activity)
        }

        override fun onDenied() {
            ToastUtils.showShort("Falló el permiso")
            // Passing null finishes the pending upload as cancelled, so the page's file input can
            // be used again.
            filePathCallback.onReceiveValue(null)
        }
    }

    private class FileChooserMediaPermission(private val activity: MainActivity, private val filePathCallback: ValueCallback<Array<Uri>>) : PermissionUtils.SimpleCallback {
        override fun onGranted() {
            activity.filePathCallback = filePathCallback
            MainActivity.openFileChooser(activity)
        }

        override fun onDenied() {
            ToastUtils.showShort("Falló el permiso")
            filePathCallback.onReceiveValue(null)
        }
    }

    private class PopupWindowClient(private val activity: MainActivity) : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning true stops the popup view from loading the URL itself.
            activity.openUrlInBrowser(url)
            return true
        }

    }
}
