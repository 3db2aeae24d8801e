/*
 * Checks that EditTextUtils.getTrimmedText trims only leading and trailing whitespace, including
 * tabs and newlines, and keeps inner spaces.
 */
package app.music.firestore;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditTextUtilsTest {
    @Test public void trimmedTextDropsOuterWhitespaceOnly() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setText(" \t a  b \n");
        assertEquals("a  b", EditTextUtils.getTrimmedText(field));
        // Text made only of whitespace trims to an empty string, not null.
        field.setText("   ");
        assertEquals("", EditTextUtils.getTrimmedText(field));
    }
}
