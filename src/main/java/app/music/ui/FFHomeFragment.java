/*
 * Builds the home screen from three child fragments, the banner, the ranking and the albums, each
 * placed in its own container of fragment_home_ff.
 */
package app.music.ui;

import aaf.zwgouwn.qaefvx.di.Fragment.Home.CVBHomeBannerFragment;
import aaf.zwgouwn.qaefvx.di.Fragment.Home.FFHomeRankingFragment;
import aaf.zwgouwn.qaefvx.di.Fragment.Home.HHHomeAlbumFragment;
import app.music.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The home screen: the banner slider, the top of the ranking and a few albums, one under the other.
 */
public class FFHomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_ff, container, false);
        // After recreation the child fragments are restored by the child FragmentManager.
        if (savedInstanceState == null) {
            // All three replacements go in one transaction through the child FragmentManager, so
            // they commit together and live and die with this fragment.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.home_banner_container, new CVBHomeBannerFragment())
                    .replace(R.id.home_ranking_container, new FFHomeRankingFragment())
                    .replace(R.id.home_albums_container, new HHHomeAlbumFragment())
                    .commit();
        }
        return view;
    }
}
