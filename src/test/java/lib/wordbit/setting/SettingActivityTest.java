/*
 * Robolectric tests for the settings screen opened with the CLICK_ICON extra. Most tests build the
 * screen through openFromIcon, which also resets the app-wide click throttle and gives the main
 * looper one second. They then check which rows are visible, the values saved in UserSettings
 * after a tap, where the back button leads, and the theme dialog's message and theme choice.
 */
package lib.wordbit.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.view.View.MeasureSpec;
import androidx.recyclerview.widget.RecyclerView;

import lib.page.core.util.ViewExtensions;
import lib.wordbit.R;
import lib.wordbit.ThemeColors;
import lib.wordbit.data.user.UserSettings;
import lib.wordbit.setting.general.DialogTheme;
import lib.wordbit.setting.general.ThemeItemAdapter;

/** The settings screen as the launcher opens it on a later run (CLICK_ICON). */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private static SettingActivity openFromIcon() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)
                .putExtra("CLICK_ICON", true);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        // the throttled click handlers accept a click only some time after the last accepted one;
        // that time is app-wide and outlives a test, while each test's clock starts anew
        try {
            // lastClickTime is a static field, so it is written on null; setting it to zero puts
            // the last accepted click far behind the test clock.
            Field last = ViewExtensions.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Idling for a second runs the screen's posted work and also gives the throttle one second
        // of clock after the reset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    @Test
    public void iconPathShowsReviewPopupAndLockscreenButton() {
        SettingActivity activity = openFromIcon();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_lockscreen_container).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.popup_slide_main).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.button_close).getVisibility());
    }

    @Test
    public void showMeaningRowHiddenForEnglishContent() {
        // the "show meaning" toggle is for content in a second language; this app's packageString is "enen"
        SettingActivity activity = openFromIcon();
        assertEquals(View.GONE, activity.findViewById(R.id.item_show_meaning).getVisibility());
    }

    @Test
    public void appInfoRowShowsInstalledVersion() {
        View row = openFromIcon().findViewById(R.id.item_app_info);
        assertEquals("1.0", ((TextView) row.findViewById(R.id.text_item_setting_summary)).getText().toString());
    }

    @Test
    public void backFromIconGoesToMain() {
        SettingActivity activity = openFromIcon();
        activity.onBackPressed();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The start can be recorded on the activity or on the application, so both are checked
        // before asserting MainActivity.
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("lib.wordbit.MainActivity", next.getComponent().getClassName());
    }

    @Test
    public void studyModeChangeIsSaved() {
        SettingActivity activity = openFromIcon();
        activity.findViewById(R.id.radio_quiz).performClick();
        // Tapping the quiz radio button must write "quiz" under key_study_mode at once, with no
        // confirm step.
        assertEquals("quiz", UserSettings.INSTANCE.readString("key_study_mode"));
    }

    @Test
    public void buttonSwapChangeIsSaved() {
        SettingActivity activity = openFromIcon();
        // The flag is read first so the test works whatever value was stored; the tap must flip
        // it.
        boolean before = UserSettings.INSTANCE.readFlag("key_button_swap");
        activity.findViewById(R.id.item_button_swap).performClick();
        assertEquals(!before, UserSettings.INSTANCE.readFlag("key_button_swap"));
    }

    @Test
    public void chosenThemeGivesItsThemeListIndex() {
        UserSettings.INSTANCE.setThemeType("theme3");
        // The theme list index is zero-based, so theme3 is expected at index 2.
        assertEquals(2, ThemeColors.getCurrentThemeIndex());
    }

    private static DialogTheme openThemeDialog(SettingActivity activity, boolean withMessage) {
        // The dialog is added as a fragment; idling the looper commits it, so the lookup by tag
        // can find it.
        activity.showDialogTheme(withMessage);
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogTheme) activity.getSupportFragmentManager().findFragmentByTag("DialogTheme");
    }

    @Test
    public void askedThemeDialogShowsItsMessageThenHidesIt() {
        SettingActivity activity = openFromIcon();
        DialogTheme dialog = openThemeDialog(activity, true);
        View message = dialog.requireView().findViewById(R.id.field_congratulation);
        assertEquals(View.VISIBLE, message.getVisibility());
        // the message hides after two seconds
        for (int i = 0; i < 100 && message.getVisibility() == View.VISIBLE; i++) {
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, message.getVisibility());
    }

    @Test
    public void themeChangeIsSavedAndMainRelaunched() {
        SettingActivity activity = openFromIcon();
        DialogTheme dialog = openThemeDialog(activity, false);
        RecyclerView list = dialog.requireView().findViewById(R.id.list_theme);
        // The list is given a fixed width and up to 4000 pixels of height, so its view holders
        // exist before one is looked up by position.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        ThemeItemAdapter adapter = (ThemeItemAdapter) list.getAdapter();
        // Position 0 is picked unless it already holds the stored theme, in which case position 1
        // is picked, so the test chooses a theme other than the current one.
        int pick = adapter.getMList().get(0).equals(UserSettings.INSTANCE.readString("key_theme_type")) ? 1 : 0;
        String key = adapter.getMList().get(pick);
        list.findViewHolderForAdapterPosition(pick).itemView.findViewById(R.id.layout_item).performClick();
        dialog.requireView().findViewById(R.id.button_done).performClick();
        assertEquals(key, UserSettings.INSTANCE.readString("key_theme_type"));
        // The relaunch of MainActivity is looked for among the application's started activities.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("lib.wordbit.MainActivity", next.getComponent().getClassName());
    }
}
