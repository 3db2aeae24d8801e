package app.music.firestore;

import app.music.player.R;
import aaf.zwgouwn.qaefvx.di.Activity.FFMainActivity;

import android.media.MediaPlayer;

/**
 * Advances automatically when a track ends, the same way the next button does.
 */
public final class SongCompletionListener implements MediaPlayer.OnCompletionListener {
    public final FFMainActivity mainActivity;

    public SongCompletionListener(FFMainActivity mainActivity){
        this.mainActivity=mainActivity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Reset the play/pause button to "play" state
        mainActivity.playPauseButton.setImageResource(R.drawable.ic_play);

        // End the album rotation animation
        mainActivity.albumRotationAnimator.end();

        // Proceed to the next song
        mainActivity.currentSong = mainActivity.getNextSong(mainActivity.currentSong);
        mainActivity.shuffledSongs.indexOf(mainActivity.currentSong);
        mainActivity.playSong(mainActivity.currentSong);
    }
}
