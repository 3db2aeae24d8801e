package app.music.firestore;

import app.music.player.R;
import aaf.zwgouwn.qaefvx.di.Activity.HHloginActivity;
import aaf.zwgouwn.qaefvx.di.Activity.CVBregisterActivity;
import aaf.zwgouwn.qaefvx.di.Fragment.Home.FFHomeRankingFragment;
import app.music.player.di.Model.FFSong;
import app.music.BannerSongsFragment;
import app.music.HomeFragment;
import app.music.PopularSongsFragment;
import app.music.SearchFragment;
import app.music.ranking.RankingSongsFragment;
import app.music.ui.SingerSongsFragment;
import app.music.ui.SingerTabsFragment;
import app.music.songrowhost.SongsLoadedListener;
import app.music.album.AlbumFragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.IOException;
import java.util.Objects;

/**
 * Routes clicks from many screens through one listener type. Each constructor fixes actionKind and
 * target as a pair, so the cast in onClick always matches the kind that was set.
 */
public final class PlayClickListener implements View.OnClickListener {
    /**
     * Values used: 0 register, 1 web songs, 2 holder, 3 search, 4 dialog, 5 banner, 6 playlist, 7
     * home ranking, 8 ranking songs, 9 singer songs.
     */
    public final int actionKind;
    public final Object target;;

    public PlayClickListener(CVBregisterActivity activity){
        actionKind=0;

        this.target=activity;
    }
    public PlayClickListener(RankingSongsFragment songsFragment){
        actionKind=8;
        this.target=songsFragment;
    }
    public PlayClickListener(FFHomeRankingFragment homeRankingFragment){
        actionKind=7;
        this.target=homeRankingFragment;
    }
    public PlayClickListener(SearchFragment searchFragment){
        actionKind=3;
        this.target=searchFragment;
    }
    public PlayClickListener(Dialog dialog){
        actionKind=4;
        this.target=dialog;
    }
    public PlayClickListener(BannerSongsFragment bannerSongsFragment){
        actionKind=5;
        this.target=bannerSongsFragment;
    }
    public PlayClickListener(HomeFragment playlistFragment){
        actionKind=6;
        this.target=playlistFragment;
    }
    public PlayClickListener(SingerSongsFragment singerSongsFragment){
        actionKind=9;
        this.target=singerSongsFragment;
    }
    public PlayClickListener(AlbumFragment webSongsFragment){
        actionKind=1;
        this.target=webSongsFragment;
    }

    public PlayClickListener(PopularSongsFragment holder) {
        actionKind=2;
        this.target=holder;
    }


    @Override
    public void onClick(View view) {
        switch (actionKind){
            case 0:
                    // Finishing after starting LoginActivity removes the register screen, so back
                    // does not return to it.
                    CVBregisterActivity activity=(CVBregisterActivity) target;
                    Objects.requireNonNull(activity);
                    activity.startActivity(new Intent(activity.getApplicationContext(), HHloginActivity.class));
                    activity.finish();
                break;
            case 1:
                    AlbumFragment webSongsFragment=(AlbumFragment) target;
                    // With a singer, this opens that singer's tabs. Without one, the click acts as
                    // back and pops the current entry.
                    if (webSongsFragment.singer != null) {
                        // Create SingerTabsFragment instance
                        SingerTabsFragment singerTabsFragment = new SingerTabsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("singer",webSongsFragment.singer);
                        singerTabsFragment.setArguments(bundle);

                        // Replace the currently displayed fragment with the singerTabsFragment
                        FragmentManager fragmentManager = ((AppCompatActivity)webSongsFragment.getContext()).getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.fragmentContainer, singerTabsFragment);
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                        // Added to the back stack, so back returns to the web songs list.
                        transaction.addToBackStack(null);
                        transaction.commit();
                    } else {
                        webSongsFragment.getActivity().getSupportFragmentManager().popBackStack();
                    }
                break;
            case 2:
                PopularSongsFragment holder=(PopularSongsFragment) target;
                // Requires a non-empty songs list, since element 0 is read here and again for the
                // broadcast.
                FFSong song = holder.songs.get(0);

                // Check if mediaPlayer is already playing and stop it
                if (holder.player.isPlaying()) {
                    holder.player.stop();
                }

                // Reset the MediaPlayer to clear its internal state
                holder.player.reset();

                // reset() puts the player into its idle state, which setDataSource needs when a
                // track was loaded before. prepare() blocks the UI thread until the source is
                // ready.
                try {
                    // Set the new data source and start playing
                    holder.player.setDataSource(song.audioLink);
                    holder.player.prepare();
                    holder.player.start();
                } catch (IOException e) {
                    // The IOException is printed, and no song is announced when playback did not
                    // start.
                    e.printStackTrace();
                    break;
                }


                // Receivers of "sendSong" get the first song as "song" and the whole list as
                // "songs".
                Intent intentPlay = new Intent("sendSong");
                intentPlay.putExtra("song", holder.songs.get(0));
                intentPlay.putExtra("songs",holder.songs);


                holder.getContext().sendBroadcast(intentPlay);
                break;
            case 3:
                SearchFragment searchFragment=(SearchFragment) target;
                Objects.requireNonNull(searchFragment);
                // Create a new instance of RankingSongsFragment
                RankingSongsFragment songsFragment = new RankingSongsFragment();
                // Arrange data and pass to songsFragment
                Bundle bundle = new Bundle();
                // The search results become the ranking list's songs, so a click there plays the
                // first search result.
                bundle.putParcelableArrayList("songs", searchFragment.songs);
                songsFragment.setArguments(bundle);
                // Get the FragmentManager
                FragmentManager fragmentManager = ((AppCompatActivity)searchFragment.getContext()).getSupportFragmentManager();


                // Start the transaction
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragmentContainer, songsFragment);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // Not added to the back stack, so back does not return to the search screen.
                transaction.commit();
                break;
            case 4:
                // Dismiss the dialog
                Dialog dialog=(Dialog) target;
                // Dismissing the dialog is the whole action; nothing is sent back to its owner.
                dialog.dismiss();
                break;
            case 5:

                BannerSongsFragment fragment=(BannerSongsFragment) target;
                // Acts as back for the banner list. getActivity() must be non-null, so the
                // fragment must still be attached.
                fragment.getActivity().getSupportFragmentManager().popBackStack();
                break;
            case 6:
                HomeFragment playlistFragment=(HomeFragment) target;
                // Same play-first-song sequence as kind 2, using the playlist fragment's player
                // and songs.
                FFSong song1 = playlistFragment.songs.get(0);

                // Check if mediaPlayer is already playing and stop it
                if (playlistFragment.player.isPlaying()) {
                    playlistFragment.player.stop();
                }

                // Reset the MediaPlayer to clear its internal state
                playlistFragment.player.reset();

                try {
                    // Set the new data source and start playing
                    playlistFragment.player.setDataSource(song1.audioLink);
                    playlistFragment.player.prepare();
                    playlistFragment.player.start();
                } catch (IOException e) {
                    e.printStackTrace();
                    break;
                }


                Intent intentPlay1 = new Intent("sendSong");
                intentPlay1.putExtra("song", playlistFragment.songs.get(0));
                intentPlay1.putExtra("songs",playlistFragment.songs);


                playlistFragment.getContext().sendBroadcast(intentPlay1);
                break;
            case 7:
                FFHomeRankingFragment homeRankingFragment=(FFHomeRankingFragment) target;
                Objects.requireNonNull(homeRankingFragment);
                // The new PlaylistFragment receives no arguments from this click.
                HomeFragment targetFragment = new HomeFragment();

                // Replace the current fragment with the target fragment
                FragmentManager fragmentManager3 = ((AppCompatActivity)homeRankingFragment.getContext()).getSupportFragmentManager();
                FragmentTransaction transaction3 = fragmentManager3.beginTransaction();
                transaction3.replace(R.id.fragmentContainer, targetFragment);
                transaction3.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction3.addToBackStack(null); // Allows navigating back
                transaction3.commit();
                break;
            case 8:
                RankingSongsFragment songsFragment1=(RankingSongsFragment) target;

                // Same play-first-song sequence as kind 2, using the ranking fragment's player and
                // songs.
                FFSong song2 = songsFragment1.songs.get(0);

                // Check if mediaPlayer is already playing and stop it
                if (songsFragment1.player.isPlaying()) {
                    songsFragment1.player.stop();
                }

                // Reset the MediaPlayer to clear its internal state
                songsFragment1.player.reset();

                try {
                    // Set the new data source and start playing
                    songsFragment1.player.setDataSource(song2.audioLink);
                    songsFragment1.player.prepare();
                    songsFragment1.player.start();
                } catch (IOException e) {
                    e.printStackTrace();
                    break;
                }


                Intent intentPlay2 = new Intent("sendSong");
                intentPlay2.putExtra("song", songsFragment1.songs.get(0));
                intentPlay2.putExtra("songs",songsFragment1.songs);


                songsFragment1.getContext().sendBroadcast(intentPlay2);
                break;
            default:
                    // Only kind 9 reaches this branch, because the constructors set no other
                    // value.
                    SingerSongsFragment singerSongsFragment=(SingerSongsFragment) target;
                    // Index 0 keeps the played song equal to the "song" extra sent in the
                    // broadcast.
                    int DEFAULT_POSITION=0;
                    Objects.requireNonNull(singerSongsFragment);
                    // Log a message to indicate that the `floatingActionButton` has been clicked.
                    Log.d("floatingActionButton", "Clicked");

                    // Check if the `songs` list has at least 2 items.
                    if (singerSongsFragment.songs.size() >= 2) {
                        // If the size check passes,
                        // Play the song.
                        singerSongsFragment.playSong(singerSongsFragment.songs.get(DEFAULT_POSITION));

                        Intent intent = new Intent("sendSong");
                        intent.putExtra("song", singerSongsFragment.songs.get(0));
                        intent.putExtra("songs",singerSongsFragment.songs);
                        singerSongsFragment.getContext().sendBroadcast(intent);




                        // Log the size of the `songs` list.
                        Log.d("singerSong", String.valueOf(singerSongsFragment.songs.size()));

                        // Log a message to indicate that the size check has passed.
                        Log.d("If1", "If1");
                    } else {
                        // If the size check fails,
                        // Load all songs from the database.
                        Log.d("If2", "If2");

                        // Get all songs from the database.
                        singerSongsFragment.firestore
                                .collection("Songs")
                                .get()
                                .addOnSuccessListener(new SongsLoadedListener(singerSongsFragment,1))
                                .addOnFailureListener(LikeCallbackLogger.SONG_LOAD);

                    }
        }

    }
}
