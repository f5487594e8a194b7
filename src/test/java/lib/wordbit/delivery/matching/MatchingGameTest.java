/*
 * Robolectric tests of MatchingGameActivity at SDK 35. Each test writes three items to the study
 * history through DataManager, builds the activity and reads its view model. getContent holds the
 * dealt pairs in meaning-row order, and getShuffledMainContent holds the words in left-column
 * order, so a word and its meaning are paired by id. The first test taps a right pair and checks
 * the counts and the row state. The second taps a wrong pair, makes the window visible so the
 * Lottie animation can run, and polls until the missed word's popup starts.
 */
package lib.wordbit.delivery.matching;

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

import java.util.ArrayList;
import java.util.List;

import lib.page.core.ItemRepository;
import lib.page.core.MatchingData;
import lib.wordbit.data.data3.Item3;
import lib.wordbit.data.user.DataManager;
import lib.wordbit.databinding.ItemMatchingGameBinding;
import lib.wordbit.editedlist.ContentPopupActivity;

/** The matching game deals the words studied this month; matching a word with its meaning solves that pair. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MatchingGameTest {
    @Test
    public void studiedWordsAreDealtAndARightPairIsSolved() {
        // Creates the databases folder so user.db can be opened for the history writes.
        RuntimeEnvironment.getApplication().getDatabasePath("user.db").getParentFile().mkdirs();
        // The first page of three items from the repository; the deal must consist of these.
        List<Item3> studied = ItemRepository.instance.getItemPage(0, 3);
        assertEquals(3, studied.size());
        // Each item is recorded as studied under "main" and "study", which puts it among the words
        // the game deals.
        for (Item3 item : studied) DataManager.instance.addHistory("main", "study", item);

        MatchingGameActivity activity = Robolectric.buildActivity(MatchingGameActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        ArrayList<MatchingData> dealt = activity.viewModel.getContent().getValue();
        List<MatchingData> words = activity.viewModel.getShuffledMainContent().getValue();
        assertEquals(3, dealt.size());
        assertEquals(3, activity.getInflateviewList().size());
        // Every dealt pair's id must be one of the three studied item ids.
        for (MatchingData data : dealt) {
            boolean found = false;
            for (Item3 item : studied) found |= item.getItemId() == data.getId();
            assertTrue(found);
        }

        // tap the first word on the left, then the meaning row that belongs to it
        int meanRow = -1;
        // Finds the meaning row whose id matches the first shuffled word. For example, word id 7
        // with dealt ids [5, 7, 9] gives meanRow 1.
        for (int i = 0; i < dealt.size(); i++) if (dealt.get(i).getId() == words.get(0).getId()) meanRow = i;
        // Row 0's word button holds words.get(0), and row meanRow's meaning button holds that
        // word's meaning.
        ItemMatchingGameBinding wordRow = activity.getInflateviewList().get(0);
        wordRow.btnMatchContent.performClick();
        activity.getInflateviewList().get(meanRow).btnMatchMean.performClick();
        ShadowLooper.idleMainLooper();

        // One solved pair leaves 2 of the 3 problems, and both tapped buttons are disabled.
        assertEquals(Integer.valueOf(1), activity.viewModel.getSolveCount().getValue());
        assertEquals(2, activity.getProblemCount());
        assertFalse(wordRow.btnMatchContent.isEnabled());
        assertFalse(activity.getInflateviewList().get(meanRow).btnMatchMean.isEnabled());
        // The right pair marks the word row with its correct-answer image.
        assertEquals(View.VISIBLE, wordRow.imgContentCorrect.getVisibility());
        // The screen's counter shows the gain from the solved pair.
        assertEquals("+1", activity.binding.txtScreenReviewCount.getText().toString());
    }

    /** A wrong pair plays the wrong-answer animation; when it ends the missed word's popup opens. */
    @Test
    public void wrongPairOpensTheMissedWordsPopup() throws Exception {
        // The databases folder must exist before DataManager writes the history.
        RuntimeEnvironment.getApplication().getDatabasePath("user.db").getParentFile().mkdirs();
        for (Item3 item : ItemRepository.instance.getItemPage(0, 3)) DataManager.instance.addHistory("main", "study", item);
        MatchingGameActivity activity = Robolectric.buildActivity(MatchingGameActivity.class).setup().get();
        // Robolectric (SDK 35) leaves the window hidden from the app, and Lottie waits for a shown
        // window to play: show it as the window manager does
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        ShadowLooper.idleMainLooper();
        ArrayList<MatchingData> dealt = activity.viewModel.getContent().getValue();
        int word = activity.viewModel.getShuffledMainContent().getValue().get(0).getId();
        // Any row other than the word's own gives a wrong pair: row 1 if row 0 is the match,
        // otherwise row 0.
        int wrongRow = dealt.get(0).getId() == word ? 1 : 0;
        activity.getInflateviewList().get(0).btnMatchContent.performClick();
        activity.getInflateviewList().get(wrongRow).btnMatchMean.performClick();

        Intent popup = null;
        // Each of up to 40 rounds sleeps 50 ms of real time and runs the looper's tasks due within
        // 100 ms. That gives the animation's end about 2 s of real time and 4 s of looper time to
        // arrive.
        for (int i = 0; i < 40 && popup == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            popup = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(popup);
        assertEquals(ContentPopupActivity.class.getName(), popup.getComponent().getClassName());
        // The popup is told through the "stage" extra that it comes from a wrong answer in the
        // game.
        assertEquals("random_game_wrong", popup.getStringExtra("stage"));
        // The wrong-answer animation's view is gone once it has finished.
        assertEquals(View.GONE, activity.binding.lottieWrongStart.getVisibility());
    }
}
