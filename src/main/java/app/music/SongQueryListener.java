package app.music;

import app.music.player.di.Model.FFSong;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

/**
 * Receives the liked songs that UserDataListener kind 4 selects (Songs whose id is in the user's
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
            playerFragment.songs.add(FFSong.fromDocument(document));
        }
        // The adapter holds this same list, so notifying it is enough.
        playerFragment.songAdapter.notifyDataSetChanged();
    }
}
