package lib.wordbit.delivery.review;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lib.wordbit.R;

/** The daily review (type -1) on a new install finds nothing to review and shows its empty state. */
@RunWith(RobolectricTestRunner.class)
public class ReviewActivityTest {
    @Test
    public void dailyReviewWithNothingStudiedShowsEmptyState() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReviewActivity.class).putExtra("type", -1);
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
}
