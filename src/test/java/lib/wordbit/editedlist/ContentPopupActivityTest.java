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

import lib.page.core.ItemRepository;
import lib.wordbit.data.user.UserDbHelper;

/** The content popup shows the asked item in its learn page and records the view in user.db history. */
@RunWith(RobolectricTestRunner.class)
public class ContentPopupActivityTest {
    @Test
    public void showsTheItemAndRecordsItInHistory() {
        Context context = RuntimeEnvironment.getApplication();
        new File(context.getApplicationInfo().dataDir, "databases").mkdirs();
        int itemId = ItemRepository.INSTANCE.getCurrentItem().getItemId();
        UserDbHelper.getInstance().getWritableDatabase().delete("history", null, null);

        Intent intent = new Intent(context, ContentPopupActivity.class)
                .putExtra("item_id", itemId).putExtra("stage", "statistics");
        ContentPopupActivity activity = Robolectric.buildActivity(ContentPopupActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(itemId, activity.getCurrentItem().getItemId());
        assertTrue(activity.getLearnFragment().isAdded());
        assertTrue(UserDbHelper.getInstance().historyTable.getLastUpdateTime(itemId) > 0);
    }
}
