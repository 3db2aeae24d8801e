/*
 * Keeps one static SharedPreferences, set from the first Application passed in; later
 * constructions reuse it and do not reload it.
 */
package app.webview;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PrefsStore {
    public static PrefsStore instance;
    public static SharedPreferences prefs;

    public PrefsStore(Application application) {
        if (prefs == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(application);
        }
    }
}
