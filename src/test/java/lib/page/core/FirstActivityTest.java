/*
 * Builds FirstActivity through Robolectric's full lifecycle setup and checks the inflated view
 * tree. The content root must hold a FrameLayout, and that FrameLayout's first child must be a
 * ProgressBar.
 */
package lib.page.core;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The fixed first screen inflates its layout from the app's resources through the generated R. */
@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
    @Test
    public void showsItsLayout() {
        // setup() runs create, start, postCreate, resume and makes the activity visible, so the
        // layout is attached before the lookups below.
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
        assertTrue(((ViewGroup) content.getChildAt(0)).getChildAt(0) instanceof ProgressBar);
    }
}
