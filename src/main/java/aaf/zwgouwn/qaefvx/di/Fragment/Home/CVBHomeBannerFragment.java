/*
 * Inflates a banner layout, finds its ImageSlider and starts an asynchronous read of the whole
 * FFBanner collection. onCreateView returns the view before that read finishes. BannerLoadListener
 * receives this fragment and two empty lists, and it is called on completion whether the task
 * succeeded or failed.
 */
package aaf.zwgouwn.qaefvx.di.Fragment.Home;

import app.music.firestore.BannerLoadListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.denzcoskun.imageslider.ImageSlider;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

public class CVBHomeBannerFragment extends Fragment
{
    public static final int DEFAULT_MODE = 0;
    public ImageSlider bannerSlider;
    public FirebaseFirestore firestore;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup layoutContainer,
            Bundle savedInstanceState)
    {

        // Init
        View rootView = inflater.inflate(2131427507, layoutContainer, false);
        bannerSlider = rootView.findViewById(2131232982);
        firestore = FirebaseFirestore.getInstance();


        // Get the list of all banners
        ArrayList posters = new ArrayList<>();
        ArrayList songIDs = new ArrayList<>();
        firestore.collection("FFBanner")
                .get()
                .addOnCompleteListener(new BannerLoadListener(this, posters, songIDs));

        return rootView;
    }
}
