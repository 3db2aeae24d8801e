/*
 * Shows songs ranked by likes. onCreateView inflates its layout, binds a RecyclerView and a
 * button, and looks up a layout in the host activity. It then queries the Songs collection ordered
 * by likes, highest first. The result arrives after the view is returned: TaskCallbackHandler gets
 * this fragment on success, and BannerSongsFragment.RANKING_ERROR handles failure. The button's
 * listener also receives the fragment.
 */
package aaf.zwgouwn.qaefvx.di.Fragment.Home;

import app.music.firestore.PlayClickListener;
import app.music.firestore.BannerSongsFragment;
import app.music.firestore.TaskCallbackHandler;

import app.music.ui2.SongListAdapter;

import app.music.player.di.Model.FFSong;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import java.util.ArrayList;

/**
 * Lists songs by like count, highest first. The query result arrives after onCreateView returns:
 * success goes to TaskCallbackHandler, failure to BannerSongsFragment.RANKING_ERROR.
 */
public class FFHomeRankingFragment extends Fragment
{
    public static final int DEFAULT_MODE = 0;
    /**
     * songs is public and starts empty; nothing in this method adds to it.
     */
    public ArrayList<FFSong> songs;
    public FirebaseFirestore firestore;
    public View rootView;
    public SongListAdapter songAdapter;
    public RecyclerView songRecyclerView;
    public Button moreButton;
    public RelativeLayout rootLayout;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup layoutContainer,
            Bundle savedInstanceState)
    {
        // Init
        rootView = inflater.inflate(2131427564, layoutContainer, false);
        firestore = FirebaseFirestore.getInstance();
        songRecyclerView = rootView.findViewById(2131233698);
        moreButton = rootView.findViewById(2131231254);
        // Found on the activity rather than rootView, so this id must exist in the host activity's
        // layout.
        rootLayout = getActivity().findViewById(2131234772);

        // Create Arraylist of songs
        songs = new ArrayList<>();
        songs.clear();

        // Check which songs have the most likes from the server
        firestore.collection("Songs")
                .orderBy("likes", Query.Direction.DESCENDING)
                .get()
                .addOnSuccessListener(new TaskCallbackHandler(this))
                .addOnFailureListener(BannerSongsFragment.RANKING_ERROR);


        // Attached right away, so the button can be clicked before the query result arrives.
        moreButton.setOnClickListener(new PlayClickListener(this));

        return rootView;
    }
}
