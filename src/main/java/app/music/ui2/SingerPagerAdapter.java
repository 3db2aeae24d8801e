package app.music.ui2;

import app.music.player.di.Model.Singer;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.GSGSGEGSHTGEGEGSHTHT_2;

/**
 * Exactly two pages: position 0 is albums, 1 is songs.
 */
public class SingerPagerAdapter extends GSGSGEGSHTGEGEGSHTHT_2 {

    public Singer singer;

    public SingerPagerAdapter(FragmentManager fm, int behavio ) {
        super(fm, behavio);
    }

    // tab title
    @Override
    public CharSequence GEGSRERERERERERE(int position) {
        switch (position) {
            case 0: return "Albums";
            case 1: return "Songs";
        }
        // Any other position gets an empty title.
        return "";
    }

    // tab count
    @Override
    public int GSGEREGEGSGEGSGEGEHTGE() {
       return 2;
    }
}
