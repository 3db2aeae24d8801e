// Stand-in for a Firebase App Check internal (not served by any registry); only the members this
// app's code names, doing nothing of its own.
package com.google.firebase.appcheck.interop;

import com.google.firebase.appcheck.AppCheckTokenResult;

public interface AppCheckTokenListener {
    void onAppCheckTokenChanged(AppCheckTokenResult appCheckTokenResult);
}
