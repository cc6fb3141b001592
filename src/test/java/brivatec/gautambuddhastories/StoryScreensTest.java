/*
 * Runs once per screens() row: builds the story screen, checks its text and scrolling, then
 * presses its two buttons and checks which screen each opens and what that screen shows. The
 * InterstitialAd in this document posts onAdClosed to the main looper, so the test idles that
 * looper before expecting btnMove's intent. ShadowActivity only records started intents, so
 * assertOpens builds each one itself.
 */
package brivatec.gautambuddhastories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/**
 * Each story screen: its text scrolls, btnMove opens the story before once the interstitial has
 * closed, and btnMove1 then opens the story after at once; the screens it opens show their text.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class StoryScreensTest {

    /**
     * Each row holds the screen and its story string, the screen btnMove should open with its
     * string, then the screen btnMove1 should open with its string; for example ThreeActivity goes
     * back to TwoActivity and on to FourActivity. The {0} name labels each run with the row's
     * screen class.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][] {
                {ThreeActivity.class, R.string.story_three,
                        TwoActivity.class, R.string.story_two, FourActivity.class, R.string.story_four},
                {TwelveActivity.class, R.string.story_twelve,
                        ElevenActivity.class, R.string.story_eleven, ThirteenActivity.class, R.string.story_thirteen},
                {TwentyActivity.class, R.string.story_twenty,
                        NineteenActivity.class, R.string.story_nineteen, TwentyoneActivity.class, R.string.story_twentyone},
                {ThirtyoneActivity.class, R.string.story_thirtyone,
                        ThirtyActivity.class, R.string.story_thirty, ThirtytwoActivity.class, R.string.story_thirtytwo},
                {ThirtytwoActivity.class, R.string.story_thirtytwo,
                        ThirtyoneActivity.class, R.string.story_thirtyone, ThirtythreeActivity.class, R.string.story_thirtythree},
                {ThirtythreeActivity.class, R.string.story_thirtythree,
                        ThirtytwoActivity.class, R.string.story_thirtytwo, ThirtyfourActivity.class, R.string.story_thirtyfour},
                {ThirtysixActivity.class, R.string.story_thirtysix,
                        ThirtyfiveActivity.class, R.string.story_thirtyfive, ThirtysevenActivity.class, R.string.story_thirtyseven},
                {ThirtysevenActivity.class, R.string.story_thirtyseven,
                        ThirtysixActivity.class, R.string.story_thirtysix, ThirtyeightActivity.class, R.string.story_thirtyeight},
        });
    }

    /**
     * Filled from one screens() row, in the same order as the constructor's parameters.
     */
    private final Class<? extends Activity> screen;
    private final int story;
    private final Class<? extends Activity> before;
    private final int beforeStory;
    private final Class<? extends Activity> after;
    private final int afterStory;

    public StoryScreensTest(Class<? extends Activity> screen, int story,
            Class<? extends Activity> before, int beforeStory,
            Class<? extends Activity> after, int afterStory) {
        this.screen = screen;
        this.story = story;
        this.before = before;
        this.beforeStory = beforeStory;
        this.after = after;
        this.afterStory = afterStory;
    }

    @Test
    public void showsScrollingStoryAndMovesThroughTheInterstitial() {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        TextView text = activity.findViewById(R.id.textView2);
        assertEquals(activity.getString(story), text.getText().toString());
        // The screen's own code must install a ScrollingMovementMethod on textView2 for this to
        // pass.
        assertTrue(text.getMovementMethod() instanceof ScrollingMovementMethod);

        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.btnMove).performClick();
        // getNextStartedActivity removes the intent it returns, so null here proves the click
        // started nothing while the close callback was still queued.
        assertNull("moved before the ad closed", shadow.getNextStartedActivity());
        // Idling runs the posted onAdClosed, which is where btnMove's navigation has to start.
        shadowOf(Looper.getMainLooper()).idle();
        assertOpens(before, beforeStory, shadow.getNextStartedActivity());

        activity.findViewById(R.id.btnMove1).performClick();
        // No idle comes first, so btnMove1 must start its screen within the click itself.
        assertOpens(after, afterStory, shadow.getNextStartedActivity());
    }

    private static void assertOpens(Class<? extends Activity> expected, int expectedStory,
            Intent started) {
        assertEquals(expected.getName(), started.getComponent().getClassName());
        // Building with the started intent hands the opened screen whatever the click put in it.
        Activity opened = Robolectric.buildActivity(expected, started).setup().get();
        TextView text = opened.findViewById(R.id.textView2);
        // When the opened layout has no textView2, the first child of the content frame is checked
        // instead; the cast fails if that child is not a TextView.
        if (text == null) {
            text = (TextView) ((ViewGroup) opened.findViewById(android.R.id.content)).getChildAt(0);
        }
        assertEquals(opened.getString(expectedStory), text.getText().toString());
    }
}
