package app.music.firestore;

import aaf.zwgouwn.qaefvx.di.Activity.FFMainActivity;

import android.widget.SeekBar;

/**
 * Seeks the same way as the full player bar, but it updates playPauseButton instead of
 * panelPlayPauseButton.
 */
public class MiniPlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final FFMainActivity activity;

    public MiniPlayerSeekBarListener(FFMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek. Progress set from code is ignored.
        if (fromUser) {
            // Khi người dùng tua nhạc, MediaPlayer sẽ chuyển đến vị trí đó.
            activity.mediaPlayer.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Tạm dừng nhạc khi người dùng bắt đầu chạm để kéo
        activity.mediaPlayer.pause();
        activity.playPauseButton.setImageResource(2131558405);
        activity.albumRotationAnimator.pause(); // Dừng animation quay
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Tiếp tục nhạc khi người dùng thả tay
        activity.mediaPlayer.start();
        activity.playPauseButton.setImageResource(2131558404);
        activity.albumRotationAnimator.resume(); // Tiếp tục animation quay
    }
}
