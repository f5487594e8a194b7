package lib.wordbit.delivery.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.time.Duration;

import lib.page.core.ItemRepository;
import lib.wordbit.R;
import lib.wordbit.data.data3.Item3;
import lib.wordbit.data.user.DataManager;
import lib.wordbit.data.user.DateReviewDao;
import lib.wordbit.data.user.UserDbHelper;

/** Today's review (type 0) with nothing studied today finds nothing to review and shows its empty state. */
@RunWith(RobolectricTestRunner.class)
public class ReviewActivityTest {
    @Test
    public void todaysReviewWithNothingStudiedShowsEmptyState() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // user.db cannot be opened without its folder.
        new File(context.getApplicationInfo().dataDir, "databases").mkdirs();
        // user.db (UserDbHelper.instance) outlives a test in this JVM, so start from an empty history
        UserDbHelper.getInstance().getWritableDatabase().delete("history", null, null);

        // TYPE_NONE asks for today's review.
        Intent intent = new Intent(context, ReviewActivity.class).putExtra("type", DateReviewDao.TYPE_NONE);
        ReviewActivity activity = Robolectric.buildActivity(ReviewActivity.class, intent).setup().get();
        View empty = activity.findViewById(R.id.container_empty);
        // the list is loaded on Dispatchers.Default, then the event is handled on the main thread
        for (int i = 0; i < 50 && empty.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recycler_view).getVisibility());
    }

    /**
     * Waits up to 50 rounds of 100 ms (5 s) and returns quietly on a timeout, so the caller's
     * assertions report the failure.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Today's review (study history of the first three cards only), opened and its list shown. */
    private static ReviewActivity openTodaysReviewOfThreeCards() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        new File(context.getApplicationInfo().dataDir, "databases").mkdirs();
        UserDbHelper.getInstance().getWritableDatabase().delete("history", null, null);
        // Three study records today make the review show three cards.
        for (Item3 item : ItemRepository.instance.getItemPage(0, 3)) DataManager.instance.addHistory("main", "study", item);
        Intent intent = new Intent(context, ReviewActivity.class).putExtra("type", DateReviewDao.TYPE_NONE);
        ReviewActivity activity = Robolectric.buildActivity(ReviewActivity.class, intent).setup().get();
        // Waits until the loaded list has drawn its first cards.
        waitFor(() -> activity.binding.recyclerView.getChildCount() > 0);
        return activity;
    }

    /** Today's review of three cards: two turned, then the slider (touched: the covered card counts) postpones the review and leaves. */
    @Test
    public void slidingTheSliderPostponesTheReview() throws Exception {
        ReviewActivity activity = openTodaysReviewOfThreeCards();
        RecyclerView list = activity.binding.recyclerView;
        for (int i = 0; i < 2; i++) {
            // Scrolling first and letting it settle brings card i on screen, so it can have a view
            // holder.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // the test window is small: the list gets a phone's room to lay its cards out
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            // findViewHolderForAdapterPosition gives null for a card that is not laid out, which
            // is why the list is measured and laid out first.
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        // Two of the three cards turned show as "2/3".
        waitFor(() -> activity.binding.txtReviewCount.getText().toString().equals("2/3"));

        long t = SystemClock.uptimeMillis();
        int end = activity.binding.layoutSlider.getWidth(); // the thumb slid to the track's end
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, end}, {MotionEvent.ACTION_UP, end}}) {
            // All three events share the down time t, with x taken from the row and y = 0: down at
            // the start of the track, then a move and an up at its end.
            activity.binding.layoutSlider.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], e[1], 0, 0));
        }
        // The postpone event in the FirebaseAnalytics log is the sign that the slide has been
        // handled.
        waitFor(() -> ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.startsWith("event action_slide_postpone")));

        assertTrue(activity.isFinishing());
        // Postponing also counts the card the slider covered, so the count reaches 3/3.
        assertEquals("3/3", activity.binding.txtReviewCount.getText().toString());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.startsWith("event final_review_today_postpone")));
    }

    /** Today's review: a card turned, word and meaning switched, the same card turned again counts once for today. */
    @Test
    public void switchingWordAndMeaningCountsATurnedCardOnce() throws Exception {
        ReviewActivity activity = openTodaysReviewOfThreeCards();
        // getTodayCount returns the count as text.
        int before = Integer.parseInt(DataManager.instance.getTodayCount());

        activity.viewModel.addSingleStudyCount(0);
        activity.viewModel.switchWordMean();
        activity.viewModel.addSingleStudyCount(0);
        // Turning card 0, switching word and meaning, then turning card 0 again adds only one to
        // today's count.
        assertEquals(before + 1, Integer.parseInt(DataManager.instance.getTodayCount()));
    }
}
