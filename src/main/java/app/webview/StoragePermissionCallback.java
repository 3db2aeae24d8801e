/*
 * Permission callback that DownloadStartListener uses before Android 13, behaving like
 * DownloadPermissionCallback: a grant passes the stored URL to MainActivity.downloadFile, and a
 * denial only shows a short toast.
 */
package app.webview;

import app.main.MainActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

public final class StoragePermissionCallback implements PermissionUtils.SimpleCallback {
    public final MainActivity activity;
    public final String url;

    public StoragePermissionCallback(MainActivity activity, String str) {
        this.activity = activity;
        this.url = str;
    }

    @Override
    public void onDenied() {
        ToastUtils.showShort("Fall\u00f3 el permiso");
    }

    @Override
    public void onGranted() {
        this.activity.downloadFile(this.url);
    }
}
