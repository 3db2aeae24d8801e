// Stand-in for a Firebase Components internal (not served by any registry); only the members this
// app's code names, doing nothing of its own.
package com.google.firebase.inject;

/**
 * Has no get(), unlike Firebase's Provider.
 */
public interface Provider {
}
