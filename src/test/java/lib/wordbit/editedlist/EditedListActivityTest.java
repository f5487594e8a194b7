/*
 * Tests for EditedListActivity reach the screen through SettingActivity and the intent that a
 * settings entry starts. openFavourites first makes items 1001 and 1002 favourites when they are
 * not already. tap clears the app-wide click gate and moves the clock on, so each test click is
 * taken. rows forces a phone-sized layout and reads every drawn row's text, and touch sends a
 * motion event at a point inside a given row. The tests drag a row by its handle, delete rows in
 * edit mode, and open an empty learn level to check its message.
 */
package lib.wordbit.editedlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import lib.page.core.ItemRepository;
import lib.page.core.util.ViewExtensions;
import lib.wordbit.R;
import lib.wordbit.data.user.EditedItemsDb;
import lib.wordbit.data.user.UserStudyStore;
import lib.wordbit.setting.SettingActivity;

/** The favourites list, opened from the settings screen, draws the starred words; a row drags and deletes. */
@RunWith(RobolectricTestRunner.class)
public class EditedListActivityTest {
    /**
     * Called before every click in these tests, since several clicks in one test would otherwise
     * fall inside the gate's wait.
     */
    private static void tap(View view) throws ReflectiveOperationException {
        Field last = ViewExtensions.class.getDeclaredField("lastClickTime"); // app-wide double-click gate
        last.setAccessible(true);
        // With the field at 0 and Robolectric's clock a second further on, this click is spaced
        // like a separate user tap.
        last.setLong(null, 0L);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
    }

    /**
     * The test window is small, so the list gets 1080×1920 to bind enough children; only attached
     * children are read, so rows beyond the screen would not be counted.
     */
    private static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.text_item)).getText().toString());
        }
        return out;
    }

    /**
     * The point sits 10 px inside the row's top-left corner, shifted down by dy; down time and
     * event time are both now.
     */
    private static void touch(View view, int action, View row, float dy) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, row.getLeft() + 10, row.getTop() + 10 + dy, 0));
    }

    private static EditedListActivity openFavourites() throws ReflectiveOperationException {
        Context context = RuntimeEnvironment.getApplication();
        new File(context.getApplicationInfo().dataDir, "databases").mkdirs();
        // Toggling only absent favourites leaves the same two set whether or not an earlier test
        // already starred them.
        for (int id : new int[] {1001, 1002}) { // the user database outlives a test
            if (!UserStudyStore.INSTANCE.isFavorite(id)) UserStudyStore.INSTANCE.toggleFavorite(ItemRepository.INSTANCE.getItemById(id));
        }
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.item_favorite));
        // The intent the favourites entry started becomes the list screen's own intent, as the
        // real navigation would pass it.
        Intent next = shadowOf(settings).getNextStartedActivity();
        return Robolectric.buildActivity(EditedListActivity.class, next).setup().get();
    }

    @Test
    public void favouritesDrawTheirRowsAndDragAndDelete() throws ReflectiveOperationException {
        EditedListActivity activity = openFavourites();
        int favorite = EditedItemsDb.Levels.LevelConstants.getFavoriteLevel();
        int stored = UserStudyStore.INSTANCE.getItemIdsAtLevel(favorite).size(); // with the list's own guide row
        RecyclerView list = activity.binding.listContent;
        List<String> before = rows(list);
        // The two favourites plus the guide row give 3, and the drawn rows must match that count;
        // the row texts serve as the failure message.
        assertEquals(3, stored);
        assertEquals(before.toString(), stored, before.size());

        // the row's handle starts the drag; moving it below the second row swaps the two
        View first = list.getChildAt(0);
        // The list gets the down first so it tracks the gesture, then the handle's down starts the
        // drag.
        touch(list, MotionEvent.ACTION_DOWN, first, 0);
        touch(first.findViewById(R.id.image_item_move), MotionEvent.ACTION_DOWN, first, 0);
        // Four moves of 0.6 row heights each reach 2.4 rows down, e.g. 100 px rows give 60, 120,
        // 180 and 240 px, past the second row.
        for (int step = 1; step <= 4; step++) {
            touch(list, MotionEvent.ACTION_MOVE, first, step * first.getHeight() * 0.6f);
        }
        touch(list, MotionEvent.ACTION_UP, first, 4 * first.getHeight() * 0.6f);
        List<String> after = rows(list);
        // The row that was second is now drawn first, which shows the swap.
        assertEquals(before.get(1), after.get(0));

        // Edit mode puts the delete buttons on the rows; rows lays the list out again so the
        // rebound children carry them.
        tap(activity.binding.buttonEdit);
        rows(list);
        list.getChildAt(0).findViewById(R.id.button_delete).performClick();
        // One delete must drop the adapter count and the stored favourites alike.
        assertEquals(stored - 1, list.getAdapter().getItemCount());
        assertEquals(stored - 1, UserStudyStore.INSTANCE.getItemIdsAtLevel(favorite).size());
    }

    @Test
    public void deleteAfterADragTakesTheDraggedRowOffTheScreen() throws ReflectiveOperationException {
        EditedListActivity activity = openFavourites();
        RecyclerView list = activity.binding.listContent;
        tap(activity.binding.buttonEdit);
        List<String> rest = rows(list);
        // rest is the expected screen after the delete: every row but the dragged one, in the
        // order left after the move.
        String dragged = rest.remove(1);
        ((ContentAdapter) list.getAdapter()).onMoved(1, 2); // the drag moves the second row to the bottom
        rows(list);
        // After onMoved(1, 2) position 2 holds the dragged row, so its delete button removes that
        // row.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.button_delete).performClick();
        // Lets posted list updates apply before the rows are read again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(dragged + " deleted", rest, rows(list));
    }

    /** A learn level with no words, opened from the settings' learn counts, says so. */
    @Test
    public void anEmptyLevelSaysSo() throws ReflectiveOperationException {
        Context context = RuntimeEnvironment.getApplication();
        new File(context.getApplicationInfo().dataDir, "databases").mkdirs();
        UserStudyStore.INSTANCE.countLevelRecords(2);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The layout_confuse entry starts the list screen for a learn level; that level is
        // expected to have no words here.
        tap(settings.findViewById(R.id.layout_confuse));
        Intent next = shadowOf(settings).getNextStartedActivity();
        EditedListActivity activity = Robolectric.buildActivity(EditedListActivity.class, next).setup().get();
        // The empty state shows the itemNoItem block with the empty_msg text.
        assertEquals(View.VISIBLE, activity.binding.itemNoItem.getRoot().getVisibility());
        assertEquals(context.getString(R.string.empty_msg), activity.binding.itemNoItem.textNoItem.getText().toString());
    }
}
