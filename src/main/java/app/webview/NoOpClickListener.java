/*
 * Stateless singleton dialog listener; its onClick does nothing, leaving only the dialog's own
 * button handling.
 */
package app.webview;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
