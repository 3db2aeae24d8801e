/*
 * Supplies two pages for one singer, albums then songs, each given the singer under the key
 * singer.
 */
package app.music.ui2;

import app.music.player.di.Model.GGSinger;
import app.music.ui.AlbumsFragment;
import app.music.ui.SingerSongsFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class SingerPagerAdapter extends FragmentPagerAdapter {

    /**
     * Read when getItem builds a page, so it must be set before the pager first asks for pages.
     */
    public GGSinger singer;

    public SingerPagerAdapter(FragmentManager fm, int behavio ) {
        super(fm, behavio);
    }

    // page: both tabs are given the singer
    @Override
    public Fragment getItem(int position) {
        // Any position but 0 yields the songs page; getCount keeps positions to 0 and 1.
        Fragment fragment = position == 0 ? new AlbumsFragment() : new SingerSongsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("singer", singer);
        fragment.setArguments(bundle);
        return fragment;
    }

    // tab title
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0: return "Albums";
            case 1: return "Songs";
        }
        return "";
    }

    // tab count
    @Override
    public int getCount() {
       return 2;
    }
}
