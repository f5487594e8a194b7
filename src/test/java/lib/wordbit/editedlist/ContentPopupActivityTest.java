package lib.wordbit.editedlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import lib.page.core.AppContext;
import lib.page.core.ItemRepository;
import lib.page.core.util.ViewExtensions;
import lib.wordbit.R;
import lib.wordbit.data.user.UserDbHelper;

/** The content popup shows the asked item in its learn page and records the view in user.db history. */
@RunWith(RobolectricTestRunner.class)
public class ContentPopupActivityTest {
    @Test
    public void showsTheItemAndRecordsItInHistory() {
        Context context = RuntimeEnvironment.getApplication();
        new File(context.getApplicationInfo().dataDir, "databases").mkdirs();
        // The current item is used because it is known to exist.
        int itemId = ItemRepository.INSTANCE.getCurrentItem().getItemId();
        // Clearing the history ensures the time checked below comes from this popup's own record.
        UserDbHelper.getInstance().getWritableDatabase().delete("history", null, null);

        Intent intent = new Intent(context, ContentPopupActivity.class)
                .putExtra("item_id", itemId).putExtra("stage", "statistics");
        ContentPopupActivity activity = Robolectric.buildActivity(ContentPopupActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(itemId, activity.getCurrentItem().getItemId());
        assertTrue(activity.getLearnFragment().isAdded());
        // A last update time above 0 means this view was recorded.
        assertTrue(UserDbHelper.getInstance().historyTable.getLastUpdateTime(itemId) > 0);
    }

    /** The CONTENT_POPUP action with an icon and a title (as a review card or a search row sends them) shows that title. */
    @Test
    public void contentPopupActionShowsTheSentTitle() {
        Context context = RuntimeEnvironment.getApplication();
        new File(context.getApplicationInfo().dataDir, "databases").mkdirs();
        // The action is resolved through the package manager, so the test fails if no activity is
        // declared for it.
        Intent intent = new Intent(AppContext.contentPopupAction).putExtra("item_id", ItemRepository.INSTANCE.getCurrentItem().getItemId())
                .putExtra("icon", R.drawable.search_white).putExtra("title", R.string.woridbit_review);
        intent.setClassName(context, context.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        ContentPopupActivity activity = Robolectric.buildActivity(ContentPopupActivity.class, intent).setup().get();
        assertEquals(context.getString(R.string.woridbit_review), activity.getBinding().title.getText().toString());
    }

    /** Prev on a popup whose list leaves out the shown item (as the new-id mode gives) keeps the item shown. */
    @Test
    public void prevWithTheItemOutsideTheListKeepsTheItem() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        new File(context.getApplicationInfo().dataDir, "databases").mkdirs();
        int itemId = ItemRepository.INSTANCE.getCurrentItem().getItemId();
        Intent intent = new Intent(context, ContentPopupActivity.class).putExtra("item_id", itemId)
                .putExtra("list", new ArrayList<>(Arrays.asList(itemId + 1, itemId + 2)));
        ContentPopupActivity activity = Robolectric.buildActivity(ContentPopupActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the throttled click handlers take a click only some time after the last one, app-wide
        java.lang.reflect.Field last = ViewExtensions.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Long.MIN_VALUE / 2 sets the last click far in the past, so any delay check passes, while
        // now minus it (now + 2^62) still fits in a long; Long.MIN_VALUE itself would overflow.
        last.setLong(null, Long.MIN_VALUE / 2);

        activity.getBinding().buttonPrev.performClick();
        // With nothing before the shown item in the list, Prev keeps it.
        assertEquals(itemId, activity.getCurrentItem().getItemId());
    }
}
