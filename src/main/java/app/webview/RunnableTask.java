package app.webview;

import app.main.AdConfig;
import app.main.SplashActivity;

import kotlin.text.Charsets;

import android.util.Base64;

import kotlin.text.Regex;

/**
 * One Runnable type for several deferred calls. Each constructor fixes kind, and run() casts
 * target and argument by kind, so a kind paired with other types throws ClassCastException.
 */
public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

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

    /**
     * Every branch returns right after its call, so exactly one action runs per task.
     */
    @Override
    public final void run() {
        int index = 0;
        switch (this.kind) {
            // Base64.decode with flag 0 throws IllegalArgumentException on malformed input, so
            // this task fails before onConfigDecoded is reached.
            case 0:
                SplashActivity splash = (SplashActivity) this.target;
                AdConfig res = (AdConfig) this.argument;
                // Decode the base64 "add" value and strip its marker before handing it on
                String add = res.getAdd();
                byte[] decode = Base64.decode(add, 0);
                String decoded = new String(decode, Charsets.UTF_8);
                // The pattern has no regex metacharacters, so every literal occurrence of the
                // marker is removed, not only the first.
                String replace = new Regex("_5566887444555").replace(decoded, "");
                int launchFlag = SplashActivity.LAUNCH_FLAG;
                splash.onConfigDecoded(splash, replace);
                return;
            case 1:
                // A null message does not match, so that exception goes to continueStartup like
                // any other.
                Exception e = (Exception) this.argument;
                SplashActivity errorActivity = (SplashActivity) this.target;
                String message = e.getMessage();
                if ("hrqeqreedfddr".equals(message)) {
                    errorActivity.onMarkedError(errorActivity);
                } else {
                    errorActivity.continueStartup(errorActivity);
                }
                return;
        }
    }
}
