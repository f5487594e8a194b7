package lib.wordbit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import lib.page.core.Prefs;
import lib.wordbit.data.user.UserSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The category picker of the action bar: the chosen category is what the card shows next. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CategoryPickerTest {
    /** Taps the row whose title starts with the given text; the rows load on a background thread. */
    private static void tapRow(RecyclerView list, String title) throws InterruptedException {
        for (int tries = 0; tries < 100; tries++) {
            ShadowLooper.idleMainLooper();
            // The dialog's placeholder layout leaves the list little room: lay every row out.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
                list.scrollToPosition(p);
                list.layout(0, 0, 1080, 4000);
                for (int i = 0; i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(R.id.text_item);
                if (text.getText().toString().startsWith(title)) {
                    list.getChildAt(i).findViewById(R.id.layout_item).performClick();
                    return;
                }
                }
            }
            Thread.sleep(20);
        }
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) rows.append(((TextView) list.getChildAt(i).findViewById(R.id.text_item)).getText()).append('|');
        throw new AssertionError("no row " + title + " among " + list.getAdapter().getItemCount() + " " + rows);
    }

    @Test
    public void pickedCategoryIsShownOnTheCard() throws InterruptedException {
        UserSettings.INSTANCE.setStudyMode("study", false);
        Prefs.setBoolean("ONETIME_CATEGORY_GUIDE_REQ", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        main.mActionBar.onClickCategoryButton(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        RecyclerView list = dialog.findViewById(R.id.list_category);
        tapRow(list, "Everyday verbs");
        tapRow(list, "Food and drink");
        dialog.findViewById(R.id.button_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(102, main.mLearningFragment.getCurrentItem().getCategoryId());
    }
}
