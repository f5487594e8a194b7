/*
 * Robolectric tests take PreviewMatchingActivity through one matching round, started with the id
 * of the repository's first item under "cur_idx". Each test builds the activity and idles the main
 * looper so the view model's lists are set. It then clicks the content button of row 0, which
 * carries the current word. Next it clicks the mean button of whichever dealt row has that word's
 * id. The first test checks the solve count, the problem count and the row's disabled, marked
 * state. The second makes the window visible so the match animation can finish, then polls until
 * ContentPopupActivity is started for that item.
 */
package lib.wordbit.delivery.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import lib.page.core.ItemRepository;
import lib.page.core.PreviewMatchingGameData;
import lib.wordbit.data.data3.Item3;
import lib.wordbit.databinding.ItemMatchingGameBinding;
import lib.wordbit.editedlist.ContentPopupActivity;

/** The preview game deals the next words from the current one; matching a word with its example solves that pair. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PreviewMatchingTest {
    @Test
    public void nextWordsAreDealtAndARightPairIsSolved() {
        // The database folder must exist before the repository or the activity opens user.db;
        // mkdirs leaves an existing folder alone.
        RuntimeEnvironment.getApplication().getDatabasePath("user.db").getParentFile().mkdirs();
        // getItemPage(0, 1) yields a one-item page, and that item's id becomes the word the game
        // starts from.
        Item3 current = ItemRepository.instance.getItemPage(0, 1).get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewMatchingActivity.class)
                .putExtra("cur_idx", current.getItemId());

        PreviewMatchingActivity activity = Robolectric.buildActivity(PreviewMatchingActivity.class, intent).setup().get();
        // Runs the main-thread work the setup posted, so the LiveData values read below hold the
        // dealt round.
        ShadowLooper.idleMainLooper();

        // The words list feeds the content buttons and the dealt list the rows; every row must be
        // inflated, so both counts have to match.
        List<PreviewMatchingGameData> words = activity.viewModel.getShuffledMainContent().getValue();
        List<PreviewMatchingGameData> dealt = activity.viewModel.getContent().getValue();
        assertTrue(dealt.size() > 1);
        // The current item leads the words, which is why row 0's content button is the current
        // word.
        assertEquals(current.getItemId(), words.get(0).getItemId());
        assertEquals(dealt.size(), activity.getInflateviewList().size());

        // meanRow is the dealt row holding the first word's id, e.g. dealt ids [12, 5, 9] and word
        // 5 give 1; it stays -1 if the id is absent, and get(-1) then fails the test.
        int meanRow = -1;
        for (int i = 0; i < dealt.size(); i++) if (dealt.get(i).getItemId() == words.get(0).getItemId()) meanRow = i;
        ItemMatchingGameBinding wordRow = activity.getInflateviewList().get(0);
        // The content button goes first and the matching mean second, which makes one pair.
        wordRow.btnMatchContent.performClick();
        activity.getInflateviewList().get(meanRow).btnMatchMean.performClick();
        ShadowLooper.idleMainLooper();

        // One right pair gives a solve count of 1 and one problem less, e.g. 4 dealt rows leave 3.
        assertEquals(Integer.valueOf(1), activity.viewModel.getSolveCount().getValue());
        assertEquals(dealt.size() - 1, activity.getProblemCount());
        assertFalse(wordRow.btnMatchContent.isEnabled());
        assertEquals(View.VISIBLE, wordRow.imgContentCorrect.getVisibility());
    }

    /** After a right pair the match animation ends and the word's content popup opens. */
    @Test
    public void rightPairOpensTheWordsPopupWhenItsAnimationEnds() throws Exception {
        RuntimeEnvironment.getApplication().getDatabasePath("user.db").getParentFile().mkdirs();
        Item3 current = ItemRepository.instance.getItemPage(0, 1).get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewMatchingActivity.class)
                .putExtra("cur_idx", current.getItemId());
        // Each test builds its own activity, so the pair clicked below starts from a fresh round.
        PreviewMatchingActivity activity = Robolectric.buildActivity(PreviewMatchingActivity.class, intent).setup().get();
        // Robolectric (SDK 35) leaves the window hidden from the app, and Lottie waits for a shown
        // window to play: show it as the window manager does
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        ShadowLooper.idleMainLooper();
        List<PreviewMatchingGameData> dealt = activity.viewModel.getContent().getValue();
        int meanRow = -1;
        for (int i = 0; i < dealt.size(); i++) if (dealt.get(i).getItemId() == current.getItemId()) meanRow = i;
        activity.getInflateviewList().get(0).btnMatchContent.performClick();
        activity.getInflateviewList().get(meanRow).btnMatchMean.performClick();

        // Polls up to 40 times: each pass sleeps 50 ms of real time, runs looper tasks due within
        // 100 ms and checks for a started activity. That bounds the wait near two seconds and
        // stops as soon as the popup intent appears.
        Intent popup = null;
        for (int i = 0; i < 40 && popup == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            popup = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(popup);
        assertEquals(ContentPopupActivity.class.getName(), popup.getComponent().getClassName());
        // The stage extra tells the popup it opened from a correct preview match; item_id must be
        // the matched word.
        assertEquals("preview_game_correct", popup.getStringExtra("stage"));
        assertEquals(current.getItemId(), popup.getIntExtra("item_id", -1));
    }
}
