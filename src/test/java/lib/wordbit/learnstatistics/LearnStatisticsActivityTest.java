package lib.wordbit.learnstatistics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import lib.wordbit.R;
import lib.wordbit.data.data3.Item3;
import lib.wordbit.data.user.UserDbHelper;

/** The statistics screen reads today's counts from user.db: a word studied today is one review of today. */
@RunWith(RobolectricTestRunner.class)
public class LearnStatisticsActivityTest {
    @Test
    public void showsTodaysCountsFromUserDb() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        new File(context.getApplicationInfo().dataDir, "databases").mkdirs();
        UserDbHelper helper = UserDbHelper.getInstance();
        // user.db (UserDbHelper.instance) outlives a test in this JVM, so start from an empty history
        helper.getWritableDatabase().delete("history", null, null);
        helper.historyTable.insertHistory("main", "study", new Item3(7, "", 10, 1, 1, "pear", ""));

        LearnStatisticsActivity activity = Robolectric.buildActivity(LearnStatisticsActivity.class).setup().get();
        TextView today = activity.findViewById(R.id.text_learn_statistics_today_count);
        TextView reviewsToday = activity.findViewById(R.id.text_learn_statistics_review_today);
        TextView reviews = activity.findViewById(R.id.text_learn_statistics_review_count);
        // the counts are read on Dispatchers.IO, then set on the main thread
        for (int i = 0; i < 50 && reviews.getText().length() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("0", today.getText().toString());
        assertEquals("1", reviewsToday.getText().toString());
        assertEquals("1", reviews.getText().toString());
    }
}
