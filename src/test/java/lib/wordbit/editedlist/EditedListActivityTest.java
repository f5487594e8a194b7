package lib.wordbit.editedlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import lib.page.core.ItemRepository;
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
}
