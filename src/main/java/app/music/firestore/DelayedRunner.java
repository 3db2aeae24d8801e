package app.music.firestore;

import aaf.zwgouwn.qaefvx.di.Activity.FFMainActivity;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Each constructor fixes a type code and its target, and run() casts the target back by that code,
 * so a code and its constructor's argument type must stay paired.
 */
public final class DelayedRunner implements Runnable {
    public final int type;
    public final Object target;

    public DelayedRunner(FFMainActivity musicActivity) {
        this.type = 0;
        this.target = musicActivity;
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
                    musicActivity.volumeSeekBar.setProgress(position);

                    // This is the time remaining, not the total length. For example, 200000 ms
                    // duration minus 65000 ms position gives 135000 ms.
                    int totalDuration = musicActivity.mediaPlayer.getDuration() - position;
                    // For 135000 ms: toMinutes gives 2, and 135 seconds minus 120 leaves 15, so
                    // the text is "02:15". %02d pads to at least two digits, so 100 minutes or
                    // more prints three digits.
                    musicActivity.albumText.setText(String.format(Locale.getDefault(), "%02d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes(totalDuration),
                            TimeUnit.MILLISECONDS.toSeconds(totalDuration) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(totalDuration))));
                }
                // This runs even when mediaPlayer is null, so the update cycle is not dropped
                // while no player exists.
                musicActivity.scheduleProgressUpdates();
                return;
            }
        }
    }
}
