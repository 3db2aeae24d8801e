/*
 * Tests the text helpers in app.webview and DeviceIdUtil. A null input is expected to turn into
 * the text "null", and each call is expected to return a new random device id.
 */
package app.webview;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextHelpersTest {
    @Test public void buildersKeepTheirTextAndNullBecomesNull() {
        StringBuilder held = new StringBuilder("a");
        // append both returns the joined text and changes the builder it is given.
        assertEquals("abc", StringAppender.append(held, "b", "c"));
        assertEquals("abc", held.toString());
        // A null first part is written as the four letters "null".
        assertEquals("nullx!", StringConcat.concat(null, "x").append('!').toString());
        assertEquals("null!", StringBuilders.builderOf(null).append('!').toString());
    }

    @Test public void deviceIdIsFreshHex() {
        String first = DeviceIdUtil.getDeviceId(RuntimeEnvironment.getApplication());
        // The id must be exactly 32 lowercase hex digits, and a second call must give a different
        // value, so nothing is cached.
        assertTrue(first, first.matches("[0-9a-f]{32}"));
        assertNotEquals(first, DeviceIdUtil.getDeviceId(RuntimeEnvironment.getApplication()));
    }
}
