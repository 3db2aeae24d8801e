/*
 * Robolectric tests of the liked-songs and profile screens, driven through the signed-in main
 * activity that ScreenTestBase sets up. Each test writes a user document with start(), opens a
 * screen with nav() or a header click, and fetches the fragment with shown(). It then clicks views
 * and checks the shared player, toasts, dialogs and the stored Firestore documents with read().
 * The @Before here runs after the base class's signIn(), so the catalogue goes into data that has
 * just been reset.
 */
package app.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import aaf.zwgouwn.qaefvx.di.Activity.HHloginActivity;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;
import android.widget.EditText;
import com.google.firebase.auth.FirebaseAuth;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LikedAndProfileTest extends ScreenTestBase {

    @Before
    public void catalogue() {
        // Three songs on one album, with likes 10, 20 and 30 and release days 1 to 3, so a changed
        // like count can be checked exactly.
        album("al", "Album", "Sam");
        song("l1", "Love One", 10, 1, "al", "sam", "");
        song("l2", "Love Two", 20, 2, "al", "sam", "");
        song("l3", "Love Three", 30, 3, "al", "sam", "");
    }

    /**
     * Builds a 4x4 PNG filled with one colour, so a decoded image can be recognised later by
     * reading back a pixel.
     */
    private static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** A bitmap Glide decoded, in place of the layout's own picture. */
    private static boolean loaded(Drawable drawable) {
        // The layout's placeholder is also a BitmapDrawable, so the resource id check is what
        // tells a Glide result apart from it.
        return drawable instanceof BitmapDrawable && shadowOf(drawable).getCreatedFromResId() != R.drawable.ic_avatar;
    }

    /**
     * Opens the liked list through the navigation drawer item and returns whatever fragment the
     * container then holds.
     */
    private PlayerFragment liked() {
        nav(R.id.nav_playerfragment);
        return shown();
    }

    /**
     * Clicks the heart on the given row. This changes both the user's songLiked list and the
     * song's likes count.
     */
    private void unlike(PlayerFragment liked, int position) {
        click(row(liked.songsRecycler, position).findViewById(R.id.liked_row_like));
    }

    @Test
    public void likedSongsListPlayAndUnlike() {
        // The user starts with l1 and l2 liked, so the list shows two rows in that order.
        start("l1", "l2");
        PlayerFragment liked = liked();
        assertEquals(2, liked.songsRecycler.getAdapter().getItemCount());
        assertEquals("Love Two", text(row(liked.songsRecycler, 1), R.id.liked_row_name));
        assertEquals(R.mipmap.ic_like_on, icon(row(liked.songsRecycler, 0).findViewById(R.id.liked_row_like)));
        // The action button plays the first liked song and queues only the two liked songs.
        click(liked.actionButton);
        assertEquals("Love One", nowPlaying());
        assertEquals(2, main.playlistSongs.size());

        // Unliking row 0 removes l1 from songLiked and lowers its likes from 10 to 9. The list
        // then drops to one row, with Love Two first.
        unlike(liked, 0);
        assertEquals(Arrays.asList("l2"), read("Users", uid, "songLiked"));
        assertEquals(9L, read("Songs", "l1", "likes"));
        assertEquals(1, liked.songsRecycler.getAdapter().getItemCount());
        assertEquals("Love Two", text(row(liked.songsRecycler, 0), R.id.liked_row_name));
    }

    @Test
    public void playButtonWithOneOrNoLikedSongs() {
        start("l2");
        PlayerFragment liked = liked();
        click(liked.actionButton);
        assertEquals("Love Two", nowPlaying());
        // With a single liked song, the queue holds all three catalogue songs, not only that one.
        assertEquals(3, main.playlistSongs.size());

        unlike(liked, 0);
        click(liked.actionButton);
        // Once the last like is removed, the button plays nothing and only shows a toast.
        assertEquals("Không có bài nhạc nào để phát", ShadowToast.getTextOfLatestToast());
        assertEquals(0, liked().songs.size());
        // write() replaces the whole user document, so songLiked disappears and reopening the list
        // still shows no songs.
        write("Users", uid, "Username", "Ann");
        assertEquals(0, liked().songs.size());
    }

    @Test
    public void profileShowsAvatarAndSavesEditedFields() throws Exception {
        start();
        // The avatar is stored as a data URL of a red PNG rather than an http link, so the profile
        // must decode it itself.
        write("Users", uid, "Username", "Ann", "Email", "ann@music.test", "Address", "1 Road", "Phone", "0123",
                "Avatar", "data:image/png;base64," + Base64.encodeToString(png(Color.RED), Base64.NO_WRAP));
        click(main.headerLogoView);
        ProfileFragment profile = shown();
        // Glide decodes off the main thread, so this polls up to 300 times at 10 ms, about 3 s,
        // idling the looper to deliver the result.
        for (int i = 0; i < 300 && !loaded(profile.profileImage.getDrawable()); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(loaded(profile.profileImage.getDrawable()));

        // The edit dialog is filled from the user document written above.
        click(profile.editButton);
        assertEquals(Arrays.asList("Ann", "ann@music.test", "1 Road", "0123"), Arrays.asList(
                profile.usernameField.getText().toString(), profile.emailField.getText().toString(),
                profile.addressField.getText().toString(), profile.phoneField.getText().toString()));
        profile.usernameField.setText("Annie");
        profile.phoneField.setText("0999");
        // Saving writes only the edited values back; the other fields keep what the dialog loaded.
        click(profile.saveButton);
        assertEquals("Cập nhật thông tin thành công", ShadowToast.getTextOfLatestToast());
        assertEquals("Annie", read("Users", uid, "Username"));
        assertEquals("0999", read("Users", uid, "Phone"));
        click(profile.closeButton);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // This set replaces the document with only Username, so the header follows the change and
        // the reopened dialog finds no Phone.
        write("Users", uid, "Username", "Bo");
        assertEquals("Bo", main.headerNameText.getText().toString());
        click(profile.editButton);
        assertEquals("", profile.phoneField.getText().toString());
    }

    @Test
    public void profileResetsPasswordPicksAvatarAndSignsOut() {
        start();
        click(main.headerLogoView);
        ProfileFragment profile = shown();
        // The save button on an unedited profile opens the reset-password dialog, with its own
        // email field and image button.
        click(profile.saveButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty email puts the error on the profile's email field, not on the dialog's.
        click(dialog.findViewById(R.id.action_button));
        assertEquals("Nhập Email", profile.emailField.getError());
        ((EditText) dialog.findViewById(R.id.emailDialog)).setText("nobody@music.test");
        click(dialog.findViewById(R.id.action_button));
        assertEquals("Lỗi! ", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.emailDialog)).setText("ann@music.test");
        click(dialog.findViewById(R.id.action_button));
        assertEquals("Đã gửi link cho Email", ShadowToast.getTextOfLatestToast());
        click(dialog.findViewById(R.id.choose_image));
        assertFalse(dialog.isShowing());

        // The avatar opens the system picker; its result is fed back by hand below.
        click(profile.avatarImage);
        assertEquals(Intent.ACTION_PICK, shadowOf(main).getNextStartedActivityForResult().intent.getAction());
        Uri picked = Uri.parse("content://app.music.test/picked.png");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png(Color.BLUE)));
        // Request code 124 leaves the stored avatar unchanged. Code 123 decodes the picked image,
        // shows it, and stores it as a PNG data URL.
        profile.onActivityResult(124, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals("http://127.0.0.1/ann.png", read("Users", uid, "Avatar"));
        profile.onActivityResult(123, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(Color.BLUE, ((BitmapDrawable) profile.profileImage.getDrawable()).getBitmap().getPixel(2, 2));
        assertTrue(((String) read("Users", uid, "Avatar")).startsWith("data:image/png;base64,"));

        // The cancel button signs out, opens the login activity and finishes the main activity.
        click(profile.cancelButton);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(HHloginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
