package lib.wordbit.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import lib.wordbit.MainActivity;
import lib.wordbit.data.data3.Item3;
import lib.wordbit.data.user.EditedItemsDb;
import lib.wordbit.data.user.UserSettings;
import lib.wordbit.data.user.UserStudyStore;
import lib.wordbit.databinding.LayoutQuizContentBinding;
import lib.wordbit.databinding.LayoutQuizResult3RightBinding;
import lib.wordbit.databinding.LayoutQuizType4x1Binding;
import lib.wordbit.databinding.LayoutQuizTypeOrderingSentenceBinding;
import lib.page.core.ItemRepository;
import lib.wordbit.data.user.DataManager;
import java.util.Collections;

/** Quiz mode on the main card: a wrong choice is scored wrong and saved to the wrong list, the right one scored right and shown in the right-answer panel; the tool bar saves a favourite. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class QuizFragmentTest {
    /**
     * One item goes through a wrong answer, a retry, the right answer and a favourite; the
     * wrong-list record is checked before the retry can change it.
     */
    @Test
    public void answersAreScoredAndAWrongOneIsSaved() {
        // on a device the user database has made this folder before the content database is copied in
        new java.io.File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir, "databases").mkdirs();
        // Both settings are written before the activity is built, because the checks below expect
        // the quiz fragment added and the four-option layout in use from the start.
        UserSettings.INSTANCE.setStudyMode("quiz", false);
        QuizSettings.INSTANCE.setType(QuizSettings.QuizType.x1CHOICE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the posted work, so the fragment is added and its first item is shown before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        QuizFragment quiz = activity.mQuizFragment;
        assertTrue(quiz.isAdded());
        Item3 item = quiz.getCurrentItem();
        assertNotNull(item);

        LayoutQuizType4x1Binding choice = quiz.getBinding().fieldQuiz.containerQuizContent.layoutQuizType4x1;
        TextView[] options = {choice.textExample14x1, choice.textExample24x1, choice.textExample34x1, choice.textExample44x1};
        String right = quiz.mQuizBlock.getCorrectAnswer();

        // a wrong option, then submit: scored wrong, and the item goes to the wrong list
        for (TextView option : options) {
            // Only a visible option whose text differs from the right answer is clicked, and the
            // break keeps it to one choice.
            if (option.getVisibility() == View.VISIBLE && !option.getText().toString().equals(right)) {
                option.performClick();
                break;
            }
        }
        quiz.getBinding().fieldQuiz.navigator.buttonSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(quiz.mResultBlock3.isCorrect());
        assertTrue(UserStudyStore.INSTANCE.hasItemRecord(EditedItemsDb.Levels.LevelConstants.getWrongLevel(), item.getItemId()));

        // retry: the sheet hides and the same question comes back
        quiz.getBinding().fieldQuiz.navigatorWrong.buttonRetry3.performClick();
        // The clock moves on a full second rather than only idling, so the delayed work started by
        // retry has run before the options are read again.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        // the right option: scored right
        for (TextView option : options) {
            // There is no visibility check or break here: every option whose text equals the right
            // answer gets clicked.
            if (option.getText().toString().equals(right)) {
                option.performClick();
            }
        }
        quiz.getBinding().fieldQuiz.navigator.buttonSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(quiz.mResultBlock3.isCorrect());

        // the right-answer panel shows the item
        LayoutQuizResult3RightBinding panel = quiz.getBinding().fieldQuiz.containerQuizResult3.containerRight;
        assertEquals(View.VISIBLE, panel.getRoot().getVisibility());
        // The panel is expected to show the clean form of the item's content, not its raw text.
        assertEquals(item.getCleanContent(), panel.textMainContentRight.getText().toString());

        // the tool bar's favourite button saves the item as a favourite
        quiz.getBinding().fieldQuiz.containerQuizContent.buttonFavoriteQuiz.performClick();
        // There is no idle before this read, so the favourite must be stored during the click
        // itself.
        assertTrue(UserStudyStore.INSTANCE.isFavorite(item.getItemId()));
    }

    /** After the switch mode is turned off, a word is asked word-first again, not switched. */
    @Test
    public void leavingTheSwitchModeAsksTheWordItself() {
        new java.io.File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir, "databases").mkdirs();
        // The list is saved before the current item is taken from the stored item, so the quiz
        // starts on an item of this list.
        DataManager.instance.saveIdList(Collections.singletonList(101)); // a word list
        ItemRepository.instance.setCurrentItem(ItemRepository.instance.getStoredItem());
        UserSettings.INSTANCE.setStudyMode("quiz", false);
        QuizSettings.INSTANCE.setType(QuizSettings.QuizType.x1CHOICE);
        QuizSettings.INSTANCE.setMode(QuizSettings.QuizMode.SWITCH);
        // The finally block puts the mode back to NON, so SWITCH or NORMAL set here does not carry
        // over into other tests.
        try {
            QuizFragment quiz = Robolectric.buildActivity(MainActivity.class).setup().get().mQuizFragment;
            shadowOf(Looper.getMainLooper()).idle();
            LayoutQuizContentBinding content = quiz.getBinding().fieldQuiz.containerQuizContent;
            assertEquals(View.VISIBLE, content.layoutQuizType4x1Switch.getRoot().getVisibility());

            QuizSettings.INSTANCE.setMode(QuizSettings.QuizMode.NORMAL);
            // The same item is shown again without rebuilding the activity, so only the mode
            // change can explain the other layout.
            quiz.mQuizBlock.showItem(quiz.getCurrentItem());
            assertEquals(View.VISIBLE, content.layoutQuizType4x1.getRoot().getVisibility());
        } finally {
            QuizSettings.INSTANCE.setMode(QuizSettings.QuizMode.NON);
        }
    }

    @Test
    public void aSentenceIsAskedByItsTranslation() {
        new java.io.File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir, "databases").mkdirs();
        DataManager.instance.saveIdList(Collections.singletonList(103)); // a sentence list
        ItemRepository.instance.setCurrentItem(ItemRepository.instance.getStoredItem());
        UserSettings.INSTANCE.setStudyMode("quiz", false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Item3 item = activity.mQuizFragment.getCurrentItem();
        LayoutQuizTypeOrderingSentenceBinding ordering = activity.mQuizFragment.getBinding().fieldQuiz.containerQuizContent.layoutQuizTypeOrderingSentence;
        // The ordering question shows the first translation, not the sentence itself.
        assertEquals(item.getItemData().getTranslations().get(0), ordering.textQuestionOrderingSentence.getText().toString());
    }
}
