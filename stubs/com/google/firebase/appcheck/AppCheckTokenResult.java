// Stand-in for a Firebase App Check internal (not served by any registry); only the members this
// app's code names, doing nothing of its own.
package com.google.firebase.appcheck;

/**
 * Has no getToken() or getError(), unlike App Check's abstract result class.
 */
public class AppCheckTokenResult {
}
