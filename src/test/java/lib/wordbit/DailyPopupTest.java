package lib.wordbit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import lib.page.core.Prefs;
import lib.page.core.weather.WeatherActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen runs the daily popups on start: the one that is due opens. */
@RunWith(RobolectricTestRunner.class)
public class DailyPopupTest {
    @Test
    public void dueWeatherDeliveryOpensOnStart() {
        Prefs.putBoolean("WEATHER_DELIVERY_ENABLED", true);
        Prefs.putLong("WEATHER_DELIVERY_ARRIVE_TIME", System.currentTimeMillis() - 1000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(WeatherActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
