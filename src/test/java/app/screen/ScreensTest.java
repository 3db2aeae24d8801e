/*
 * Checks every activity source in src/main/java/app/screen. For each, it finds the layout id
 * passed to setContentView in the text, builds the activity, and compares its content view with a
 * fresh inflation of that layout.
 */
package app.screen;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ComponentName;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.io.File;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test public void everyScreenIsDeclaredAndShowsItsLayout() throws Exception {
        // The path is relative to the working directory, so the test expects to run from the
        // module root.
        File[] sources = new File("src/main/java/app/screen").listFiles();
        // The folder must hold exactly 59 files, so adding or removing a screen means changing
        // this count.
        assertEquals(59, sources.length);
        // Only a numeric literal matches, and find() takes the first setContentView call in the
        // file.
        Pattern number = Pattern.compile("setContentView\\((\\d+)\\)");
        for (File source : sources) {
            String name = "app.screen." + source.getName().replace(".java", "");
            Matcher m = number.matcher(new String(Files.readAllBytes(source.toPath())));
            assertTrue(name, m.find());
            int layout = Integer.parseInt(m.group(1));
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
            Activity screen = Robolectric.buildActivity(type).setup().get();
            // getActivityInfo throws if the activity is not declared in the manifest, which is the
            // declared check.
            screen.getPackageManager().getActivityInfo(new ComponentName(screen, type), 0);
            assertTrue(name, screen.getResources().getResourceName(layout).contains(":layout/"));
            ViewGroup content = screen.findViewById(android.R.id.content);
            assertEquals(name, 1, content.getChildCount());
            View shown = content.getChildAt(0);
            // Inflating without a parent gives the root view to compare by class and id.
            View expected = LayoutInflater.from(screen).inflate(layout, null);
            assertEquals(name, expected.getClass(), shown.getClass());
            assertEquals(name, expected.getId(), shown.getId());
        }
    }
}
