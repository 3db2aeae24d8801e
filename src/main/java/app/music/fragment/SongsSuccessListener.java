/*
 * Turns a full Songs query into FFSong objects, picks the song to start, plays it in the owning
 * fragment and broadcasts it with the whole list. The two constructors differ only in which
 * fragment target holds. The caller's kind must match, since kind 0 casts to HomeFragment and any
 * other value to PlayerFragment.
 */
package app.music.fragment;

import app.music.HomeFragment;
import app.music.PlayerFragment;
import app.music.player.di.Model.FFSong;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

/**
 * "Fetch all songs, then play" for a list with fewer than two songs: its first song plays (the
 * first of the whole collection when the list is empty), and every Songs document goes along as
 * the playlist, so next and previous have somewhere to go. kind 0 is the top-100 list
 * (HomeFragment, broadcast "sendSong"), kind 1 the liked songs (PlayerFragment, broadcast
 * "personalSong", as its play button sends with two or more songs).
 */
public final class SongsSuccessListener implements OnSuccessListener<QuerySnapshot> {
    /**
     * Supplied by the caller rather than fixed by the constructor, so a mismatched value fails the
     * cast in onSuccess.
     */
    public final int kind;
    public final Object target;

    public SongsSuccessListener(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.target = homeFragment;
    }

    public SongsSuccessListener(PlayerFragment playerFragment, int kind) {
        this.kind = kind;
        this.target = playerFragment;
    }

    @Override
    public void onSuccess(QuerySnapshot snapshot) {
        ArrayList<FFSong> allSongs = new ArrayList<>();
        for (DocumentSnapshot document : snapshot) {
            // fromDocument throws when a required field is missing, which ends the whole callback
            // before anything plays.
            allSongs.add(FFSong.fromDocument(document));
        }
        // An empty collection plays nothing and sends no broadcast.
        if (allSongs.isEmpty()) {
            Log.d("No song found", "Empty Firestore collection");
            return;
        }
        Intent intent;
        FFSong song;
        switch (kind) {
            case 0: {
                HomeFragment homeFragment = (HomeFragment) target;
                // Example: an empty top list with allSongs [X, Y] plays X, and a one-song list [Z]
                // plays Z. In both cases the broadcast playlist is [X, Y].
                song = homeFragment.songs.isEmpty() ? allSongs.get(0) : homeFragment.songs.get(0);
                homeFragment.playSong(song);
                intent = new Intent("sendSong");
                intent.putExtra("song", song);
                intent.putExtra("songs", allSongs);
                homeFragment.getContext().sendBroadcast(intent);
                return;
            }
            default: {
                PlayerFragment playerFragment = (PlayerFragment) target;
                song = playerFragment.songs.isEmpty() ? allSongs.get(0) : playerFragment.songs.get(0);
                playerFragment.playSong(song);
                intent = new Intent("personalSong");
                intent.putExtra("song", song);
                intent.putExtra("songs", allSongs);
                playerFragment.getContext().sendBroadcast(intent);
                return;
            }
        }
    }
}
