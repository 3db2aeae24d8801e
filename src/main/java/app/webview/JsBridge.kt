/*
 * Gives page JavaScript access to native features: reading a stored string, writing a base64 image
 * into public storage and announcing it to the media scanner, sending named events with JSON
 * parameters to AppsFlyer, and launching intent URIs. Every method takes the page's arguments,
 * works only through the held activity and the shared static PrefsStore, and returns little or
 * nothing. Failures are swallowed or shown as toasts, so the page gets no error back. PrefsStore
 * is created on the first getID call and reused by later ones.
 */
package app.webview

import app.main.MainActivity
import androidx.core.content.FileProvider
import com.appsflyer.AppsFlyerLib
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.webkit.JavascriptInterface
import android.widget.Toast
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * The activity is the Context for storage, broadcasts and toasts, and it launches activities in
 * openUrl, so no NEW_TASK flag is added.
 */
class JsBridge(val activity: Activity) {


    /**
     * 读取保存的 Google 广告 ID
     */
    @JavascriptInterface
    fun getID(): String? {
        // Creates the shared PrefsStore only when none exists, so repeated calls reuse the same
        // instance.
        val application = activity.application
        if (PrefsStore.instance == null) {
            PrefsStore.instance = PrefsStore(application)
        }
        PrefsStore.instance!!
        // Throws NullPointerException if PrefsStore has left prefs unset.
        val preferences = PrefsStore.prefs!!
        // A missing "googleadid" key yields the empty-string default instead of null.
        return preferences.getString("googleadid", "")
    }

    /**
     * 保存图片到本地
     */
    @JavascriptInterface
    fun saveShareImage(base64Image: String) {

        // Devices on API 33 and above request READ_MEDIA_IMAGES, and older ones request
        // READ_EXTERNAL_STORAGE.
        var permissionArray = arrayOf<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionArray = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionArray = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        // Nothing is decoded or written until the permission result arrives, and then only in
        // onGranted.
        PermissionUtils.permission(*permissionArray).callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                // Below API 33 the file goes to Downloads/webViewCache and is shared by URI, while
                // API 33 and above write to DCIM/webViewCache and insert into MediaStore.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    // Only the jpg data-URL prefix is removed in this branch, so the remaining
                    // text is decoded as raw base64.
                    var base64set = base64Image.replace(Regex("data:image/jpg;base64,"), "")
                    val decodeBase64 = Base64.decode(
                        base64set,
                        Base64.DEFAULT
                    )
                    val decodeBitmap =
                        BitmapFactory.decodeByteArray(decodeBase64, 0, decodeBase64.size)
                    val relImgFile = File(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS
                        ).absolutePath + File.separator
                                + "webViewCache"
                    )
                    if (!relImgFile.exists()) {
                        relImgFile.mkdirs()
                    }
                    // The file name is the current time in milliseconds plus .jpg, and the bitmap
                    // is always JPEG-compressed whatever the source format.
                    val targetFile = File(relImgFile.absolutePath + File.separator + System.currentTimeMillis() + ".jpg")

                    ImageUtils.save(decodeBitmap, targetFile, Bitmap.CompressFormat.JPEG)

                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    var fileExists = targetFile.exists()

                    // When File.exists reports false, the path is checked again, and on API 29 and
                    // above it is also tried as a content URI through the content resolver.
                    if (!fileExists) {
                        val path = targetFile.absolutePath
                        val file = if (StringUtils.isSpace(path)) null else File(path)
                        fileExists = if (file == null) {
                            false
                        } else if (file.exists()) {
                            true
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // 文件路径不可直接访问时，尝试按内容 URI 打开
                            try {
                                val content =
                                    Uri.parse(path)
                                val fd = Utils
                                    .getApp().getContentResolver().openAssetFileDescriptor(
                                        content,
                                        "r"
                                    )
                                // A non-null descriptor counts as proof the file exists and is
                                // closed at once, ignoring any close error.
                                if (fd == null) {
                                    false
                                } else {
                                    try {
                                        fd.close()
                                    } catch (e: IOException) {
                                        // 忽略关闭异常
                                    }
                                    true
                                }
                            } catch (e: FileNotFoundException) {
                                false
                            }
                        } else {
                            false
                        }
                    }

                    // With no file the intent carries a null URI. API 24 and above need the
                    // package name plus ".utilcode.fileprovider" declared as a FileProvider
                    // covering this folder, or getUriForFile throws.
                    val uri: Uri? = if (!fileExists) {
                        null
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        val authority: String =
                            Utils.getApp().getPackageName() + ".utilcode.fileprovider"
                        FileProvider.getUriForFile(
                            Utils.getApp(),
                            authority,
                            targetFile
                        )
                    } else {
                        Uri.fromFile(targetFile)
                    }

                    intent.data =uri
                    activity.sendBroadcast(intent)

                    // This call indexes the path directly, separately from the broadcast above.
                    MediaScannerConnection.scanFile(
                        activity, arrayOf(targetFile.absolutePath), null, null
                    )
                    Toast.makeText(activity, "Guardar completado con éxito", Toast.LENGTH_LONG).show()
                } else {
                    // Both the jpg and png data-URL prefixes are removed before decoding, so
                    // either kind of data URL decodes the same way.
                    var base64set = base64Image.replace(Regex("data:image/jpg;base64,"), "")
                    val decodeBase64 = Base64.decode(
                        base64set.replace(Regex("data:image/png;base64,"), ""),
                        Base64.DEFAULT
                    )
                    val decodeBitmap =
                        BitmapFactory.decodeByteArray(decodeBase64, 0, decodeBase64.size)
                    val relImgFile = File(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DCIM
                        ).absolutePath + File.separator
                                + "webViewCache"
                    )
                    if (!relImgFile.exists()) {
                        relImgFile.mkdirs()
                    }
                    val targetFile = File(relImgFile.absolutePath + File.separator + System.currentTimeMillis() + ".jpg")
                    ImageUtils.save(decodeBitmap, targetFile, Bitmap.CompressFormat.JPEG)
                    try {
                        // insertImage copies the saved file into MediaStore and throws
                        // FileNotFoundException if it cannot read it. That exception goes to the
                        // catch below and shows the failure toast instead of the success one.
                        MediaStore.Images.Media.insertImage(
                            activity.getContentResolver(),
                            targetFile.absolutePath, targetFile.name, null
                        )
                        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        val uri = Uri.fromFile(targetFile)
                        intent.data = uri
                        activity.sendBroadcast(intent)
                        MediaScannerConnection.scanFile(
                            activity, arrayOf(targetFile.absolutePath), null, null
                        )
                        Toast.makeText(activity, "Guardar completado con éxito", Toast.LENGTH_LONG).show()
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                        Toast.makeText(activity, "No se pudo guardar la imagen", Toast.LENGTH_LONG).show()
                    }
                }
            }

            override fun onDenied() {
                ToastUtils.showShort("Falló el permiso")
            }
        }).request()
    }

    /**
     * 读取保存的 Google 广告 ID
     */
    @JavascriptInterface
    fun getID(data: String?): String? {
        val application = activity.application
        if (PrefsStore.instance == null) {
            PrefsStore.instance = PrefsStore(application)
        }
        PrefsStore.instance!!
        val preferences = PrefsStore.prefs!!
        return preferences.getString("googleadid", "")
    }

    /**
     * Appsflyer事件上报
     */
    @JavascriptInterface
    fun bgBiEvent(eventName: String?, eventParam: String?) {
        try {
            // Gson parses eventParam into an untyped HashMap, so numbers arrive as Double: {"n":1}
            // is logged with n = 1.0. A null eventParam makes fromJson return null, the cast then
            // throws, and the event is dropped with only a stack trace.
            AppsFlyerLib.getInstance().logEvent(
                activity,
                eventName,
                Gson().fromJson(
                    eventParam,
                    HashMap::class.java
                ) as MutableMap<String, Any>
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 解析 intent URI 并启动对应页面
     */
    @JavascriptInterface
    fun openUrl(url: String?) {
        try {

                // URI_INTENT_SCHEME parses intent: URIs into their encoded action, data and
                // extras, and any other URI becomes a VIEW intent for that URI. A null url throws
                // and is caught below.
                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                // The intent is matched only against activities that accept BROWSABLE, and
                // clearing component and selector leaves no explicit target.
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                // The inverted mask clears the four URI-grant flags and keeps all other flags, so
                // the launched app gets no URI read or write access through this intent.
                intent.flags = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
                // An ActivityNotFoundException when nothing matches is caught below, so the page
                // sees no error.
                activity.startActivity(intent)
                if (activity is MainActivity) {
                    activity.runOnUiThread {
                        // 空操作
                    }
                }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
