/*
 * Robolectric tests for the account screens: splash, sign-in, registration, password reset and
 * profile sign-out. They drive the screens through typed text and clicks, and run the main looper
 * after each click so queued work and task listeners finish before the assertions. Navigation is
 * checked through the next started activity intent and whether the source activity is finishing.
 * Validation results are checked through EditText errors and toasts.
 */
package aaf.zwgouwn.qaefvx.di.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.music.player.R;
import standin.SampleData;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    private static final String EMAIL = "ann@music.test";
    private static final String PASSWORD = "secret123";

    @Before
    public void setUp() {
        // Runs before every test so each one starts from the same SampleData state.
        SampleData.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Creating the account also signs it in, so tests that need a signed-out user call signOut
     * afterwards.
     */
    private static void signUp() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(EMAIL, PASSWORD);
        idle();
    }

    private static <T extends Activity> T start(Class<T> type) {
        // setup drives the activity through creation to a resumed, visible state.
        return Robolectric.buildActivity(type).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static CharSequence error(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getError();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void assertOpened(Activity from, Class<?> to) {
        // getNextStartedActivity removes the intent it returns, so consecutive calls check
        // consecutive launches.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), next.getComponent().getClassName());
    }

    @Test
    public void splashOpensLoginOrMainAfterThreeSeconds() {
        long created = SystemClock.uptimeMillis();
        GGsplashScreen splash = start(GGsplashScreen.class);
        ViewGroup root = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(splash.getString(R.string.app_name), ((TextView) root.getChildAt(1)).getText().toString());
        // Idles until exactly 2999 ms have passed since creation, whatever time start took; for
        // example, if start took 40 ms, it idles 2959 ms.
        ShadowLooper.idleMainLooper(created + 2999 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // One more millisecond reaches 3000 ms, and only then is the login screen launched.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertOpened(splash, HHloginActivity.class);
        assertTrue(splash.isFinishing());

        // With a signed-in user, the same delay leads to the main screen instead.
        signUp();
        GGsplashScreen signedIn = start(GGsplashScreen.class);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertOpened(signedIn, FFMainActivity.class);
        assertTrue(signedIn.isFinishing());
    }

    @Test
    public void signInOpensMainScreen() {
        signUp();
        FirebaseAuth.getInstance().signOut();
        HHloginActivity login = start(HHloginActivity.class);
        // The email is padded with spaces, so sign-in succeeds only if the screen trims it.
        type(login, R.id.et_email, " " + EMAIL + " ");
        type(login, R.id.et_password, PASSWORD);
        click(login, 2131231249);
        assertEquals("Đăng nhập thành công", ShadowToast.getTextOfLatestToast());
        assertOpened(login, FFMainActivity.class);
        assertTrue(login.isFinishing());
        assertTrue(FirebaseAuth.getInstance().getCurrentUser() != null);
    }

    @Test
    public void signInShowsFirstFailingCheckOrError() {
        signUp();
        FirebaseAuth.getInstance().signOut();
        HHloginActivity login = start(HHloginActivity.class);
        // The checks run in order and stop at the first failure: empty email, then email format,
        // then empty password.
        click(login, 2131231249);
        assertEquals("Hãy điền Email", error(login, R.id.et_email));
        type(login, R.id.et_email, "ann@music");
        click(login, 2131231249);
        assertEquals("Sai định dạng Email", error(login, R.id.et_email));
        type(login, R.id.et_email, EMAIL);
        click(login, 2131231249);
        assertEquals("Hãy nhập mật khẩu", error(login, R.id.et_password));
        // Failed checks show only field errors; no toast appears until a sign-in attempt is made.
        assertEquals(0, ShadowToast.shownToastCount());
        type(login, R.id.et_password, "wrong-one");
        click(login, 2131231249);
        // A wrong password fails the sign-in attempt: an error toast, no launch and no signed-in
        // user.
        assertEquals("Lỗi ! ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void linksBetweenAccountScreens() {
        HHloginActivity login = start(HHloginActivity.class);
        // The login screen stays open while launching these two screens, while the register screen
        // finishes when going back to login.
        click(login, 2131235947);
        assertOpened(login, DBNforgotPasswordActivity.class);
        click(login, 2131235946);
        assertOpened(login, CVBregisterActivity.class);
        assertFalse(login.isFinishing());

        CVBregisterActivity register = start(CVBregisterActivity.class);
        click(register, 2131231244);
        assertOpened(register, HHloginActivity.class);
        assertTrue(register.isFinishing());
    }

    @Test
    public void registerCreatesAccountAndProfile() {
        CVBregisterActivity register = start(CVBregisterActivity.class);
        type(register, R.id.et_name, "Ann");
        type(register, R.id.et_email, EMAIL);
        // Seven characters pass the length check, which rejects six, as the next test shows.
        type(register, R.id.et_password, "1234567");
        type(register, R.id.et_confirm_or_username, "1234567");
        click(register, 2131231252);
        // Registration leaves the new user signed in, and that uid names the profile document read
        // below.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Task<DocumentSnapshot> read = FirebaseFirestore.getInstance().collection("Users").document(uid).get();
        idle();
        DocumentSnapshot user = read.getResult();
        assertEquals("Ann", user.getString("Username"));
        assertEquals(EMAIL, user.getString("Email"));
        // The profile starts with empty Address, Phone and Avatar strings and an empty songLiked
        // list.
        assertEquals("", user.getString("Address"));
        assertEquals("", user.getString("Phone"));
        assertEquals("", user.getString("Avatar"));
        assertEquals(Collections.emptyList(), user.get("songLiked"));
        assertOpened(register, FFMainActivity.class);
        assertTrue(register.isFinishing());
    }

    @Test
    public void registerFlagsFirstFailingFieldOrTakenEmail() {
        CVBregisterActivity register = start(CVBregisterActivity.class);
        click(register, 2131231252);
        assertEquals("Hãy điền Email", error(register, R.id.et_email));
        // The uppercase letter in the domain fails the email format check.
        type(register, R.id.et_email, "ann@Music.test");
        click(register, 2131231252);
        assertEquals("Sai định dạng Email", error(register, R.id.et_email));
        type(register, R.id.et_email, EMAIL);
        click(register, 2131231252);
        assertEquals("Hãy nhập mật khẩu", error(register, R.id.et_password));
        // Six characters fail the length check, so at least seven are needed.
        type(register, R.id.et_password, "123456");
        click(register, 2131231252);
        assertEquals("Mật khẩu cần hơn 6 ký tự", error(register, R.id.et_password));
        type(register, R.id.et_password, "1234567");
        type(register, R.id.et_confirm_or_username, "1234568");
        click(register, 2131231252);
        assertEquals("Không giống mật khẩu 1", error(register, R.id.et_confirm_or_username));
        // No failing check creates an account.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        // Creates the same email beforehand, so the next submit passes every check and fails at
        // account creation, with the error code in the toast.
        signUp();
        FirebaseAuth.getInstance().signOut();
        type(register, R.id.et_confirm_or_username, "1234567");
        click(register, 2131231252);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Lỗi ! ERROR_EMAIL_ALREADY_IN_USE"));
        assertNull(shadowOf(register).getNextStartedActivity());
        assertFalse(register.isFinishing());
    }

    @Test
    public void forgotPasswordSendsResetLinkOnlyWithEmail() {
        signUp();
        DBNforgotPasswordActivity forgot = start(DBNforgotPasswordActivity.class);
        // Whitespace only counts as empty, so the email is trimmed before the check.
        type(forgot, R.id.et_email, "  ");
        click(forgot, 2131231256);
        assertEquals("Nhập Email", error(forgot, R.id.et_email));
        // Only a filled-in email leads to the toast confirming the link.
        assertEquals(0, ShadowToast.shownToastCount());
        type(forgot, R.id.et_email, EMAIL);
        click(forgot, 2131231256);
        assertEquals("Đã gửi link cho Email", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profileSignOutReturnsToLogin() {
        signUp();
        FFMainActivity main = start(FFMainActivity.class);
        idle();
        // The header logo opens the profile form, whose cancel button signs out and returns to
        // login, finishing the main screen.
        main.headerLogoView.performClick();
        idle();
        click(main, R.id.profile_cancel_form_button);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertOpened(main, HHloginActivity.class);
        assertTrue(main.isFinishing());
    }
}
