/*
 * Runnable bound to one SplashActivity whose run calls that activity's continueStartup, passing
 * the activity as the argument as well.
 */
package app.webview;

import app.main.SplashActivity;

/**
 * Runs on behalf of a SplashActivity to resume its startup; the kind value does not change what
 * happens.
 */
public final class ContinueStartupTask implements Runnable {
    public final int kind;
    public final SplashActivity activity;

    public ContinueStartupTask(SplashActivity splashActivity, int kind) {
        this.kind = kind;
        this.activity = splashActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches call continueStartup, so any kind value, including an unexpected one,
        // resumes startup the same way.
        switch (this.kind) {
            case 0:
                this.activity.continueStartup(this.activity);
                return;
            default:
                this.activity.continueStartup(this.activity);
                return;
        }
    }
}
