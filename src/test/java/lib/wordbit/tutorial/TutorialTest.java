/*
 * Robolectric test of a first launch. It removes the stored "tutorial_complete" flag, starts
 * BaseSplash and checks that the next launch is TutorialActivity. It then builds the tutorial from
 * that captured intent and presses its close button. Finally it checks that the tutorial is
 * finishing, that the flag is now true and that MainActivity is started next.
 */
package lib.wordbit.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import lib.page.core.Prefs;
import lib.wordbit.BaseSplash;

/** A first run lands on the tutorial; closing it marks it seen and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TutorialTest {
    /**
     * The main looper is idled first so that launches posted to it have happened. A launch made
     * through the application context is recorded on the application's shadow, not the activity's,
     * so that shadow is checked when the activity's gives null.
     */
    private static Intent next(Activity activity) {
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsTutorialAndCloseOpensMain() {
        Prefs.remove("tutorial_complete"); // Prefs outlives a test in this JVM: make it a first run
        Intent toTutorial = next(Robolectric.buildActivity(BaseSplash.class).setup().get());
        assertEquals(TutorialActivity.class.getName(), toTutorial.getComponent().getClassName());

        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, toTutorial).setup().get();
        // An adapter with no pages would mean the tutorial had nothing to show before closing.
        assertTrue(tutorial.binding.pager.getAdapter().getCount() > 0);
        tutorial.binding.buttonClose.performClick();

        assertTrue(tutorial.isFinishing());
        assertTrue(Prefs.getBoolean("tutorial_complete", false));
        assertEquals("lib.wordbit.MainActivity", next(tutorial).getComponent().getClassName());
    }
}
