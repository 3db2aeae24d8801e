// Stand-in for a Firebase Firestore internal (not served by any registry); only the members this
// app's code names, doing nothing of its own.
package com.google.firebase.firestore.auth;

public class User {
}
