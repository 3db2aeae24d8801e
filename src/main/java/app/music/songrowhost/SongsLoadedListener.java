package app.music.songrowhost;

import app.music.player.di.Model.Song;
import app.music.ui.SingerSongsFragment;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.Timestamp;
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
        ArrayList<Song> allSongs = new ArrayList<>();
        for (DocumentSnapshot document : snapshot) {
            String id = document.getId().trim();
            String duration = document.getString("duration").trim();
            String image = document.getString("image").trim();
            String link = document.getString("link").trim();
            String title = document.getString("title").trim();
            String lyric = document.getString("lyric");
            int likes = document.getLong("likes").intValue();
            Timestamp release = document.getTimestamp("release");
            String idAlbum = document.getString("idAlbum").trim();
            String idSinger = document.getString("idSinger").trim();
            String idBanner = document.getString("idBanner");
            allSongs.add(new Song(id, duration, image, link, title, lyric, likes, release, idAlbum, idSinger, idBanner));
        }
        if (allSongs.isEmpty()) {
            Log.d("No song found", "Empty Firestore collection");
            return;
        }
        ArrayList<Song> songs = singerSongsFragment.songs;
        Song song = songs.isEmpty() ? allSongs.get(0) : songs.get(0);
        singerSongsFragment.playSong(song);
        Intent intent = new Intent("sendSong");
        intent.putExtra("song", song);
        intent.putExtra("songs", allSongs);
        singerSongsFragment.getContext().sendBroadcast(intent);
    }
}
