/*
 * Robolectric tests of DeliveryOthersActivity at SDK 35, started with a Gson-encoded DeliveryItem,
 * or a list of them, in an intent extra. The view model loads a content row, a Hashtable from
 * column name to value, and containerFragment holds the fun, pattern or talk fragment the tests
 * expect for that content. Tests idle the main looper, or call settle() to also give background
 * work real time, and then read the view model and the bindings. Other tests reach the screen from
 * ReviewActivity's chooser, check the unit chooser's layout, the single share capture, and Done
 * walking through a daily list.
 */
package lib.wordbit.delivery.others;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import lib.page.core.AppInstance;
import lib.page.core.DeliveryItem;
import lib.wordbit.delivery.DialogSelectList;
import lib.wordbit.delivery.review.ReviewActivity;

/** A fun delivery from delivery.db opens in DeliveryOthersActivity with its category and content shown. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DeliveryOthersTest {
    @Test
    public void funDeliveryShowsItsContent() {
        // the start chain has opened user.db before any delivery screen, so the folder exists
        RuntimeEnvironment.getApplication().getDatabasePath("user.db").getParentFile().mkdirs();
        // Picks the first category whose "type" column is "1"; at least one such category must
        // exist.
        Hashtable<String, String> category = null;
        for (Hashtable<String, String> row : AppInstance.Companion.getOrCreate().getAllCategories()) {
            System.out.println("category " + row);
            if (category == null && "1".equals(row.get("type"))) category = row;
        }
        assertNotNull(category);
        // The code is parsed to the int that DeliveryItem takes, while the content row holds it as
        // a string again.
        int code = Integer.parseInt(category.get("category_code"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeliveryOthersActivity.class)
                .putExtra(DeliveryOthersActivity.Companion.getExtraKey(), new Gson().toJson(new DeliveryItem(code, 1)));

        // Idling after setup lets the view model's load reach the screen.
        DeliveryOthersActivity activity = Robolectric.buildActivity(DeliveryOthersActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        Hashtable<String, String> content = activity.viewModel.getContent().getValue();
        assertNotNull(content);
        assertEquals(category.get("category_code"), content.get("category_code"));
        // The category's name is shown as the screen title.
        assertEquals(category.get("category_name"), activity.binding.txtCategoryTitle.getText().toString());
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(activity.binding.containerFragment.getId());
        assertTrue(fragment instanceof DeliveryFunFragment);
        DeliveryFunFragment fun = (DeliveryFunFragment) fragment;
        // The fun fragment's meaning text equals the content row's "meaning" column.
        assertEquals(content.get("meaning"), fun.binding.textMeaning.getText().toString());
        assertEquals(View.VISIBLE, fun.binding.textMainContent.getVisibility());
    }

    /** Share on the pattern page: one capture, one chooser with the picture, the buttons back, no capture left running. */
    @Test
    public void patternShareCapturesOnce() throws Exception {
        RuntimeEnvironment.getApplication().getDatabasePath("user.db").getParentFile().mkdirs();
        // the first picture inserted into MediaStore gets id 1; a plain stream takes its bytes
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The shadow resolver hands this stream to whoever opens the image URI for writing, so the
        // captured picture's bytes land in png.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerOutputStream(Uri.parse("content://media/external/images/media/1"), png);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeliveryOthersActivity.class)
                .putExtra(DeliveryOthersActivity.Companion.getExtraKey(), new Gson().toJson(new DeliveryItem(2, 3)));
        DeliveryOthersActivity activity = Robolectric.buildActivity(DeliveryOthersActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        DeliveryPatternFragment pattern = (DeliveryPatternFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.binding.containerFragment.getId());

        // A single click; any second capture or chooser would show up in the count below.
        pattern.binding.btnFunShare.performClick();
        // a capture waits a second on Dispatchers.IO, then draws on the main thread; 3 s leave room for more
        List<Intent> started = new ArrayList<>();
        // 30 rounds of 100 ms give about three seconds of real time. Each round takes whatever
        // activity was started, so every start is counted.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) started.add(next);
        }
        // Exactly one start, a chooser, with bytes written to the stream.
        assertEquals(1, started.size());
        assertEquals(Intent.ACTION_CHOOSER, started.get(0).getAction());
        assertTrue(png.size() > 0);
        // After the capture the share button is visible again and the capture job has ended.
        assertEquals(View.VISIBLE, pattern.binding.btnFunShare.getVisibility());
        assertFalse(pattern.screenjob.isActive());
    }

    /** Waits for the events the view model sends on the main thread and for the ad stand-in's dismissal. */
    private static void settle() throws InterruptedException {
        // Ten rounds of a 50 ms sleep plus a looper idle, about half a second of real time.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Done on a daily delivery of two categories moves to the second one; Done there closes the screen. */
    @Test
    public void doneMovesToTheNextCategoryThenCloses() throws Exception {
        RuntimeEnvironment.getApplication().getDatabasePath("user.db").getParentFile().mkdirs();
        // KEY_DAILY_OTHERS carries a JSON list instead of a single item, and the first entry is
        // shown first.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeliveryOthersActivity.class)
                .putExtra(DeliveryOthersActivity.Companion.getKEY_DAILY_OTHERS(),
                        new Gson().toJson(Arrays.asList(new DeliveryItem(1, 1), new DeliveryItem(2, 3))));
        DeliveryOthersActivity activity = Robolectric.buildActivity(DeliveryOthersActivity.class, intent).setup().get();
        settle();
        // Content columns hold strings, so the code is compared as "1".
        assertEquals("1", activity.viewModel.getContent().getValue().get("category_code"));

        activity.binding.btnDone.performClick();
        settle();
        assertEquals("2", activity.viewModel.getContent().getValue().get("category_code"));
        // The second entry is shown in the pattern fragment, the same item the share test opens.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(activity.binding.containerFragment.getId()) instanceof DeliveryPatternFragment);
        assertFalse(activity.isFinishing());

        activity.binding.btnDone.performClick();
        settle();
        // Done on the last entry finishes the activity.
        assertTrue(activity.isFinishing());
    }

    /**
     * Depth-first search that returns the first TextView whose text equals text exactly, or null
     * when none does.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The talk row of the review screen's chooser opens the talk page with the category's first phrase. */
    @Test
    public void talkRowOfTheChooserOpensItsPhrase() throws Exception {
        RuntimeEnvironment.getApplication().getDatabasePath("user.db").getParentFile().mkdirs();
        ReviewActivity review = Robolectric.buildActivity(ReviewActivity.class).setup().get();
        // btn_others opens the chooser dialog, and settle lets it show before its view is read.
        review.findViewById(lib.wordbit.R.id.btn_others).performClick();
        settle();
        // The click on the next line goes to the row's parent, the view holding this text.
        View row = findText(review.getSelectDialog().requireView(), "Everyday phrases");
        ((View) row.getParent()).performClick();
        // The start may be recorded on the review activity or on the application.
        Intent next = shadowOf(review).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        // The recorded intent starts the delivery screen the way the chooser asked.
        DeliveryOthersActivity activity = Robolectric.buildActivity(DeliveryOthersActivity.class, next).setup().get();
        settle();
        Hashtable<String, String> content = activity.viewModel.getContent().getValue();
        // The talk row leads to category 3 and its first phrase.
        assertEquals("3", content.get("category_code"));
        assertEquals("I'm going to call you later.", content.get("main_content"));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(activity.binding.containerFragment.getId()) instanceof DeliveryTalkFragment);
    }

    /** The unit chooser of a two-unit page lists its units one under another; the second one opens its first phrase. */
    @Test
    public void chooserShowsEachUnit() throws Exception {
        RuntimeEnvironment.getApplication().getDatabasePath("user.db").getParentFile().mkdirs();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeliveryOthersActivity.class)
                .putExtra(DeliveryOthersActivity.Companion.getExtraKey(), new Gson().toJson(new DeliveryItem(3, 2)));
        DeliveryOthersActivity activity = Robolectric.buildActivity(DeliveryOthersActivity.class, intent).setup().get();
        settle();
        // containerUnit2 opens the unit chooser, which is then found by its tag.
        activity.binding.containerUnit2.performClick();
        settle();
        DialogSelectList chooser = (DialogSelectList) activity.getSupportFragmentManager().findFragmentByTag("DialogSelection");
        View root = chooser.requireView();
        // Measure and layout give the rows real positions to compare.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ViewGroup rows = chooser.binding.containerSelection;
        assertEquals(2, rows.getChildCount());
        // The rows must be stacked. For example, if the first row spans 0 to 150, the second must
        // start at 150 or lower.
        assertTrue(rows.getChildAt(1).getTop() >= rows.getChildAt(0).getBottom());
        // The second row must start within the 1080 px width and have a height.
        assertTrue(rows.getChildAt(1).getLeft() < 1080 && rows.getChildAt(1).getHeight() > 0);
        rows.getChildAt(1).performClick();
        settle();
        // Choosing the second row loads that unit's content.
        assertEquals("Phrases 2", activity.viewModel.getContent().getValue().get("unit_name"));
    }
}
