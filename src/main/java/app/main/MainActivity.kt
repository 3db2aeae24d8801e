/*
 * Hosts a full-screen WebView that loads the URL from the launching intent's "url" extra, with a
 * circular loading view started on creation. onCreate sets up the window and WebView, then passes
 * page navigation, chrome events, downloads, long clicks and a JavaScript bridge to helper objects
 * that each receive this activity. Image picking takes two steps: openFileChooser starts a chooser
 * with request code 10000, and onActivityResult hands the picked URIs to filePathCallback once,
 * then clears it. Downloads go through the system DownloadManager, and image paths posted to
 * mediaHandler are added to the media store.
 */
package app.main

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.music.player.R
import app.webview.BrowserChromeClient
import app.webview.DownloadStartListener
import app.webview.ExternalLinkWebViewClient
import app.webview.JsBridge
import app.webview.LongClickHandler
import com.ldoublem.loadingviewlib.LVCircular
import java.io.File
import java.io.FileNotFoundException

class MainActivity : AppCompatActivity() {
    /**
     * Stays null until onCreate finds it in the layout.
     */
    var loadingView: LVCircular? = null


    companion object {
        // Opens the system chooser for picking an image to upload
        @JvmStatic
        fun openFileChooser(activity: MainActivity) {
            // CATEGORY_OPENABLE limits the chooser to content that can be opened as a stream, and
            // request code 10000 is the value onActivityResult checks for.
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "image/*"
            activity.startActivityForResult(Intent.createChooser(i, "Image Chooser"), 10000)

        }
    }

    @JvmField
    var webView: WebView? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // code upload photo
        var result: Uri? = null
        var results: Array<Uri?>? = emptyArray()
        // Results for other request codes are ignored, and when no callback is waiting the result
        // is dropped without changes.
        if (requestCode != 10000) {
            return
        }
        if (filePathCallback == null) {
            return
        }
        // 判断上传文件是否成功
        if (intent != null && resultCode == RESULT_OK) result = intent.data
        if (this.filePathCallback != null && requestCode == 10000) {
            // A cancelled pick or a missing intent leaves results as the empty array, so the
            // callback gets an empty array rather than null.
            if (resultCode != RESULT_OK || intent == null) {
            } else {
                // 从选择框选取的文件（content）
                val dataString = intent.dataString
                // Clip data holds the items of a multiple selection, one URI per item.
                val clipData = intent.clipData
                // 根据返回值，保存content到results数组中
                if (clipData != null) {
                    val numFiles = clipData.itemCount
                    results = arrayOfNulls(numFiles)
                    for (i in 0 until numFiles) {
                        val item = clipData.getItemAt(i)
                        val uri = item.uri
                        results[i] = uri

                    }
                }
                // A single data string replaces any clip-data results, so a clip of 3 URIs plus a
                // data string ends as a one-element array.
                if (dataString != null) results = arrayOf(Uri.parse(dataString))

            } //resultCode

            // Null entries are dropped before delivery, and clearing the callback makes any later
            // result return early.
            this.filePathCallback!!.onReceiveValue(results?.filterNotNull()?.toTypedArray())
            this.filePathCallback = null
        }
    }

    /**
     * Consumed once by onActivityResult and set to null after the value is delivered.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, which comes later in this
        // method.
        requestWindowFeature(Window.FEATURE_NO_TITLE) //去除标题
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        ) //去除状态栏


        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Immersive sticky mode hides the status and navigation bars, and the layout flags let the
        // content draw in the space those bars use.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.activity_main)
        webView = this.findViewById(R.id.webView)
        loadingView = findViewById(R.id.spin_kit)
        loadingView!!.setRoundColor(ContextCompat.getColor(this, R.color.white))
        loadingView!!.clearAnimation()
        loadingView!!.startAnim(3500)

        val settings = webView!!.settings
        settings.javaScriptEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.allowContentAccess = true
        settings.allowFileAccess = true
        // File URLs may not read other files or other origins, even though file access as a whole
        // is allowed.
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.databaseEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true

        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.domStorageEnabled = true
        settings.setSupportMultipleWindows(true)
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // The bridge is exposed to page scripts as the global object "android".
        webView!!.addJavascriptInterface(JsBridge(this), "android")

        // Lets HTTPS pages load resources over plain HTTP.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW


        webView!!.webViewClient = ExternalLinkWebViewClient(this)

        webView!!.webChromeClient = BrowserChromeClient(this)

        webView!!.setDownloadListener(DownloadStartListener(this))

        val url: String?
        url = intent.getStringExtra("url")
        // The "url" extra is required; without it the !! throws a NullPointerException before the
        // page loads.
        webView!!.loadUrl(url!!)

        webView!!.setOnLongClickListener(LongClickHandler(this))
    }



    /**
     * Passes the URL to whatever app handles ACTION_VIEW; with no such app startActivity throws
     * ActivityNotFoundException.
     */
    fun openUrlInBrowser(url: String) {
        val i = Intent()
        i.action = Intent.ACTION_VIEW
        i.data = Uri.parse(url)
        startActivity(i)
    }



    // Downloads the file into the public Downloads folder through the system DownloadManager
    fun downloadFile(url: String) {
        val request = DownloadManager.Request(Uri.parse(url))
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The file name is guessed from the URL alone, since the content disposition and MIME type
        // are passed as null.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, null, null))
        val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.enqueue(request)
        // The toast appears as soon as the request is queued, not when the download completes.
        Toast.makeText(this, "Descargando", Toast.LENGTH_SHORT).show()
    }

    override fun onBackPressed() {
        // Back steps through WebView history first and closes the activity only when no history is
        // left.
        if (webView!!.canGoBack()) webView!!.goBack()
        else super.onBackPressed()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Handles the back key the same way as onBackPressed; returning true consumes the key
        // event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView!!.canGoBack()) {
                webView!!.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
    }

    @JvmField
    val mediaHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The message object must be a String file path; any other type throws
            // ClassCastException here.
            val path = msg.obj as String
            val file = File(path)
            try {
                // Copies the image into the MediaStore images collection; a missing file ends in
                // the catch block with a failure toast.
                MediaStore.Images.Media.insertImage(
                    contentResolver, file.absolutePath, file.name, null
                )
                // The broadcast and scanFile both ask the media scanner to index the file so
                // gallery apps can see it.
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                val uri = Uri.fromFile(file)
                intent.data = uri
                sendBroadcast(intent)
                MediaScannerConnection.scanFile(
                    this@MainActivity,
                    arrayOf(file.absolutePath),
                    null,
                    null
                )

                Toast.makeText(this@MainActivity, "Guardar completado con éxito", Toast.LENGTH_LONG).show()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                Toast.makeText(this@MainActivity, "No se pudo guardar la imagen", Toast.LENGTH_LONG).show()
            }
        }
    }

}
