/*
 * Robolectric tests that start MainActivity in the "study" mode, put a chosen item on the card
 * through ItemRepository, and then read the card's view tree. The hanzi check polls the main
 * looper until a linked word's text appears. It then climbs from that text to its
 * LayoutInfoboxHanzi and checks that the second row is hidden. The conjugation check clicks the
 * LayoutInfoboxConju box and inspects the ConjuDialog it opens. The exam check reads the exam
 * card's word and its numbered choices.
 */
package lib.wordbit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import lib.page.core.ConjuDialog;
import lib.page.core.ItemRepository;
import lib.wordbit.data.data3.Item3;
import lib.wordbit.data.user.UserSettings;
import lib.wordbit.infobox.conju.LayoutInfoboxConju;
import lib.wordbit.infobox.hanzi.LayoutInfoboxHanzi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Word cards with a hanzi infobox (its linked words) and with a conjugation (its dialog of forms); an exam card's choices. */
@RunWith(RobolectricTestRunner.class)
public class InfoboxCardTest {
    /**
     * Depth-first walk that appends every TextView's text to out and the view itself to views at
     * the same index, so shown.indexOf(text) finds the view showing that text. Hidden views are
     * included, unlike the walk in MainCardTest.
     */
    private static void texts(View view, List<String> out, List<View> views) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
            views.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out, views);
        }
    }

    /**
     * Only an item whose content equals the string exactly is made current, even if the search
     * returns other items. With several exact matches the last one wins, and with none the current
     * item stays as it was. The fragment then shows the current item, and idling runs the pending
     * work so the card is drawn.
     */
    private static void showOnCard(MainActivity main, String content) {
        for (Item3 item : ItemRepository.INSTANCE.searchItems(content, 0)) {
            if (item.getContent().equals(content)) ItemRepository.INSTANCE.setCurrentItem(item);
        }
        main.mLearningFragment.subscribeItem(ItemBrowser.MoveType.CURRENT);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void hanziLinksAndConjugationShowOnTheCard() throws InterruptedException {
        UserSettings.INSTANCE.setStudyMode("study", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        showOnCard(main, "吃");
        List<String> shown = new ArrayList<>();
        List<View> views = new ArrayList<>();
        // The linked words load on a background thread.
        for (int tries = 0; tries < 100 && !shown.contains("吃饭"); tries++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            shown.clear();
            views.clear();
            texts(main.getWindow().getDecorView(), shown, views);
        }
        // The list of shown texts is the failure message, so a failed run prints what the card did
        // show.
        assertTrue(shown.toString(), shown.contains("吃饭") && shown.contains("to have a meal"));
        // One linked word: its row shows, the four unused rows stay hidden.
        View hanzi = views.get(shown.indexOf("吃饭"));
        while (!(hanzi instanceof LayoutInfoboxHanzi)) hanzi = (View) hanzi.getParent();
        // findViewById searches only inside the hanzi box reached by the parent walk, so a row of
        // another infobox cannot satisfy this check.
        assertEquals(View.GONE, hanzi.findViewById(R.id.item_infobox2).getVisibility());

        // The lists are refilled once with no polling, so the conjugation line must already be
        // present after the looper has idled.
        showOnCard(main, "comer");
        shown.clear();
        views.clear();
        texts(main.getWindow().getDecorView(), shown, views);
        View box = views.get(shown.indexOf("como - comí"));
        while (!(box instanceof LayoutInfoboxConju)) box = (View) box.getParent();
        // The click goes to the box found by climbing from its text. Idling lets the dialog show
        // before ShadowDialog reports it as the latest one.
        box.performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof ConjuDialog);
        // The verb's two tenses of six forms each, from its row in the conju table.
        RecyclerView list = dialog.findViewById(R.id.list);
        // The dialog's title is the verb itself, the same content the card was set to.
        assertEquals("comer", ((TextView) dialog.findViewById(R.id.text_conju)).getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void examCardShowsItsChoices() {
        UserSettings.INSTANCE.setStudyMode("study", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // In study mode this item is shown with the exam layout: text_main_exam holds the word and
        // text_explain_exam holds the choices.
        showOnCard(main, "analyze");
        String choices = ((TextView) main.findViewById(R.id.text_explain_exam)).getText().toString();
        assertEquals("analyze", ((TextView) main.findViewById(R.id.text_main_exam)).getText().toString());
        // The choices are numbered lines with the right meaning first, for example "1. to study
        // something in detail\n2. …\n3. …\n4. …". String.split drops trailing empty strings, so a
        // final newline would not make a fifth element.
        assertTrue(choices, choices.startsWith("1. to study something in detail\n2. ") && choices.split("\n").length == 4);
    }
}
