package app.music.firestore;

import aaf.zwgouwn.qaefvx.di.Fragment.Home.CVBHomeBannerFragment;
import app.music.BannerSongsFragment;
import app.music.R;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

/**
 * Fills the home banner slider, one slide per banner document, and opens a banner's songs when its
 * slide is clicked. posters and bannerIds stay index-aligned: slide i belongs to bannerIds[i].
 */
public final class BannerLoadListener implements OnCompleteListener<QuerySnapshot>, ItemClickListener {
    public final CVBHomeBannerFragment fragment;
    public final ArrayList<SlideModel> posters;
    public final ArrayList<String> bannerIds;

    public BannerLoadListener(CVBHomeBannerFragment fragment, ArrayList<SlideModel> posters, ArrayList<String> bannerIds) {
        this.fragment = fragment;
        this.posters = posters;
        this.bannerIds = bannerIds;
    }

    @Override
    public void onComplete(@NonNull Task<QuerySnapshot> task) {
        if (!task.isSuccessful()) {
            Log.d("TAG", "Error getting banners: ", task.getException());
            return;
        }
        for (DocumentSnapshot document : task.getResult()) {
            posters.add(new SlideModel(document.getString("image"), ScaleTypes.FIT));
            bannerIds.add(document.getId().trim());
        }
        fragment.bannerSlider.setImageList(posters);
        fragment.bannerSlider.setItemClickListener(this);
    }

    @Override
    public void onItemSelected(int position) {
        BannerSongsFragment bannerSongsFragment = new BannerSongsFragment();
        Bundle bundle = new Bundle();
        // BannerSongsFragment lists the songs whose idBanner is this banner's id.
        bundle.putString("idBanner", bannerIds.get(position));
        bannerSongsFragment.setArguments(bundle);
        FragmentTransaction transaction = fragment.requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentContainer, bannerSongsFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
