/*
 * Turns a Base64 JPEG data URL, taken from a WebView hit test, into a file in the public DCIM
 * directory once storage permission is granted. On grant the bitmap is written and its path is
 * posted to the activity's mediaHandler; on denial only a toast appears.
 */
package app.webview;

import kotlin.jvm.internal.Intrinsics;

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

public final class DataUrlSaveCallback implements PermissionUtils.SimpleCallback {
    public final WebView.HitTestResult hitTestResult;
    public final MainActivity activity;

    public DataUrlSaveCallback(WebView.HitTestResult hitTestResult, MainActivity activity) {
        this.hitTestResult = hitTestResult;
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        String str = this.hitTestResult.getExtra();
        Intrinsics.checkNotNull(str);
        // The prefix is removed as a regex, so only a data URL with exactly this jpg prefix is cut
        // down to its bare Base64 payload before decoding.
        byte[] bytes = Base64.decode(new Regex("data:image/jpg;base64,").replace(str, ""), Base64.DEFAULT);
        Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        String absolutePath = Environment.getExternalStoragePublicDirectory("DCIM").getAbsolutePath();
        boolean exists = new File(absolutePath + File.separator + "webViewCache").exists();
        if (!exists) {
            new File(absolutePath + File.separator + "webViewCache").mkdir();
        }
        // The file name is the current time in milliseconds plus .jpg, and the file is placed
        // directly in the DCIM path.
        File file = new File(absolutePath + File.separator + System.currentTimeMillis() + ".jpg");
        ImageUtils.save(bmp, file, Bitmap.CompressFormat.JPEG);
        Message message = Message.obtain();
        message.obj = file.getAbsolutePath();
        // The handler receives the saved file's absolute path in message.obj.
        this.activity.mediaHandler.sendMessage(message);
    }

    @Override
    public void onDenied() {
        ToastUtils.showShort("Fall\u00f3 el permiso");
    }
}
