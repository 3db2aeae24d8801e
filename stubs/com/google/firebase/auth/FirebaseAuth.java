// Stand-in for Firebase Auth (com.google.firebase.auth), which no registry here serves: accounts
// live in this process. Each call takes effect at once; its task completes on the main looper,
// as the real SDK's do.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Failed tasks here hold a plain Exception whose message starts with the error code, whereas
 * Firebase Auth fails with FirebaseAuthException subclasses that give the code through
 * getErrorCode(). There are also no auth-state listeners, so signing in or out notifies nothing.
 */
public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final String UID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private static final class Account {
        final FirebaseUser user;
        final String password;

        Account(FirebaseUser user, String password) {
            this.user = user;
            this.password = password;
        }
    }

    private static final class Result implements AuthResult {
    }

    /** Accounts by lower-cased email. */
    private final Map<String, Account> accounts = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Stand-in only: forgets every account and signs out, so each test can start empty. */
    public static void resetStandIn() {
        synchronized (INSTANCE) {
            INSTANCE.accounts.clear();
            INSTANCE.currentUser = null;
        }
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        requireText(email, "email");
        requireText(password, "password");
        String key = email.trim().toLowerCase(Locale.ROOT);
        if (!EMAIL.matcher(key).matches()) {
            return failed("ERROR_INVALID_EMAIL: The email address is badly formatted.");
        }
        if (password.length() < 6) {
            return failed("ERROR_WEAK_PASSWORD: The given password is invalid."
                    + " [ Password should be at least 6 characters ]");
        }
        if (accounts.containsKey(key)) {
            return failed("ERROR_EMAIL_ALREADY_IN_USE: The email address is already in use by another account.");
        }
        FirebaseUser user = new FirebaseUser(newUid());
        accounts.put(key, new Account(user, password));
        currentUser = user;
        return succeeded(new Result());
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        requireText(email, "email");
        requireText(password, "password");
        Account account = accounts.get(email.trim().toLowerCase(Locale.ROOT));
        if (account == null) {
            return failed("ERROR_USER_NOT_FOUND: There is no user record corresponding to this identifier.");
        }
        if (!account.password.equals(password)) {
            return failed("ERROR_WRONG_PASSWORD: The password is invalid or the user does not have a password.");
        }
        currentUser = account.user;
        return succeeded(new Result());
    }

    /** Nothing is mailed: a known address just completes the task, and the request is logged. */
    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        requireText(email, "email");
        if (!accounts.containsKey(email.trim().toLowerCase(Locale.ROOT))) {
            return failed("ERROR_USER_NOT_FOUND: There is no user record corresponding to this identifier.");
        }
        Log.i("FirebaseAuth", "Password reset requested for " + email.trim() + " (stand-in: no mail sent)");
        return succeeded(null);
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    private String newUid() {
        StringBuilder uid = new StringBuilder();
        for (int i = 0; i < 28; i++) {
            uid.append(UID_CHARS.charAt(random.nextInt(UID_CHARS.length())));
        }
        return uid.toString();
    }

    private static void requireText(String value, String name) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null (" + name + ")");
        }
    }

    private <T> Task<T> succeeded(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        post(() -> source.setResult(result));
        return source.getTask();
    }

    private <T> Task<T> failed(String message) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        Exception error = new Exception(message);
        post(() -> source.setException(error));
        return source.getTask();
    }

    private static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }
}
