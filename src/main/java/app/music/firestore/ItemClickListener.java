/*
 * Routes a click to the behaviour of whichever screen object the listener was built for: swapping
 * in a welcome screen, playing and broadcasting a song list, dismissing a dialog, opening password
 * recovery, or checking a registration form. Each constructor stores one screen with its own kind,
 * and onClick switches on kind to cast target back to that type. The playback branches either play
 * the first loaded song and broadcast the list, or query the Songs collection when too few songs
 * are loaded. The registration branch flags the first failing field or starts account creation.
 */
package app.music.firestore;

import app.music.BannerSongsFragment;
import app.music.PlayerFragment;
import app.music.ProfileFragment;
import app.music.fragment.SongsSuccessListener;
import app.music.WelcomeFragment;
import app.music.player.R;
import aaf.zwgouwn.qaefvx.di.Activity.DBNforgotPasswordActivity;
import aaf.zwgouwn.qaefvx.di.Activity.HHloginActivity;
import aaf.zwgouwn.qaefvx.di.Activity.CVBregisterActivity;
import app.music.player.di.Model.FFSong;
import app.music.HomeFragment;
import app.music.ranking.RankingSongsFragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.IOException;

/**
 * One click listener serves seven screens. The constructor fixes kind, which picks both the branch
 * and the cast of target, so each kind must stay paired with the target type its constructor
 * stores.
 */
public final class ItemClickListener
implements View.OnClickListener {
    // Selects which captured target this listener works with.
    public final int kind;
    /**
     * The screen or dialog this listener acts on; only the switch case matching kind casts it, so
     * its runtime type must match the constructor that stored it.
     */
    public final Object target;

    public ItemClickListener(BannerSongsFragment bannerSongsFragment) {
        this.kind = 6;
        this.target = bannerSongsFragment;
    }

    public ItemClickListener(PlayerFragment playerFragment) {
        this.kind = 3;
        this.target = playerFragment;
    }

    public ItemClickListener(RankingSongsFragment rankingSongsFragment) {
        this.kind = 8;
        this.target = rankingSongsFragment;
    }

    public ItemClickListener(HomeFragment playlistFragment) {
        this.kind = 2;
        this.target = playlistFragment;
    }

    public ItemClickListener(CVBregisterActivity registerActivity) {
        this.kind = 0;
        this.target = registerActivity;
    }

    public ItemClickListener(HHloginActivity loginActivity) {
        this.kind = 1;
        this.target = loginActivity;
    }

    public ItemClickListener(Dialog dialog) {
        this.kind = 5;
        this.target = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 8: {
                Fragment fragment = (RankingSongsFragment) this.target;
                int mode = RankingSongsFragment.MODE_RANKING;
                WelcomeFragment welcomeFragment = new WelcomeFragment();
                // The fragment's context is cast to AppCompatActivity, so this branch works only
                // while the fragment is attached to such an activity.
                FragmentManager fragmentManager = ((AppCompatActivity) fragment.getContext())
                        .getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Whatever is shown in fragmentContainer is swapped out for a new WelcomeFragment.
                transaction.replace(R.id.fragmentContainer, welcomeFragment);
                // open transition
                transaction.setTransition(4097);
                transaction.commit();
                return;
            }
            case 6: {
                BannerSongsFragment bannerSongsFragment = (BannerSongsFragment) this.target;
                // Reads the first song unconditionally, so this branch relies on the banner's song
                // list already holding at least one entry.
                FFSong song = bannerSongsFragment.songs.get(0);
                // The player is stopped only if it is playing; reset always runs so that a new
                // data source can be set whatever state the player was left in.
                if (bannerSongsFragment.player.isPlaying()) {
                    bannerSongsFragment.player.stop();
                }
                bannerSongsFragment.player.reset();
                try {
                    bannerSongsFragment.player.setDataSource(song.audioLink);
                    // prepare is synchronous and may throw IOException, which the catch below also
                    // handles for a bad audio link.
                    bannerSongsFragment.player.prepare();
                    bannerSongsFragment.player.start();
                }
                catch (IOException exception) {
                    // A failed load is printed, and no song is announced.
                    exception.printStackTrace();
                    return;
                }
                // The same first song and the whole list are broadcast under the sendSong action,
                // so receivers filtering on that action can follow playback.
                Intent intent = new Intent("sendSong");
                intent.putExtra("song", bannerSongsFragment.songs.get(0));
                intent.putExtra("songs", bannerSongsFragment.songs);
                bannerSongsFragment.getContext().sendBroadcast(intent);
                return;
            }
            case 5: {
                Dialog dialog = (Dialog) this.target;
                int mode = ProfileFragment.NONE;
                dialog.dismiss();
                return;
            }
            case 3: {
                PlayerFragment playerFragment = (PlayerFragment) this.target;
                // Three outcomes by list size: two or more songs play the first and broadcast
                // under personalSong, zero shows a long toast, and exactly one falls through to a
                // fresh Songs query, e.g. size 1 skips both earlier tests and reaches the
                // Firestore fetch.
                if (playerFragment.songs.size() >= 2) {
                    Log.d("personalSongs", String.valueOf(playerFragment.songs.size()));
                    playerFragment.playSong(playerFragment.songs.get(0));
                    Intent intent = new Intent("personalSong");
                    intent.putExtra("song", playerFragment.songs.get(0));
                    intent.putExtra("songs", playerFragment.songs);
                    playerFragment.getContext().sendBroadcast(intent);
                } else if (playerFragment.songs.size() == 0) {
                    Toast.makeText(playerFragment.getContext(),
                            "Kh\u00f4ng c\u00f3 b\u00e0i nh\u1ea1c n\u00e0o \u0111\u1ec3 ph\u00e1t", 1).show();
                } else {
                    // The query result is handled by SongsSuccessListener with flag 1, the same
                    // class the home branch uses with flag 0.
                    playerFragment.firestore.collection("Songs").get()
                            .addOnSuccessListener(new SongsSuccessListener(playerFragment, 1))
                            .addOnFailureListener(LikeCallbackLogger.SONG_LOAD);
                }
                return;
            }
            case 2: {
                HomeFragment playlistFragment = (HomeFragment) this.target;
                // Unlike the player branch there is no empty-list message here: a list of zero or
                // one song triggers the Songs query.
                if (playlistFragment.songs.size() >= 2) {
                    playlistFragment.playSong(playlistFragment.songs.get(0));
                    Intent intent = new Intent("sendSong");
                    intent.putExtra("song", playlistFragment.songs.get(0));
                    intent.putExtra("songs", playlistFragment.songs);
                    playlistFragment.getContext().sendBroadcast(intent);
                } else {
                    playlistFragment.firestore.collection("Songs").get()
                            .addOnSuccessListener(new SongsSuccessListener(playlistFragment, 0))
                            .addOnFailureListener(LikeCallbackLogger.SONG_LOAD);
                }
                return;
            }
            case 1: {
                Activity activity = (HHloginActivity) this.target;
                int mode = HHloginActivity.DEFAULT_MODE;
                // startActivity is called on the activity itself, so the recovery screen opens on
                // the current task even though its intent is built from the application context.
                activity.startActivity(new Intent(activity.getApplicationContext(), DBNforgotPasswordActivity.class));
                return;
            }
            case 0: {
                CVBregisterActivity registerActivity = (CVBregisterActivity) this.target;
                // All four inputs are trimmed first, so a password of "  abc  " is checked as
                // "abc"; the name is passed along but never validated.
                String password = registerActivity.passwordField.getText().toString().trim();
                String confirmPassword = registerActivity.confirmPasswordField.getText().toString().trim();
                String name = registerActivity.nameField.getText().toString().trim();
                String email = registerActivity.emailField.getText().toString().trim();
                EditText field;
                String error;
                // Checks run in a fixed order and stop at the first failure: empty email, email
                // not matching EMAIL_PATTERN, empty password, short password, then mismatched
                // confirmation.
                if (TextUtils.isEmpty(email)) {
                    field = registerActivity.emailField;
                    error = "H\u00e3y \u0111i\u1ec1n Email";
                } else if (!email.matches(registerActivity.EMAIL_PATTERN)) {
                    field = registerActivity.emailField;
                    error = "Sai \u0111\u1ecbnh d\u1ea1ng Email";
                } else if (TextUtils.isEmpty(password)) {
                    field = registerActivity.passwordField;
                    error = "H\u00e3y nh\u1eadp m\u1eadt kh\u1ea9u";
                } else if (password.length() <= 6) {
                    field = registerActivity.passwordField;
                    error = "M\u1eadt kh\u1ea9u c\u1ea7n h\u01a1n 6 k\u00fd t\u1ef1";
                } else {
                    if (password.equals(confirmPassword)) {
                        // Account creation is asynchronous; RegisterCompleteListener receives the
                        // name and email to act on the result, and this method returns without
                        // setting any field error.
                        registerActivity.auth.createUserWithEmailAndPassword(email, password)
                                .addOnCompleteListener(new RegisterCompleteListener(registerActivity, name, email));
                        return;
                    }
                    field = registerActivity.confirmPasswordField;
                    error = "Kh\u00f4ng gi\u1ed1ng m\u1eadt kh\u1ea9u 1";
                }
                // Exactly one field gets an error per click, the first that failed, so later
                // problems appear only after earlier ones are corrected.
                field.setError(error);
                return;
            }
        }
    }
}
