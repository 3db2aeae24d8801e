package app.music.firestore;

import aaf.zwgouwn.qaefvx.di.Activity.FFMainActivity;

import android.widget.SeekBar;

/**
 * A listener for a player seek bar.
 * Handles updating the MediaPlayer's position and animations when dragging starts and stops.
 */
public class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final FFMainActivity activity;

    public PlayerSeekBarListener(FFMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Progress set from code has fromUser false and is ignored, so moving the bar from code never
     * seeks the player.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // If the change was made by the user (dragging the thumb)...
        if (fromUser) {
            // ...update the media player to the new position.
            activity.mediaPlayer.seekTo(progress);
        }
    }

    /**
     * Pausing holds playback still while the thumb is dragged. onStopTrackingTouch always restarts
     * playback, even if it was paused before the drag.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Pause playback while the user is dragging.
        activity.mediaPlayer.pause();
        // Pausing and restarting each set panelPlayPauseButton's image, which keeps it in step with
        // playback.
        activity.panelPlayPauseButton.setImageResource(2131558405);
        activity.albumRotationAnimator.pause(); // Pause the rotation animation.
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Resume playback when the user lets go of the seek bar.
        activity.mediaPlayer.start();
        activity.panelPlayPauseButton.setImageResource(2131558404);
        activity.albumRotationAnimator.resume(); // Resume the rotation animation.
    }
}
