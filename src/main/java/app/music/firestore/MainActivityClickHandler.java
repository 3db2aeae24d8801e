/*
 * Turns clicks on the main activity's controls into one of seven behaviours, chosen by a fixed
 * action index. These are: toggling the search list, showing the home screen, loading the
 * signed-in user's document, stepping back or forward through songs, pausing or resuming playback,
 * and toggling repeat. The handler keeps no state of its own and reads and writes FFMainActivity's
 * public fields and methods directly. Any action outside 0–5 falls to the repeat toggle.
 */
package app.music.firestore;

import aaf.zwgouwn.qaefvx.di.Activity.FFMainActivity;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.music.ui.FFHomeFragment;
import app.music.SearchFragment;
import app.music.player.R;

import com.google.firebase.firestore.DocumentReference;

/** Click listener for the main activity's controls; the action index picks the behaviour. */
public final class MainActivityClickHandler implements View.OnClickListener {
    public final int action;
    public final FFMainActivity activity;

    public MainActivityClickHandler(FFMainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0 -> {
                // Toggle the search list in the fragment container: pop it if shown, else slide it in.
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                // The fragment now in the container decides the branch, so a second click undoes
                // the first. The entry popped here is the one that addToBackStack records in the
                // else branch.
                if (fragmentManager.findFragmentById(2131232274) instanceof SearchFragment) {
                    fragmentManager.popBackStack();
                    // Each branch sets searchToggle to match the state it leaves behind: one image
                    // when the search list is removed, another when it is added.
                    activity.searchToggle.setImageResource(2131165516);
                } else {
                    SearchFragment searchFrag = new SearchFragment();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // The four animations are enter, exit, pop-enter and pop-exit, so the same
                    // slide plays when the search list is later popped.
                    transaction.setCustomAnimations(R.anim.slide_in_animation, R.anim.slide_out_bottom,
                            R.anim.slide_in_animation, R.anim.slide_out_bottom);
                    transaction.replace(2131232274, searchFrag);
                    transaction.addToBackStack(null);
                    transaction.commit();
                    activity.searchToggle.setImageResource(2131165517);
                }
            }
            case 1 -> {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                Fragment homeFragment = new FFHomeFragment();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Unlike the search list, this change is not added to the back stack, and a new
                // FFHomeFragment is built on every click.
                fragmentTransaction.replace(2131232274, homeFragment);
                fragmentTransaction.commit();

                // Updates the navigation view's checked item so that its highlight follows this
                // swap.
                activity.navigationView.setCheckedItem(2131234172);
            }
            case 2 -> {
                // The signed-in user is read again on every click. The trimmed uid becomes the
                // document key under "Users", and UserDataListener receives both the activity and that
                // same reference.
                activity.currentUser = activity.firebaseAuth.getCurrentUser();
                // Requires a signed-in user: FirebaseAuth.getCurrentUser returns null when nobody
                // is signed in, and getUid would then throw.
                String currentUserId = activity.currentUser.getUid();
                String userId = currentUserId.trim();
                DocumentReference reference = activity.firestore.collection("Users").document(userId);
                reference.get().addOnCompleteListener(new UserDataListener(activity, reference));
            }
            case 3 -> {
                // The result is stored back into currentSong before playSong runs, so each further
                // click steps back from the song just chosen.
                activity.currentSong = activity.getPreviousSong(activity.currentSong);
                int currentSongIndex = activity.shuffledSongs.indexOf(activity.currentSong);
                activity.playSong(activity.currentSong);
            }
            case 4 -> {
                // The player's current state picks pause or start, so one button serves both;
                // rotateAlbumArt runs after either branch.
                if (activity.mediaPlayer.isPlaying()) {
                    activity.mediaPlayer.pause();
                } else {
                    activity.mediaPlayer.start();
                }
                activity.rotateAlbumArt(activity.miniAlbumArt);
            }
            case 5 -> {
                // Mirrors the previous-song action: the next song is stored as currentSong and
                // then played.
                activity.currentSong = activity.getNextSong(activity.currentSong);
                int currentSongIndex = activity.shuffledSongs.indexOf(activity.currentSong);
                activity.playSong(activity.currentSong);
            }
            default -> {
                // The flag is flipped first, then looping and the icon are both set from its new
                // value so they stay in step. For example, false becomes true, looping turns on
                // and image 2131558408 is shown.
                activity.isRepeating = !activity.isRepeating;
                if (activity.isRepeating) {
                    activity.mediaPlayer.setLooping(true);
                    activity.repeatToggle.setImageResource(2131558408);
                } else {
                    activity.mediaPlayer.setLooping(false);
                    activity.repeatToggle.setImageResource(2131558407);
                }
            }
        }
    }
}
