package lib.wordbit.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lib.page.core.ItemRepository;
import lib.wordbit.delivery.others.DeliveryOrderingView;

/** The example game for a word: tapping the blanked words in sentence order answers it right, and "next" ends the game. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExampleGameActivityTest {
    @Test
    public void orderingTheWordsRightFinishesTheQuestion() {
        // on a device the user database has made this folder before the content database is copied in
        new java.io.File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir, "databases").mkdirs();
        // The game is opened for whichever item the content repository currently holds.
        int itemId = ItemRepository.INSTANCE.getCurrentItem().getItemId();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExampleGameActivity.class).putExtra("item_id", itemId);
        ExampleGameActivity activity = Robolectric.buildActivity(ExampleGameActivity.class, intent).setup().get();

        DeliveryOrderingView ordering = activity.binding.orderingView;
        // The list is copied before sorting, so the view's own list keeps its order; sorted
        // indexes are the sentence order.
        List<Integer> open = new ArrayList<>(ordering.getMOpenIndexList());
        Collections.sort(open);
        for (int index : open) {
            String word = ordering.getMOriginalList().get(index);
            // Only enabled views are taken, so a word that occurs twice is picked from a different
            // view the second time.
            for (android.widget.TextView view : ordering.getExampleViews()) {
                if (view.isEnabled() && view.getText().toString().equals(word)) {
                    view.performClick();
                    // One click per blank; without the break, a second view with the same text
                    // would be tapped too.
                    break;
                }
            }
        }

        // the answer is whole and graded right: the result panel takes the point colour
        String answer = activity.binding.textMyAnswer.getText().toString();
        assertTrue(answer.length() > 0);
        // The point colour is set only when the answer is graded right.
        assertEquals(activity.getColor(lib.wordbit.R.color.point_color),
                ((android.graphics.drawable.ColorDrawable) activity.binding.fieldResult.getBackground()).getColor());

        activity.binding.btnDone.performClick();
        // "Done" opens the result sheet.
        assertEquals(View.VISIBLE, activity.binding.fieldBottomSheet.getVisibility());
        // the word has one example, so "next" ends the game
        activity.binding.btnMyResultNext.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void turningTheScreenKeepsTheQuestion() {
        new java.io.File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir, "databases").mkdirs();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExampleGameActivity.class)
                .putExtra("item_id", ItemRepository.INSTANCE.getCurrentItem().getItemId());
        org.robolectric.android.controller.ActivityController<ExampleGameActivity> game =
                Robolectric.buildActivity(ExampleGameActivity.class, intent).setup();
        String progress = game.get().binding.textProgress.getText().toString();
        // recreate destroys and rebuilds the activity as a screen turn would.
        game.recreate();
        // the word's only question stays on screen; the game does not move on or end
        assertFalse(game.get().isFinishing());
        // The same progress text means the game neither moved on nor started over.
        assertEquals(progress, game.get().binding.textProgress.getText().toString());
    }

    @Test
    public void aWordPageOnTheMainCardOpensTheGame() {
        new java.io.File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir, "databases").mkdirs();
        lib.wordbit.MainActivity main = Robolectric.buildActivity(lib.wordbit.MainActivity.class).setup().get();
        // The event is posted on the bus, as the card's word page posts it; the main screen
        // answers by starting the game.
        lib.page.core.EventBus.INSTANCE.getDefault().post(new lib.page.core.GameStartEvent());
        Intent started = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ExampleGameActivity.class.getName(), started.getComponent().getClassName());
        // With -1 as the default, a missing item_id fails this check.
        assertEquals(ItemRepository.INSTANCE.getCurrentItem().getItemId(), started.getIntExtra("item_id", -1));
    }
}
