/*
 * Lazily creates one shared holder whose MediaPlayer is made with it and never replaced.
 */
package app.music.player;

import android.media.MediaPlayer;

/**
 * Holds the one MediaPlayer that every screen of the music app plays through, so that a song
 * started from a list keeps playing, and is controlled, from the main screen.
 */
public final class MediaPlayerHolder {
    private static MediaPlayerHolder instance;

    public final MediaPlayer mediaPlayer = new MediaPlayer();

    /**
     * synchronized, so two threads calling it together cannot create two players.
     */
    public static synchronized MediaPlayerHolder getInstance() {
        if (instance == null) {
            instance = new MediaPlayerHolder();
        }
        return instance;
    }
}
