package lib.wordbit.learnstatistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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
import lib.wordbit.data.user.UserStudyStore;

/**
 * The statistics screen reads its counts from user.db: a word studied today is one review of today,
 * a word marked known today counts in the known list and in today's change.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnStatisticsActivityTest {
    @Test
    public void showsTodaysCountsFromUserDb() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // mkdirs does nothing when the folder already exists; user.db is opened inside it, so it
        // must be there before the first query.
        new File(context.getApplicationInfo().dataDir, "databases").mkdirs();
        UserDbHelper helper = UserDbHelper.getInstance();
        // user.db (UserDbHelper.instance) outlives a test in this JVM, so start from an empty history
        helper.getWritableDatabase().delete("history", null, null);
        // Clearing learnlevel as well lets the known total start at zero, so the "1" and "+1"
        // below count only the word added in this test.
        helper.getWritableDatabase().delete("learnlevel", null, null);
        // One study row for today gives the "1" in both review counts below.
        helper.historyTable.insertHistory("main", "study", new Item3(7, "", 10, 1, 1, "pear", ""));
        // the learned button's own call (LearnLevelController.onLearnedClick); a known word is no review
        UserStudyStore.INSTANCE.addItem(3, new Item3(8, "", 10, 1, 1, "plum", ""));

        LearnStatisticsActivity activity = Robolectric.buildActivity(LearnStatisticsActivity.class).setup().get();
        TextView reviewsToday = activity.findViewById(R.id.text_learn_statistics_review_today);
        TextView reviews = activity.findViewById(R.id.text_learn_statistics_review_count);
        // This field is the one the wait loop watches, so the other texts are read only after it
        // is filled.
        TextView known = activity.binding.textLearnStatisticsKnowTotal;
        // the counts are read on Dispatchers.IO, then set on the main thread (the lists by the binding)
        for (int i = 0; i < 50 && known.getText().length() == 0; i++) {
            // The loop gives up after 50 × 100 ms = 5 s; if the text is still empty then, the
            // assertions below fail.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("1", reviewsToday.getText().toString());
        assertEquals("1", reviews.getText().toString());
        assertEquals("1", known.getText().toString());
        // "+1" is the one word marked known today.
        assertEquals("+1", activity.binding.textLearnStatisticsKnownChange.getText().toString());
    }

    /** A favourite added and removed again is not among the recent words that the screen lists. */
    @Test
    public void removedFavoriteIsNoRecentWord() {
        new File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir, "databases").mkdirs();
        // Every recent word is checked against this id below, so no other item in the test may use
        // it.
        Item3 fig = new Item3(99999, "", 10, 1, 1, "fig", "");
        UserStudyStore.INSTANCE.toggleFavorite(fig);
        // The second toggle undoes the first, so the word ends up with no favourite.
        UserStudyStore.INSTANCE.toggleFavorite(fig);
        for (UserStudyStore.WordItem word : UserStudyStore.INSTANCE.getRecentWords(1000)) {
            assertNotEquals(99999, word.getItemId());
        }
    }
}
