/*
 * Drives the main screen's card tools under Robolectric at SDK 35. Each test builds MainActivity
 * in a study mode, clicks a tool, and checks the dialog, fragment, stored setting or log line it
 * leads to. Before each test, openClickGate resets state that outlives a test: the click gate's
 * last click time and the picked category list. Clicks go through click, which moves the clock
 * past the gate, and lists filled on a background thread are read through rows, which waits for
 * them and lays them out. show picks one category before starting, so the card draws from that
 * category.
 */
package lib.wordbit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import lib.wordbit.data.user.DataManager;
import lib.wordbit.data.user.UserSettings;
import lib.page.core.HanjaLayoutSizes;
import lib.page.core.ItemRepository;
import lib.page.core.Prefs;
import lib.page.core.util.ViewExtensions;
import lib.wordbit.hanja.HanjaFontSetting;
import lib.wordbit.hanja.HanjaSetting;
import lib.wordbit.utils.PhotoViewerDialog;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/** The card's tools: word list, repeat, mode change, error report, hanja and image viewers. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CardToolsTest {
    /**
     * The study mode is set before the activity is built, so the activity starts in that mode;
     * idling the main looper then runs what was posted during setup.
     */
    private static MainActivity start(String studyMode) {
        UserSettings.INSTANCE.setStudyMode(studyMode, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The card opened on this category as the only one picked. */
    private static MainActivity show(int categoryId) {
        // Saving a single id before the activity starts makes that category the only one the card
        // draws from.
        DataManager.instance.saveIdList(Collections.singletonList(categoryId));
        ItemRepository.instance.setCurrentItem(ItemRepository.instance.getStoredItem()); // as the category picker's filter does
        return start("study");
    }

    /** The app-wide double-click gate keeps its last click time across tests, whose clock starts over. */
    @Before
    public void openClickGate() throws Exception {
        // The field is private and static, so it needs reflection and setLong takes a null target.
        // Setting it to 0 lets a test's first click pass, even when the new test's clock is behind
        // the stored time.
        Field last = ViewExtensions.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        DataManager.instance.saveIdList(Collections.singletonList(101)); // the picked list outlives a test
    }

    /** Clicks after the double-click gate's interval has passed. */
    private static void click(View view) {
        // Each click comes one second after the one before on the shadow clock.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
    }

    /** The list's row texts once its background load has filled it. */
    private static List<String> rows(RecyclerView list, int textId) throws InterruptedException {
        List<String> out = new ArrayList<>();
        // Up to 100 tries 20 ms apart, about two seconds, until at least one row shows. Each try
        // drains the main looper so the adapter's posted update lands, then lays the list out 4000
        // px tall so rows exist as children. Only rows that fit are read, and if no row ever shows
        // the result stays empty.
        for (int tries = 0; tries < 100 && out.isEmpty(); tries++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            for (int i = 0; i < list.getChildCount(); i++) {
                out.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
            }
        }
        return out;
    }

    /** The shown view with this id in the tree, or null. */
    private static View shown(View view, int id) {
        // Hidden or gone subtrees are not searched, so a view with the same id in a hidden layout
        // is passed over; the first match in depth-first order wins.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void wordListShowsTheCategoryAndOpensTheTappedItem() throws InterruptedException {
        MainActivity main = start("study");
        click(main.binding.actionbar.buttonWordlist);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.list_content);
        List<String> rows = rows(list, R.id.text_content);
        // The row list is put in the message, so a wrong count shows what actually loaded.
        assertEquals(rows.toString(), 13, rows.size());
        assertTrue(rows.toString(), rows.contains("walk") && rows.contains("listen"));
        // rows holds the children in order, so an index in rows is also the child index in the
        // list.
        list.getChildAt(rows.indexOf("walk")).findViewById(R.id.layout_item).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("walk", main.mLearningFragment.getCurrentItem().getContent());
    }

    @Test
    public void repeatKeepsTheCardWithinTheChosenCount() {
        MainActivity main = start("study");
        // The card is moved to the first item and subscribed again, so the repeat starts from a
        // known word.
        ItemRepository.INSTANCE.setCurrentItem(ItemRepository.INSTANCE.getFirstItem());
        main.mLearningFragment.subscribeCategory(ItemBrowser.MoveType.CURRENT);
        ShadowLooper.idleMainLooper();
        String first = main.mLearningFragment.getCurrentItem().getContent();
        click(main.binding.actionbar.buttonRepeat);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picking the first entry of the repeat dialog sets the count, which the button then shows
        // as 5.
        dialog.getListView().performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        assertEquals("5", main.binding.actionbar.buttonRepeat.getText().toString());
        View next = main.mLearningFragment.getBinding().containerLearningContent.learningNavigator.buttonNext;
        Set<String> seen = new HashSet<>();
        // Five presses of next must show five different items and end on the first one again, so
        // the card cycles within the chosen count.
        for (int i = 0; i < 5; i++) {
            seen.add(main.mLearningFragment.getCurrentItem().getContent());
            click(next);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(seen.toString(), 5, seen.size());
        assertEquals(first, main.mLearningFragment.getCurrentItem().getContent());
    }

    @Test
    public void modeChangeSwitchesTheCard() {
        MainActivity main = start("study");
        click(main.binding.actionbar.buttonChangeMode);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(AppCompatButton.class, dialog.findViewById(R.id.button_ok).getClass()); // not a tinted MaterialButton
        // Choosing the cover layout and confirming must store cover as the study mode and add the
        // cover fragment.
        dialog.findViewById(R.id.layout_cover).performClick();
        dialog.findViewById(R.id.button_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("cover", UserSettings.INSTANCE.getStudyMode());
        assertTrue(main.mCoverLearningFragment.isAdded());
    }

    @Test
    public void reportSendsTheTickedReason() throws InterruptedException {
        MainActivity main = start("study");
        // The report button is searched among shown views only, since the same id may sit in
        // hidden card layouts.
        click(shown(main.getWindow().getDecorView(), R.id.button_report_error_word));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.list_content);
        List<String> reasons = rows(list, android.R.id.checkbox);
        // The first reason is ticked and confirmed; ShadowLog keeps the app's log lines, so the
        // test looks for an event line holding both report_content_error and that reason's text.
        list.getChildAt(0).findViewById(R.id.layout_item).performClick();
        dialog.findViewById(R.id.button_ok).performClick();
        boolean sent = false;
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            sent |= log.msg.contains("report_content_error") && log.msg.contains(reasons.get(0));
        }
        assertTrue(reasons.toString(), sent);
    }

    @Test
    public void pictureWordPhotoOpensTheViewerOnItsImage() {
        // The card view must be shown for this category; tapping its photo button must open
        // PhotoViewerDialog under the FullScreenDialog tag, with the image address in its
        // arguments.
        MainActivity main = show(113);
        View card = main.mLearningFragment.getBinding().containerLearningContent.layoutContent.containerWord2.getRoot();
        assertTrue(card.isShown());
        card.findViewById(R.id.o2_photo_view_btn).performClick();
        ShadowLooper.idleMainLooper();
        PhotoViewerDialog viewer = (PhotoViewerDialog) main.getSupportFragmentManager().findFragmentByTag("FullScreenDialog");
        assertEquals("https://media.example/img/word/chair.jpg", viewer.getArguments().getString("image_url"));
    }

    @Test
    public void hanjaWriteModeAnimatesTheStrokesInTheWriterPage() {
        MainActivity main = show(107);
        View card = main.mLearningFragment.getBinding().containerLearningContent.layoutContent.containerHanja.getRoot();
        assertTrue(card.isShown());
        // Clicking write and then animation must give the write field's WebView a
        // RedicalAnimationClient and load the writer page from the app's assets.
        click(card.findViewById(R.id.hanja1_main_write_btn));
        click(card.findViewById(R.id.hanja1_write_animation));
        WebView field = card.findViewById(R.id.hanja1_write_field);
        assertTrue(field.getWebViewClient() instanceof RedicalAnimationClient);
        assertEquals("file:///android_asset/hanzi_writer/writer_main_index.html", shadowOf(field).getLastLoadedUrl());
    }

    @Test
    public void hanjaSizeListStoresThePickedSize() throws InterruptedException {
        MainActivity main = show(107);
        View card = main.mLearningFragment.getBinding().containerLearningContent.layoutContent.containerHanja.getRoot();
        click(card.findViewById(R.id.hanja1_setting));
        ShadowLooper.idleMainLooper();
        // Each fragment is found by its tag after the looper has run the transaction that added
        // it.
        HanjaSetting setting = (HanjaSetting) main.getSupportFragmentManager().findFragmentByTag("HANJA_SETTING");
        click(setting.binding.sizeMeanBtn);
        ShadowLooper.idleMainLooper();
        HanjaFontSetting sizes = (HanjaFontSetting) main.getSupportFragmentManager().findFragmentByTag("FONT_SIZE");
        List<String> rows = rows(sizes.binding.listFont, R.id.checktext_item);
        // 16 size rows are expected. The 150% row is tapped and confirmed, and the stored mean
        // font size must then read 150; 100 is only the default for a missing value.
        assertEquals(rows.toString(), 16, rows.size());
        click(sizes.binding.listFont.getChildAt(rows.indexOf("150%")).findViewById(R.id.layout_item));
        click(sizes.binding.buttonOk);
        assertEquals(150, Prefs.getInt(HanjaSetting.Companion.getMEAN_FONT_SIZE(), 100));
    }

    @Test
    public void savingHanjaSizesKeepsTheSummaryPercentage() {
        // With a stored summary size of 100, applying the scale and saving the sizes must leave it
        // at 100.
        Prefs.putInt(HanjaSetting.Companion.getSUMMARY_FONT_SIZE(), 100);
        HanjaLayoutSizes sizes = new HanjaLayoutSizes();
        sizes.applyScale();
        sizes.saveSizes();
        assertEquals(100, Prefs.getInt(HanjaSetting.Companion.getSUMMARY_FONT_SIZE(), 100));
    }

    @Test
    public void favouriteOverTheLimitShowsTheBackupReminder() throws InterruptedException {
        MainActivity main = start("study");
        // The limit is set to 0 so the next favourite goes over it, and the old limit is put back
        // once the wait ends.
        int limit = DataManager.instance.getTotalLimit();
        DataManager.instance.setTotalLimit(0);
        click(main.mLearningFragment.getBinding().containerLearningContent.layoutContent.buttonFavorite);
        Dialog dialog = null;
        // The favourite's effect is awaited for up to 100 tries of 20 ms; the loop goes on while
        // there is no latest dialog or it lacks the backup button.
        for (int tries = 0; tries < 100 && (dialog == null || dialog.findViewById(R.id.button_go_backup_setting) == null); tries++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            dialog = ShadowDialog.getLatestDialog();
        }
        DataManager.instance.setTotalLimit(limit);
        assertNotNull(dialog.findViewById(R.id.button_go_backup_setting));
        assertTrue(dialog.isShowing());
    }
}
