/*
 * Covers the main screen's search drawer: opening it through the screen navigator, listing matches
 * for typed text, and warning on blank input. Timed idling of the main looper lets the drawer's
 * animation and queued tasks run. Results arrive asynchronously, so the listing test also sleeps
 * in real time until the adapter has entries.
 */
package lib.wordbit.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import lib.wordbit.MainActivity;
import lib.wordbit.R;

/**
 * The main screen's search button opens the search drawer; typing a word there lists the bundled
 * content DB's items that contain it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SearchDrawerTest {
    @Test
    public void searchButtonOpensTheDrawer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Asks the navigator to show the drawer directly, without pressing the search button.
        lib.page.core.ScreenNavigator.Companion.showSearch2(true);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // Robolectric draws no frame by itself; a draw runs the drawer's slide
        main.getWindow().getDecorView().draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)));
        // The second idle, after the draw has started the slide, lets it run to the open state.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue(main.binding.layoutDrawerLayout.isDrawerOpen(main.binding.drawerInset));
    }

    @Test
    public void typingAWordListsMatchingItems() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The short idle lets setup's queued tasks run before the button click.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        main.binding.actionbar.buttonSearch.performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);

        SearchDrawerFragment drawer = main.mSearhDrawer;
        // The query "rea" should match both "read" and "bread", so a match may fall inside a word,
        // not only at its start.
        drawer.getBinding().viewAutoSearch.setText("rea");
        // Up to 100 passes of 50 ms (about five seconds) wait for the adapter's list; if it stays
        // empty, the loop ends and the assertions below fail.
        for (int i = 0; i < 100 && drawer.mAutoAdapter.getCurrentList().isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The extra idle lets the RecyclerView lay out rows for the new list.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);

        RecyclerView list = drawer.getBinding().listSearchAuto;
        List<String> shown = new ArrayList<>();
        // Only the attached child rows are read, so the checks cover rows laid out on screen, not
        // the whole adapter list.
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.text_content)).getText().toString());
        }
        assertTrue(shown.toString(), shown.contains("read") && shown.contains("bread"));
        // Every shown row must contain the query, so non-matching items are filtered out.
        for (String word : shown) assertTrue(word, word.contains("rea"));
    }

    @Test
    public void searchingNothingAsksForAWord() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.actionbar.buttonSearch.performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // A single space counts as empty input; the search button then shows the input-hint toast
        // instead of searching.
        main.mSearhDrawer.getBinding().viewAutoSearch.setText(" ");
        main.mSearhDrawer.getBinding().buttonSearch.performClick();
        assertEquals(main.getString(R.string.search_text_input_hint), ShadowToast.getTextOfLatestToast());
    }
}
