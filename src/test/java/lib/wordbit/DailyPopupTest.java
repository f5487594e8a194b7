package lib.wordbit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import java.util.concurrent.TimeUnit;
import lib.page.core.Prefs;
import lib.page.core.weather.WeatherActivity;
import lib.wordbit.data.user.DataManager;
import lib.wordbit.delivery.others.DeliveryOthersActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The main screen runs the daily popups on start: the one that is due opens. */
@RunWith(RobolectricTestRunner.class)
public class DailyPopupTest {
    @Test
    public void dueWeatherDeliveryOpensOnStart() {
        // the daily deliveries, first in the order, were read just now
        DataManager.instance.saveKeyValueTime("1", "1");
        DataManager.instance.saveKeyValueTime("3", "367");
        for (String code : new String[] {"2", "4", "6"}) DataManager.instance.saveKeyValueTime(code, "0");
        // the report and the reviews come due by the clock (the today review at night), so the order leaves them out
        Prefs.setString("new_delivery_configure", "showDailyDelivery,showDeliveryWeather");
        // Enabled, and due one second ago, so the weather delivery is ready when the screen
        // starts.
        Prefs.putBoolean("WEATHER_DELIVERY_ENABLED", true);
        Prefs.putLong("WEATHER_DELIVERY_ARRIVE_TIME", System.currentTimeMillis() - 1000);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The daily delivery was marked read above, so the next in the order, weather, is the
            // one started.
            assertEquals(WeatherActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Cleared even when the assertion fails, so the order string and weather flags do not
            // reach later tests.
            Prefs.getPreferences().edit().clear().commit();
        }
    }

    @Test
    public void unreadDailyDeliveryOpensOnStartWithItsFirstSaying() {
        // No settings are made here, so the daily delivery is unread and comes first.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DeliveryOthersActivity.class.getName(), next.getComponent().getClassName());
        // Built from the started intent so its extras reach the delivery screen.
        DeliveryOthersActivity delivery = Robolectric.buildActivity(DeliveryOthersActivity.class, next).setup().get();
        // delivery.db has undated categories, so it is not in date mode: the first saying, read in order
        assertEquals("1", delivery.viewModel.getContent().getValue().get("content_index"));
    }

    @Test
    public void gameNudgeCountsDownOnceItsIntervalHasPassed() {
        Prefs.setString("new_delivery_configure", ""); // no daily popups
        Prefs.putInt("SHOW_GAME_NUDGE_INTERVAL_LAST_TIME", 3); // hours, from the remote settings
        // Last shown four hours ago: one hour past the three-hour interval, so the nudge is due.
        Prefs.putLong("SHOW_GAME_NUDGE_LAST_TIME", System.currentTimeMillis() - 4 * 3600_000L);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // One second of idle time runs the first step of the countdown, which leaves 2 on
            // screen.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // the card on screen is this month's history: the matching game's float button counts down 2, 1
            assertEquals("2", main.binding.txtTimeComment.getText().toString());
        } finally {
            Prefs.getPreferences().edit().clear().commit(); // Prefs keeps the first test's context
        }
    }
}
