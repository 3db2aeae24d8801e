/*
 * Handles a query result holding every song document and turns each document into an FFSong. It
 * picks the fragment's first song, or the first of all songs when the fragment has none, and plays
 * it through the fragment. It then broadcasts "sendSong" with that song and the full list as the
 * playlist.
 */
package app.music.songrowhost;

import app.music.player.di.Model.FFSong;
import app.music.ui.SingerSongsFragment;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

/**
 * "Fetch all songs, then play" for a singer with fewer than two songs: the singer's first song
 * plays (the first of the whole collection when the singer has none), and every Songs document goes
 * along as the playlist, so next and previous have somewhere to go.
 */
public final class SongsLoadedListener implements OnSuccessListener<QuerySnapshot> {
    public final SingerSongsFragment singerSongsFragment;

    public SongsLoadedListener(SingerSongsFragment singerSongsFragment, int type) {
        this.singerSongsFragment = singerSongsFragment;
    }

    @Override
    public void onSuccess(QuerySnapshot snapshot) {
        ArrayList<FFSong> allSongs = new ArrayList<>();
        for (DocumentSnapshot document : snapshot) {
            allSongs.add(FFSong.fromDocument(document));
        }
        // With no documents nothing is played or broadcast.
        if (allSongs.isEmpty()) {
            Log.d("No song found", "Empty Firestore collection");
            return;
        }
        ArrayList<FFSong> songs = singerSongsFragment.songs;
        // For example, fragment songs [x] and all songs [a, b, c] play x with playlist a, b, c,
        // while fragment songs [] play a.
        FFSong song = songs.isEmpty() ? allSongs.get(0) : songs.get(0);
        singerSongsFragment.playSong(song);
        Intent intent = new Intent("sendSong");
        intent.putExtra("song", song);
        intent.putExtra("songs", allSongs);
        singerSongsFragment.getContext().sendBroadcast(intent);
    }
}
