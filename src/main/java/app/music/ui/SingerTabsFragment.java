/*
 * Shows a singer's content as tabs. It reads the singer from the arguments, hands it to a
 * SingerPagerAdapter built on the child fragment manager, and links the TabLayout to the
 * ViewPager. Before that, it picks an activity-level header image based on which fragment sits in
 * an activity container.
 */
package app.music.ui;

import app.music.SearchFragment;

import app.music.ui2.SingerPagerAdapter;

import app.music.player.di.Model.GGSinger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class SingerTabsFragment extends Fragment {
    public GGSinger singer;
    public ViewPager viewPager;
    public TabLayout tabLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131427390, container, false);

        // Casting the context requires the host to be an AppCompatActivity. Its manager is used,
        // not the child manager, because the container checked below belongs to the activity.
        FragmentManager manager = ((AppCompatActivity) getContext()).getSupportFragmentManager();

        ImageView headerImage = getActivity().findViewById(2131235441);

        // The header icon depends on which fragment is currently hosted
        if (manager.findFragmentById(2131232274) instanceof SearchFragment) {
            headerImage.setImageResource(2131165517);
        } else {
            headerImage.setImageResource(2131165516);
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            singer = bundle.getParcelable("singer");
        }

        tabLayout = view.findViewById(2131235684);
        viewPager = view.findViewById(2131236287);

        SingerPagerAdapter tabAdapter = new SingerPagerAdapter(getChildFragmentManager(), 1);

        // The singer is assigned before the adapter is attached to the pager, and it is null when
        // no arguments were given.
        tabAdapter.singer = singer;

        viewPager.setAdapter(tabAdapter);
        // setupWithViewPager builds the tabs from the pager's adapter, so it must run after
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);

        return view;
    }
}
