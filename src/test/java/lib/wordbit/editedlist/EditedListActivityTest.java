package lib.wordbit.editedlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.time.Duration;
import java.util.List;

import lib.page.core.ItemRepository;
import lib.page.core.util.ViewExtensions;
import lib.wordbit.data.data3.Item3;
import lib.wordbit.data.user.EditedItemsDb;
import lib.wordbit.data.user.UserStudyStore;

/** The favourites list (edit_level 5) lists the words the user starred, read from user.db "edited". */
@RunWith(RobolectricTestRunner.class)
public class EditedListActivityTest {
    @Test
    public void favouritesListShowsTheStarredWord() {
        Context context = RuntimeEnvironment.getApplication();
        new File(context.getApplicationInfo().dataDir, "databases").mkdirs();
        int favorite = EditedItemsDb.Levels.LevelConstants.getFavoriteLevel();
        Item3 item = ItemRepository.INSTANCE.getCurrentItem();
        if (!UserStudyStore.INSTANCE.getItemIdsAtLevel(favorite).contains(item.getItemId())) {
            UserStudyStore.INSTANCE.toggleFavorite(item);
        }
        List<Integer> starred = UserStudyStore.INSTANCE.getItemIdsAtLevel(favorite);
        assertTrue(starred.contains(item.getItemId()));

        Intent intent = new Intent(context, EditedListActivity.class).putExtra(EditedListActivity.KEY, favorite);
        EditedListActivity activity = Robolectric.buildActivity(EditedListActivity.class, intent).setup().get();
        assertEquals(starred.size(), activity.binding.listContent.getAdapter().getItemCount());
    }

    /** "Delete all" on the favourites list, confirmed, leaves no row to read (no placeholder) and shows "no items". */
    @Test
    public void deleteAllOnFavouritesShowsNoItems() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        new File(context.getApplicationInfo().dataDir, "databases").mkdirs();
        int favorite = EditedItemsDb.Levels.LevelConstants.getFavoriteLevel();
        Item3 item = ItemRepository.INSTANCE.getCurrentItem();
        if (!UserStudyStore.INSTANCE.getItemIdsAtLevel(favorite).contains(item.getItemId())) {
            UserStudyStore.INSTANCE.toggleFavorite(item);
        }
        Intent intent = new Intent(context, EditedListActivity.class).putExtra(EditedListActivity.KEY, favorite);
        EditedListActivity activity = Robolectric.buildActivity(EditedListActivity.class, intent).setup().get();

        java.lang.reflect.Field last = ViewExtensions.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.binding.buttonDeleteAll.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, activity.binding.listContent.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.binding.itemNoItem.getRoot().getVisibility());
    }
}
