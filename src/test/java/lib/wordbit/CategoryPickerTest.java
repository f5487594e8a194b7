package lib.wordbit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import lib.page.core.Prefs;
import lib.wordbit.data.data3.ItemDataExam;
import lib.wordbit.data.user.DataManager;
import lib.wordbit.data.user.UserSettings;
import lib.wordbit.databinding.LayoutQuizType5x1ExamSwitchBinding;
import lib.wordbit.quiz.QuizFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The category picker of the action bar: the chosen category is what the card shows next; an exam category is asked in the quiz. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CategoryPickerTest {
    /** Taps the row whose title starts with the given text; the rows load on a background thread. */
    private static void tapRow(RecyclerView list, String title) throws InterruptedException {
        // Up to 100 tries, 20 ms apart, gives the background load about two seconds before the
        // test fails.
        for (int tries = 0; tries < 100; tries++) {
            // Runs what the background load posted to the main thread, so the adapter holds the
            // rows before they are searched.
            ShadowLooper.idleMainLooper();
            // The dialog's placeholder layout leaves the list little room: lay every row out.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
                // Only bound children can be searched, so each position is scrolled to and laid
                // out again to bind rows past the first screen.
                list.scrollToPosition(p);
                list.layout(0, 0, 1080, 4000);
                for (int i = 0; i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(R.id.text_item);
                // A prefix match, so a title with text after it still counts; the first match
                // wins.
                if (text.getText().toString().startsWith(title)) {
                    // The click handler sits on layout_item, not on the title text.
                    list.getChildAt(i).findViewById(R.id.layout_item).performClick();
                    return;
                }
                }
            }
            Thread.sleep(20);
        }
        // Lists the rows laid out last, to show what was there when the search gave up.
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) rows.append(((TextView) list.getChildAt(i).findViewById(R.id.text_item)).getText()).append('|');
        throw new AssertionError("no row " + title + " among " + list.getAdapter().getItemCount() + " " + rows);
    }

    /** The main screen in study mode, where the category dialog swaps the default category for the given one. */
    private static MainActivity pick(String category) throws InterruptedException {
        UserSettings.INSTANCE.setStudyMode("study", false);
        Prefs.setBoolean("ONETIME_CATEGORY_GUIDE_REQ", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        DataManager.instance.saveIdList(Collections.singletonList(101)); // the default category, whatever ran before
        main.mActionBar.onClickCategoryButton(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        RecyclerView list = dialog.findViewById(R.id.list_category);
        // The default category is tapped out first, so only the given one is left when OK is
        // pressed.
        tapRow(list, "Everyday verbs");
        tapRow(list, category);
        // OK applies the choice; idling lets the card take the new category.
        dialog.findViewById(R.id.button_ok).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void pickedCategoryIsShownOnTheCard() throws InterruptedException {
        MainActivity main = pick("Food and drink");
        // "Food and drink" is category 102 and "Everyday verbs" the default 101, so this proves
        // the swap.
        assertEquals(102, main.mLearningFragment.getCurrentItem().getCategoryId());
    }

    @Test
    public void anExamCategoryIsAskedWithItsOwnChoices() throws InterruptedException {
        MainActivity main = pick("Exam words 2");

        // the quiz asks the category's first word with its own choices; the fifth row has none
        QuizFragment quiz = main.mQuizFragment;
        LayoutQuizType5x1ExamSwitchBinding exam = quiz.getBinding().fieldQuiz.containerQuizContent.layoutQuizType5x1ExamSwitch;
        TextView[] rows = {exam.textExample15x1Switch, exam.textExample25x1Switch, exam.textExample35x1Switch,
                exam.textExample45x1Switch, exam.textExample55x1Switch};
        assertEquals(View.VISIBLE, exam.getRoot().getVisibility());
        assertEquals("policy", exam.textMainWord5x1Switch.getText().toString());
        List<String> choices = ((ItemDataExam) quiz.getCurrentItem().getItemData()).getChoices();
        // Four choices fill four of the five rows.
        assertEquals(4, choices.size());
        for (int i = 0; i < 4; i++) assertEquals(choices.get(i), rows[i].getText().toString());
        assertEquals(View.GONE, rows[4].getVisibility());

        // another choice is judged wrong; after a retry the marked one (its meaning) is judged right and shown
        String right = "a plan or rule of an organization";
        (rows[0].getText().toString().equals(right) ? rows[1] : rows[0]).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(quiz.mResultBlock3.isCorrect());
        quiz.getBinding().fieldQuiz.navigatorWrong.buttonRetry3.performClick();
        // A full second of idle time runs what the retry posts ahead of time before the rows are
        // tapped again.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Taps whichever row holds the meaning, so the order of the choices does not matter.
        for (TextView row : rows) if (row.getText().toString().equals(right)) row.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(quiz.mResultBlock3.isCorrect());
        assertEquals(right, quiz.getBinding().fieldQuiz.containerQuizResult3.containerRight.textMainContentRight.getText().toString());
    }
}
