/*
 * Dialog button handler that starts saving a WebView image by first requesting a storage-related
 * permission. The callback does the saving once the permission is granted, so nothing is written
 * if the user refuses.
 */
package app.webview;

import kotlin.jvm.internal.Intrinsics;

import app.main.MainActivity;

import android.content.DialogInterface;
import android.os.Build;
import android.webkit.WebView;

import com.blankj.utilcode.util.PermissionUtils;

public final class SaveImageClickListener implements DialogInterface.OnClickListener {
    public final WebView.HitTestResult hitTestResult;
    public final MainActivity activity;

    public SaveImageClickListener(WebView.HitTestResult hitTestResult, MainActivity activity) {
        this.hitTestResult = hitTestResult;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        WebView.HitTestResult hitTestResult = this.hitTestResult;
        MainActivity webActivity = this.activity;
        Intrinsics.checkNotNullParameter(hitTestResult, "$hitTestResult");
        Intrinsics.checkNotNullParameter(webActivity, "this$0");
        // From Android 13 the request is READ_MEDIA_IMAGES with DataUrlSaveCallback, which needs
        // the hit test extra to be a non-null jpg data URL; older versions ask for
        // WRITE_EXTERNAL_STORAGE and use ImageSaveCallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils permissionUtils = PermissionUtils.permission("android.permission.READ_MEDIA_IMAGES");
            DataUrlSaveCallback dataUrlSaveCallback = new DataUrlSaveCallback(hitTestResult, webActivity);
            permissionUtils.callback(dataUrlSaveCallback);
            permissionUtils.request();
            return;
        }
        PermissionUtils permissionUtils2 = PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE");
        ImageSaveCallback imageSaveCallback = new ImageSaveCallback(hitTestResult, webActivity);
        permissionUtils2.callback(imageSaveCallback);
        permissionUtils2.request();
    }
}
