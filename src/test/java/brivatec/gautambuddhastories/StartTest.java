/*
 * Asks the package manager for the launcher intent, starts whatever activity class it names, and
 * checks that the result is ThreeActivity showing the story_three string in textView2.
 */
package brivatec.gautambuddhastories;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: the manifest's launcher intent opens the first story screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherIntentOpensThreeActivity() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());
        // The class is loaded by name from the intent, so the test follows whatever the manifest
        // declares rather than a fixed class, and fails if no launcher entry exists.
        Activity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class),
                launch).setup().get();

        assertEquals(ThreeActivity.class, screen.getClass());
        assertEquals(context.getString(R.string.story_three),
                ((TextView) screen.findViewById(R.id.textView2)).getText().toString());
    }
}
