/*
 * Saves a long-pressed WebView image once storage permission is granted. The constructor captures
 * the hit-test result and the activity; onGranted turns the result's base64 text into a bitmap,
 * writes it as a JPEG in a folder under the public DCIM directory, and posts the saved path to the
 * activity's mediaHandler. onDenied only shows a toast.
 */
package app.webview;

import app.main.MainActivity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Message;
import android.util.Base64;
import android.webkit.WebView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import kotlin.text.Regex;

public final class ImageSaveCallback implements PermissionUtils.SimpleCallback {
    public final MainActivity activity;
    public final WebView.HitTestResult hitTestResult;

    public ImageSaveCallback(WebView.HitTestResult hitTestResult, MainActivity browserActivity) {
        this.hitTestResult = hitTestResult;
        this.activity = browserActivity;
    }

    // Permission granted: decode the base64 image and store it as a JPEG under DCIM/webViewCache
    @Override // com.blankj.utilcode.util.PermissionUtils.SimpleCallback
    public void onGranted() {
        WebView.HitTestResult result = this.hitTestResult;
        String imgSrc = result.getExtra();
        // The Regex removes every occurrence of this data-URL prefix, leaving only base64 text for
        // Base64.decode in DEFAULT mode.
        byte[] decode = Base64.decode(new Regex("data:image/jpg;base64,").replace(imgSrc, ""), Base64.DEFAULT);
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // The result is DCIM/webViewCache, for example /storage/emulated/0/DCIM/webViewCache.
        File file = new File(StringAppender.append(new StringBuilder().append(directory.getAbsolutePath()), File.separator, "webViewCache"));
        if (!file.exists()) {
            // mkdirs also creates any missing parent folders, so the save below has a folder to
            // write into.
            file.mkdirs();
        }
        // The name is the current epoch milliseconds, for example 1700000000000.jpg, so two saves
        // only share a name if they fall in the same millisecond.
        File saveFile = new File(file.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg");
        ImageUtils.save(decodeByteArray, saveFile, Bitmap.CompressFormat.JPEG);
        // Message.obtain takes a message from the shared pool; obj carries the absolute path for
        // the activity's handler to process.
        Message msg = Message.obtain();
        msg.obj = saveFile.getAbsolutePath();
        this.activity.mediaHandler.sendMessage(msg);
    }

    // Permission denied
    @Override // com.blankj.utilcode.util.PermissionUtils.SimpleCallback
    public void onDenied() {
        ToastUtils.showShort("Fall\u00f3 el permiso");
    }
}
