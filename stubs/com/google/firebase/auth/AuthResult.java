// Stand-in for Firebase Auth's AuthResult (com.google.firebase.auth), which no registry here
// serves: the result type of the sign-in and sign-up tasks. The app only uses it as a type.
package com.google.firebase.auth;

/**
 * Declares no getUser(), unlike the library's AuthResult.
 */
public interface AuthResult {
}
