/*
 * Loads the singer documents once per view creation and shows them in a grid. It also sets an icon
 * in the activity according to which fragment occupies a given container. The success handler is
 * built around this fragment, and the adapter is attached with the singers list still empty while
 * the query runs.
 */
package app.music;

import app.music.player.di.Model.GGSinger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.music.firestore.FirestoreResultHandler;
import app.music.ui2.SingerGridAdapter;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

/**
 * Shows every Singer document in a horizontally scrolling grid. The query has no filter and no
 * limit.
 */
public class SingersFragment
extends Fragment {
    public static final int DEFAULT_MODE = 0;
    public ArrayList<GGSinger> singers;
    public SingerGridAdapter adapter;
    public View rootView;
    public FirebaseFirestore firestore;
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(2131427409, viewGroup, false);
        // The icon view lives in the activity's layout, so the host must provide it.
        ImageView imageView = getActivity().findViewById(2131235441);
        // The cast requires an AppCompatActivity host. The icon reflects whether a SearchFragment
        // occupies that container.
        imageView.setImageResource(((androidx.appcompat.app.AppCompatActivity) this.getContext()).getSupportFragmentManager()
                .findFragmentById(2131232274) instanceof SearchFragment ? 2131165517 : 2131165516);
        this.firestore = FirebaseFirestore.getInstance();
        this.recyclerView = this.rootView.findViewById(2131233701);
        this.singers = new ArrayList();
        // The collection is GGSinger; successes go to FirestoreResultHandler and failures to
        // ALBUMS_DEFAULT.
        this.firestore.collection("GGSinger").get().addOnSuccessListener(new FirestoreResultHandler(this))
                .addOnFailureListener(app.music.firestore.LikeCallbackLogger.ALBUMS_DEFAULT);
        this.adapter = new SingerGridAdapter(this.singers, this.getContext());
        // Orientation 0 is horizontal, so the span count of 3 gives rows and items fill each
        // column top to bottom. Seven singers, for example, make columns of 3, 3 and 1, scrolled
        // sideways.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.getActivity(), 3, 0, false));
        this.recyclerView.setAdapter(this.adapter);
        return this.rootView;
    }

}
