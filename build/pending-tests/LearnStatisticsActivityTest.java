package lib.wordbit.learnstatistics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lib.wordbit.R;

/** The statistics screen reads today's counts from user.db and shows them (0 on a new install). */
@RunWith(RobolectricTestRunner.class)
public class LearnStatisticsActivityTest {
    @Test
    public void showsTodaysCountsFromUserDb() throws Exception {
        LearnStatisticsActivity activity = Robolectric.buildActivity(LearnStatisticsActivity.class).setup().get();
        TextView today = activity.findViewById(R.id.text_learn_statistics_today_count);
        TextView reviews = activity.findViewById(R.id.text_learn_statistics_review_count);
        // the counts are read on Dispatchers.IO, then set on the main thread
        for (int i = 0; i < 50 && reviews.getText().length() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("0", today.getText().toString());
        assertEquals("0", reviews.getText().toString());
    }
}
