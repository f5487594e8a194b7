package lib.wordbit.setting.noti;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lib.page.core.NotiSettings;
import lib.page.core.Prefs;
import lib.wordbit.R;

/** A review type switched off on this screen is off where the notification picker reads it (Prefs). */
@RunWith(RobolectricTestRunner.class)
public class NotiReviewSettingActivityTest {
    @Test
    public void switchedOffTypeIsOffForNotifications() {
        NotiReviewSettingActivity activity = Robolectric.buildActivity(NotiReviewSettingActivity.class).setup().get();
        activity.findViewById(R.id.item_today).performClick();
        assertFalse(Prefs.getBoolean(NotiSettings.getTodayKey(), true));
    }
}
