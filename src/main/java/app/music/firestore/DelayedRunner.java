/*
 * Wraps one of five targets in a single Runnable and, on run, dispatches on a type tag fixed by
 * the constructor. The actions are: refresh a music activity's seek bars and remaining-time label,
 * remove a Firestore listener registration, or pass a client, throwable or delayed task to a
 * static method. run casts the target back to the type its tag implies.
 */
package app.music.firestore;

import aaf.zwgouwn.qaefvx.di.Activity.FFMainActivity;

import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.AsyncQueue;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DelayedRunner implements Runnable {
    /**
     * Tag set only by the constructors: 0, 6, 7, 8 or 9.
     */
    public final int type;
    public final Object target;

    public DelayedRunner(FFMainActivity musicActivity) {
        this.type = 0;
        this.target = musicActivity;
    }

    public DelayedRunner(ListenerRegistration registration) {
        this.type = 6;
        this.target = registration;
    }

    public DelayedRunner(FirestoreClient client) {
        this.type = 7;
        this.target = client;
    }

    public DelayedRunner(AsyncQueue.DelayedTask task) {
        this.type = 9;
        this.target = task;
    }

    public DelayedRunner(Throwable throwable) {
        this.type = 8;
        this.target = throwable;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                FFMainActivity musicActivity = (FFMainActivity) target;

                // Update the progress bars and show the remaining playback time
                if (musicActivity.mediaPlayer != null) {
                    int position = musicActivity.mediaPlayer.getCurrentPosition();
                    musicActivity.progressSeekBar.setProgress(position);
                    musicActivity.panelSeekBar.setProgress(position);

                    // Remaining milliseconds, for example a duration of 200000 and a position of
                    // 65000 gives 135000, shown as "02:15" (2 whole minutes, then 135 minus 120
                    // seconds).
                    int totalDuration = musicActivity.mediaPlayer.getDuration() - position;
                    musicActivity.remainingTimeText.setText(String.format(Locale.getDefault(), "%02d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes(totalDuration),
                            TimeUnit.MILLISECONDS.toSeconds(totalDuration) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(totalDuration))));
                }
                // Reached whether or not a player exists, so the refresh cycle continues while the
                // player is null.
                musicActivity.scheduleProgressUpdates();
                return;
            }
            case 6:
                ((ListenerRegistration) target).remove();
                return;
            case 7:
                FirestoreClient.GEGSRERERERERERE((FirestoreClient) target);
                return;
            case 8:
                AsyncQueue.GSGEGEHTREHTUYGEREGSGSGS((Throwable) target);
                return;
            // Only tag 9 reaches this branch, so the cast to DelayedTask matches its constructor.
            default:
                AsyncQueue.DelayedTask.GSREUYGSGSGSHTREGSGSGSREGS((AsyncQueue.DelayedTask) target);
                return;
        }
    }
}
