/*
 * Runs one of several deferred calls through a single Runnable type. Each constructor fixes a kind
 * code and stores its two inputs as target and argument. run switches on that code, casts both
 * back to their types and forwards them. Codes 0 and 1 drive SplashActivity startup; the others
 * hand the pair to static helpers on ActivityScope, FirestoreClient or LocalStore.
 */
package app.webview;

import app.main.AdConfig;
import app.main.SplashActivity;

import kotlin.text.Charsets;

import android.app.Activity;
import android.util.Base64;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.bundle.BundleMetadata;
import com.google.firebase.firestore.core.ActivityScope;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.local.LocalStore;

import java.util.List;

import kotlin.text.Regex;

public final class RunnableTask implements Runnable {
    /**
     * The kind is set only by a constructor, to one of 0, 1, 5, 7, 8, 9 or 10; each of these has a
     * case in run, so each cast matches the stored types.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public RunnableTask(LocalStore localStore, BundleMetadata bundleMetadata) {
        this.kind = 10;
        this.target = localStore;
        this.argument = bundleMetadata;
    }

    public RunnableTask(Activity activity, Runnable runnable) {
        this.kind = 5;
        this.target = activity;
        this.argument = runnable;
    }

    public RunnableTask(FirestoreClient firestoreClient, TaskCompletionSource taskCompletionSource) {
        this.kind = 9;
        this.target = firestoreClient;
        this.argument = taskCompletionSource;
    }

    public RunnableTask(FirestoreClient firestoreClient, List list) {
        this.kind = 7;
        this.target = firestoreClient;
        this.argument = list;
    }

    public RunnableTask(FirestoreClient firestoreClient, User user) {
        this.kind = 8;
        this.target = firestoreClient;
        this.argument = user;
    }

    public RunnableTask(Exception exc, SplashActivity activity) {
        this.kind = 1;
        this.argument = exc;
        this.target = activity;
    }

    public RunnableTask(SplashActivity activity, AdConfig res) {
        this.kind = 0;
        this.target = activity;
        this.argument = res;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SplashActivity splash = (SplashActivity) this.target;
                AdConfig res = (AdConfig) this.argument;
                // Decode the base64 "add" value and strip its marker before handing it on
                String add = res.getAdd();
                // Flag 0 is Base64.DEFAULT, and the bytes are read as UTF-8 text.
                byte[] decode = Base64.decode(add, 0);
                String decoded = new String(decode, Charsets.UTF_8);
                // Regex.replace removes every occurrence of this literal, not just the first or
                // last.
                String replace = new Regex("_5566887444555").replace(decoded, "");
                splash.onConfigDecoded(splash, replace);
                return;
            case 1:
                Exception e = (Exception) this.argument;
                SplashActivity errorActivity = (SplashActivity) this.target;
                String message = e.getMessage();
                // The literal is the receiver of equals, so a null message is safe and falls
                // through to continueStartup.
                if ("hrqeqreedfddr".equals(message)) {
                    errorActivity.onMarkedError(errorActivity);
                } else {
                    errorActivity.continueStartup(errorActivity);
                }
                return;
            case 5:
                // Each remaining case passes the stored pair unchanged to a static helper, with no
                // extra checks here.
                ActivityScope.GSREUYGSGSGSHTREGSGSGSREGS((Activity) this.target, (Runnable) this.argument);
                return;
            case 7:
                FirestoreClient.GEUYGEUYREHTHT((FirestoreClient) this.target, (List) this.argument);
                return;
            case 8:
                FirestoreClient.GSGEGEHTREHTUYGEREGSGSGS((FirestoreClient) this.target, (User) this.argument);
                return;
            case 9:
                FirestoreClient.GEGSUYREHTGEREGEGEHTRE((FirestoreClient) this.target, (TaskCompletionSource) this.argument);
                return;
            case 10:
                LocalStore.GEGEUYGSUYREUYREHTRERE((LocalStore) this.target, (BundleMetadata) this.argument);
                return;
        }
    }
}
