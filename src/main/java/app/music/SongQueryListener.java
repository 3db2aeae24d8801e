package app.music;

import app.music.player.di.Model.Song;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

/**
 * Receives the liked songs that DeviceIdUtil kind 4 selects (Songs whose id is in the user's
 * songLiked list) and shows them in the PlayerFragment list.
 */
public final class SongQueryListener implements OnSuccessListener<QuerySnapshot> {
    public final PlayerFragment playerFragment;

    public SongQueryListener(PlayerFragment playerFragment, int type) {
        this.playerFragment = playerFragment;
    }

    @Override
    public void onSuccess(QuerySnapshot snapshot) {
        if (snapshot.isEmpty()) {
            Log.d("TAG", "onSuccess: LIST EMPTY");
            return;
        }
        for (DocumentSnapshot document : snapshot) {
            // Same field rules as the other song lists: lyric, release and idBanner may be
            // missing, every other field must be there.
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
            playerFragment.songs.add(new Song(id, duration, image, link, title, lyric, likes, release, idAlbum, idSinger, idBanner));
        }
        // The adapter holds this same list, so notifying it is enough.
        playerFragment.songAdapter.notifyDataSetChanged();
    }
}
