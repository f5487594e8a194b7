package lib.wordbit.delivery.review;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import lib.wordbit.R;
import lib.wordbit.data.user.DateReviewDao;
import lib.wordbit.data.user.UserDbHelper;

/** Today's review (type 0) with nothing studied today finds nothing to review and shows its empty state. */
@RunWith(RobolectricTestRunner.class)
public class ReviewActivityTest {
    @Test
    public void todaysReviewWithNothingStudiedShowsEmptyState() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        new File(context.getApplicationInfo().dataDir, "databases").mkdirs();
        // user.db (UserDbHelper.instance) outlives a test in this JVM, so start from an empty history
        UserDbHelper.getInstance().getWritableDatabase().delete("history", null, null);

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
}
