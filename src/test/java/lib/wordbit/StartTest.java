/*
 * Robolectric checks of the launch path. BaseSplash is built with the tutorial marked done in
 * Prefs, and the intent it starts is read. MainActivity is built to check that its layout is
 * attached.
 */
package lib.wordbit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import lib.page.core.Prefs;

/** After the tutorial (TutorialTest), the launcher hands over to the settings (icon path). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Idling lets deferred starts run. The started Intent is read from the splash first, and from
     * the application when the splash recorded none.
     */
    private static Intent startLauncher() {
        BaseSplash splash = Robolectric.buildActivity(BaseSplash.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void laterRunOpensSettingsFromIcon() {
        // Marks the tutorial as done so the splash takes the path for later runs.
        Prefs.putBoolean("tutorial_complete", true);
        Intent next = startLauncher();
        assertEquals("lib.wordbit.setting.SettingActivity", next.getComponent().getClassName());
        // The settings screen is told through the "CLICK_ICON" extra that the app was opened from
        // its icon.
        assertTrue(next.getBooleanExtra("CLICK_ICON", false));
    }

    @Test
    public void mainScreenShowsItsLayout() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // fragmentContainer is attached once setup has placed the content view in the window.
        assertTrue(main.isInitialized() && main.binding.fragmentContainer.isAttachedToWindow());
    }
}
