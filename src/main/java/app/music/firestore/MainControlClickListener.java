package app.music.firestore;

import app.music.player.R;
import aaf.zwgouwn.qaefvx.di.Activity.FFMainActivity;
import app.music.ProfileFragment;

import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Collections;

/**
 * One listener for the main screen controls, chosen by controlKind. 0 profile, 1 expand player, 2
 * shuffle, 3 previous, 4 play/pause, and any other value means next.
 */
public final class MainControlClickListener implements View.OnClickListener {
    public final FFMainActivity mainActivity;
    public final int controlKind;

    public MainControlClickListener(FFMainActivity mainActivity,int controlKind){
        this.controlKind=controlKind;
        this.mainActivity= mainActivity;
    }

    @Override
    public void onClick(View view) {
        switch (controlKind){
            case 0:

                FragmentManager fragmentManager2 = mainActivity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction2 = fragmentManager2.beginTransaction();
                fragmentTransaction2.replace(R.id.fragmentContainer,new ProfileFragment());

                // Not added to the back stack, so back does not return to the previous fragment.
                fragmentTransaction2.commit();
                mainActivity.drawerLayout.closeDrawer(Gravity.START);
                break;
            case 1:
                // Animating translationY to 0 slides the full panel into its resting place while
                // the mini player is hidden.
                mainActivity.slideOutAnimation = AnimationUtils.loadAnimation(mainActivity.getApplicationContext(), R.anim.slide_out_bottom);
                mainActivity.playerPanel.setVisibility(View.VISIBLE);

                // Animate playerPanel to slide in from the bottom
                mainActivity.playerPanel.animate()
                        .translationY(0)
                        .start();
                mainActivity.miniPlayer.setVisibility(View.GONE);
                mainActivity.miniPlayer.startAnimation(mainActivity.slideOutAnimation);
                break;
            case 2:
                // Turning shuffle off rebuilds shuffledSongs from originalSongs, so the play order
                // returns to the original one.
                mainActivity.isShuffling = !mainActivity.isShuffling;
                if (mainActivity.isShuffling) {
                    mainActivity.shuffleToggle.setImageResource(R.drawable.ic_shuffle_enabled);
                    Collections.shuffle(mainActivity.shuffledSongs);
                } else {
                    mainActivity.shuffleToggle.setImageResource(R.drawable.ic_shuffle_disabled);
                    mainActivity.shuffledSongs.clear();
                    mainActivity.shuffledSongs.addAll(mainActivity.playlistSongs);
                }
                break;
            case 3:
                // The previous song becomes current before playSong, so later next/previous steps
                // start from it.
                mainActivity.currentSong = mainActivity.getPreviousSong(mainActivity.currentSong);
                mainActivity.shuffledSongs.indexOf(mainActivity.currentSong);
                mainActivity.playSong(mainActivity.currentSong);
                break;
            case 4:
                if (mainActivity.mediaPlayer.isPlaying()) {


                    mainActivity.mediaPlayer.pause();
                } else {

                    mainActivity.mediaPlayer.start();
                }
                // Runs on both pause and resume, so the album art rotation follows the play state.
                mainActivity.rotateAlbumArt(mainActivity.miniAlbumArt); // Rotate album art
                break;
            default:
                mainActivity.currentSong = mainActivity.getNextSong(mainActivity.currentSong);
                mainActivity.shuffledSongs.indexOf(mainActivity.currentSong);
                mainActivity.playSong(mainActivity.currentSong);
        }
    }
}
