/*
 * Handles a WebView download request by asking for a storage-related permission first, and
 * downloads only after that permission is granted. Each version branch registers its own callback,
 * which calls MainActivity.downloadFile.
 */
package app.webview;

import kotlin.jvm.internal.Intrinsics;

import app.main.MainActivity;

import android.os.Build;
import android.webkit.DownloadListener;

import com.blankj.utilcode.util.PermissionUtils;

public final class DownloadStartListener implements DownloadListener {
    public final MainActivity activity;

    public DownloadStartListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        MainActivity webActivity = this.activity;
        Intrinsics.checkNotNullParameter(webActivity, "this$0");
        // Android 13 (TIRAMISU) and later ask for READ_MEDIA_IMAGES, and the early return keeps
        // the older READ_EXTERNAL_STORAGE request from also running.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils permissionUtils = PermissionUtils.permission("android.permission.READ_MEDIA_IMAGES");
            // Only the first argument, the download URL, is passed on; the user agent, content
            // disposition, MIME type and length are ignored.
            DownloadPermissionCallback downloadPermissionCallback = new DownloadPermissionCallback(webActivity, str);
            permissionUtils.callback(downloadPermissionCallback);
            permissionUtils.request();
            return;
        }
        PermissionUtils permissionUtils2 = PermissionUtils.permission("android.permission.READ_EXTERNAL_STORAGE");
        StoragePermissionCallback storagePermissionCallback = new StoragePermissionCallback(webActivity, str);
        permissionUtils2.callback(storagePermissionCallback);
        permissionUtils2.request();
    }
}
