/*
 * Reacts to long presses on the activity's WebView. It checks the WebView's last hit-test result,
 * and for image hits it shows a confirm dialog whose positive button passes the result and
 * activity to SaveImageClickListener, while the negative button uses a shared no-op listener.
 */
package app.webview;

import app.main.MainActivity;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

public final class LongClickHandler implements View.OnLongClickListener {
    public final MainActivity activity;

    public LongClickHandler(MainActivity browserActivity) {
        this.activity = browserActivity;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View v) {
        boolean handled;
        MainActivity browser = this.activity;
        WebView webView = browser.webView;
        // The hit-test result describes whatever was under the most recent touch, and it is read
        // when the long press fires.
        WebView.HitTestResult result = webView.getHitTestResult();
        // Types 5 and 8 are image hits (IMAGE_TYPE, SRC_IMAGE_ANCHOR_TYPE): offer to save the image
        if (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            // The dialog only asks; the save happens in SaveImageClickListener once the positive
            // button is pressed.
            AlertDialog.Builder builder = new AlertDialog.Builder(browser);
            builder.setTitle("Alerta");
            builder.setMessage("Guardar la imagen localmente");
            builder.setPositiveButton("Confirmaci\u00f3n", new SaveImageClickListener(result, browser));
            builder.setNegativeButton("Cancelaci\u00f3n", NoOpClickListener.INSTANCE);
            Dialog create = builder.create();
            create.show();
            // Returning true tells Android the long click was consumed.
            handled = true;
        } else {
            // Non-image hits also return true, so every long press on this view counts as handled,
            // and no dialog is shown for them.
            handled = true;
        }
        return handled;
    }
}
