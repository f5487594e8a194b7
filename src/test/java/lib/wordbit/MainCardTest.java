/*
 * Robolectric tests of MainActivity's card screen at SDK 35 in the three study modes "study",
 * "cover" and "learn". Each test builds the activity through start(), which saves the mode first
 * and idles the main looper after setup. The tests then click the bound buttons and check the
 * shown views, the values saved in UserStudyStore, or the activity that was started. Clicks pass
 * through a shared throttle: the @Before method resets its static last-click time, and tests with
 * several clicks move the clock a second between them. The last two tests move through
 * ItemRepository directly and restore the category list they change.
 */
package lib.wordbit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import lib.page.core.ItemRepository;
import lib.page.core.util.ViewExtensions;
import lib.page.core.weather.WeatherActivity;
import lib.wordbit.data.data3.Item3;
import lib.wordbit.data.user.DataManager;
import lib.wordbit.data.user.UserSettings;
import lib.wordbit.data.user.UserStudyStore;
import lib.wordbit.data.data3.ItemDataWord;
import lib.wordbit.databinding.FragmentLearnBinding;
import lib.wordbit.databinding.LayoutLearningCoordinatorFrameBinding;
import lib.wordbit.userdelivery.MemoDeliveryActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/** The main card screen: the study card, its buttons and the study modes. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainCardTest {
    /** The app-wide double-click gate keeps its last click time across tests, whose clock starts over. */
    @Before
    public void openClickGate() throws Exception {
        // Reflection writes the private static field; passing null as the receiver to setLong
        // works because the field is static.
        Field last = ViewExtensions.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    private static MainActivity start() {
        return start("study");
    }

    /**
     * The mode is stored before the activity is built, so the screen comes up in that mode.
     */
    private static MainActivity start(String studyMode) {
        UserSettings.INSTANCE.setStudyMode(studyMode, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /**
     * Collects the non-empty texts of visible views only. A view that is not VISIBLE is skipped
     * together with its whole subtree, so text under a hidden parent is left out even when the
     * child itself is visible.
     */
    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Starts at the decor view, so the texts of every fragment in the window are collected.
     */
    private static List<String> shown(MainActivity main) {
        List<String> out = new ArrayList<>();
        texts(main.getWindow().getDecorView(), out);
        return out;
    }

    @Test
    public void cardShowsItemAndMeaning() {
        MainActivity main = start();
        Item3 item = main.mLearningFragment.getCurrentItem();
        assertNotNull(item);
        List<String> shown = shown(main);
        // The meanings come from the item's data cast to ItemDataWord, so the first card must be a
        // word.
        List<String> meanings = ((ItemDataWord) item.getItemData()).getMeanings();
        // Both checks compare whole strings, so a meaning shown only inside a longer text would
        // not count.
        assertTrue(item.getContent() + " " + meanings + " " + shown, shown.contains(item.getContent()));
        assertTrue(item.getContent() + " " + meanings + " " + shown, shown.containsAll(meanings));
    }

    @Test
    public void markingLearnedIsSavedAndNextMovesOn() {
        MainActivity main = start();
        Item3 item = main.mLearningFragment.getCurrentItem();
        // The learned level of 3 is saved in UserStudyStore during the click itself, with no
        // looper idle before the check.
        main.mLearningFragment.getBinding().containerLearningContent.fieldLearnlevelButtons.buttonLearned.performClick();
        assertEquals(3, UserStudyStore.INSTANCE.getLevelOfItem(item.getItemId()));
        // The looper must be idled before the fragment reports a new current item.
        main.mLearningFragment.getBinding().containerLearningContent.learningNavigator.buttonNext.performClick();
        ShadowLooper.idleMainLooper();
        assertNotEquals(item.getItemId(), main.mLearningFragment.getCurrentItem().getItemId());
    }

    @Test
    public void coverAndLearnModesShowTheirPages() {
        MainActivity main = start("cover");
        assertTrue(main.mCoverLearningFragment.isAdded());
        UserSettings.INSTANCE.setStudyMode("learn", false);
        // On the live activity, the mode is switched by saving the setting and then calling
        // applyStudyMode. The learn fragment's own child fragment then fills
        // R.id.fragment_container.
        main.applyStudyMode();
        ShadowLooper.idleMainLooper();
        assertTrue(main.mLearnFragment.isAdded());
        assertNotNull(main.mLearnFragment.getChildFragmentManager().findFragmentById(R.id.fragment_container));
    }

    @Test
    public void wordCardShowsItsExamples() {
        // Reaches the examples block of the study card through the generated binding chain.
        View examples = start().mLearningFragment.getBinding().containerLearningContent.layoutContent.containerWord.fieldExamples.getRoot();
        List<String> shown = new ArrayList<>();
        texts(examples, shown);
        // isShown needs the block and all its ancestors to be visible, and the block must hold at
        // least one visible non-empty text.
        assertTrue(shown.toString(), examples.isShown() && !shown.isEmpty());
    }

    @Test
    public void coverLiesOverTheMeaningUntilNext() {
        MainActivity main = start("cover");
        LayoutLearningCoordinatorFrameBinding frame = main.mCoverLearningFragment.getBinding().containerLearningContent;
        View cover = frame.layoutCover.getRoot();
        View meaning = frame.layoutContent.containerWord.textMeanWord;
        View root = main.getWindow().getDecorView();
        // Without an explicit measure and layout the views have zero size and position; a 1080 by
        // 1920 pass gives real coordinates.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        int[] c = new int[2], m = new int[2];
        cover.getLocationInWindow(c);
        meaning.getLocationInWindow(m);
        // The meaning's top and bottom must both fall inside the cover's vertical span. For
        // example, a cover at y 400 with height 600 holds a meaning at y 500 with height 80, since
        // 500 ≥ 400 and 580 ≤ 1000.
        assertTrue(cover.isShown() && meaning.isShown() && m[1] >= c[1] && m[1] + meaning.getHeight() <= c[1] + cover.getHeight());
        // This is the first click after the throttle reset, so no clock advance is needed before
        // it.
        frame.coverNavigator.buttonNext.performClick();
        assertFalse(cover.isShown());
    }

    @Test
    public void coverLiftedByATapLetsNextMoveOn() {
        MainActivity main = start("cover");
        LayoutLearningCoordinatorFrameBinding frame = main.mCoverLearningFragment.getBinding().containerLearningContent;
        int first = main.mCoverLearningFragment.getCurrentItem().getItemId();
        // The clock moves a second before the tap. The tap on the cover itself lifts it, and Next
        // then moves to another item.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        frame.layoutCover.getRoot().performClick();
        assertFalse(frame.layoutCover.getRoot().isShown());
        frame.coverNavigator.buttonNext.performClick();
        ShadowLooper.idleMainLooper();
        assertNotEquals(first, main.mCoverLearningFragment.getCurrentItem().getItemId());
    }

    @Test
    public void learnModeShowsTheCategoryTitle() {
        MainActivity main = start("learn");
        // The action bar's category text must equal the title of the category of the learn
        // fragment's current item.
        assertEquals(main.mLearnFragment.getCurrentItem().category.getTitle(), main.binding.actionbar.textCategory.getText().toString());
    }

    @Test
    public void learnModeNextAndPrevMoveTheItem() {
        MainActivity main = start("learn");
        Item3 first = main.mLearnFragment.getCurrentItem();
        BottomNavigator navigator = main.mLearnFragment.getBinding().learnNavigator;
        // In learn mode the buttons sit in a BottomNavigator and are reached through its own
        // binding field.
        navigator.binding.buttonNext.performClick();
        ShadowLooper.idleMainLooper();
        Item3 next = main.mLearnFragment.getCurrentItem();
        assertNotEquals(first.getItemId(), next.getItemId());
        // The new item's content must appear among the visible texts after the move.
        assertTrue(shown(main).contains(next.getContent()));
        navigator.binding.buttonPrev.performClick();
        ShadowLooper.idleMainLooper();
        // Prev must return to the exact item that Next left.
        assertEquals(first.getItemId(), main.mLearnFragment.getCurrentItem().getItemId());
    }

    @Test
    public void learnModeFloatingAndCardButtonsAct() {
        MainActivity main = start("learn");
        FragmentLearnBinding learn = main.mLearnFragment.getBinding();
        while (shadowOf(main).getNextStartedActivity() != null) ; // a daily popup that the start opened
        // Each click below follows a one-second clock advance so the throttle accepts it.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        learn.btnFabMother.performClick();
        // The floating button reveals the note field, which is then clicked as an entry point.
        assertTrue(learn.fieldNote.isShown());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        learn.fieldNote.performClick();
        // getNextStartedActivity removes the intent it returns. After the queue was drained above,
        // each check therefore reads only the activity started by the click just before it.
        assertEquals(MemoDeliveryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        learn.fieldWeather.performClick();
        assertEquals(WeatherActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        learn.buttonPreviewGame.performClick();
        assertEquals("lib.wordbit.delivery.preview.PreviewMatchingActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        learn.buttonFavorite.performClick();
        // The favorite is saved for the current item during the click itself.
        assertTrue(UserStudyStore.INSTANCE.isFavorite(main.mLearnFragment.getCurrentItem().getItemId()));
    }

    @Test
    public void nextTwiceAndPrevTwiceWalkTheCards() {
        start();
        ItemRepository repo = ItemRepository.INSTANCE;
        // Starting from the first item leaves room for two moves forward. The repository is driven
        // without the fragment here.
        repo.setCurrentItem(repo.getFirstItem());
        int first = repo.getCurrentItem().getItemId();
        int second = repo.moveNextItem().getItemId();
        int third = repo.moveNextItem().getItemId();
        // Second and third must differ, and the two moves back must retrace them exactly.
        assertNotEquals(second, third);
        assertEquals(second, repo.movePrevItem().getItemId());
        assertEquals(first, repo.movePrevItem().getItemId());
    }

    @Test
    public void prevGoesToTheNearestEarlierCategory() {
        start();
        // The saved category ids are a comma-separated string, for example "101, 103", which the
        // finally block parses back into 101 and 103.
        String picked = DataManager.instance.getCategoryIdsData();
        DataManager.instance.saveIdList(Arrays.asList(101, 103, 105)); // word, sentence and pattern types
        try {
            // With categories 101, 103 and 105 chosen and the current item in 105, Prev lands in
            // 103, the chosen category just before it.
            ItemRepository.INSTANCE.setCurrentItem(ItemRepository.INSTANCE.getCategoryItem(105));
            assertEquals(103, ItemRepository.INSTANCE.movePrevItem().getCategoryId());
        } finally {
            // Restores the earlier choice even when the assertion fails, so later tests see the
            // original category list.
            List<Integer> ids = new ArrayList<>();
            for (String id : picked.split(",")) ids.add(Integer.parseInt(id.trim()));
            DataManager.instance.saveIdList(ids);
        }
    }
}
