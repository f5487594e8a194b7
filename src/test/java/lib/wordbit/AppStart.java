/*
 * Walks the app's start-up under Robolectric with native graphics, so views really draw. start
 * finds the launcher activity through the package manager, then loops: it builds and sets up that
 * activity, drains the main looper, prints the shown texts through printTexts, and takes the next
 * intent that the activity or the application started as the next screen. The walk ends on a
 * failure, an intent with no component, no started intent, or MAX_SCREENS screens; writePng then
 * lays out the last decor view and saves it as an image.
 */
package lib.wordbit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The start command (README): starts the app as Android does, under Robolectric. It creates the
 * Application, launches the manifest's launcher activity, follows each activity that the screen
 * starts, prints every screen's activity name and the texts that it shows, and writes a PNG of
 * the last screen to target/last-screen.png. Not part of the test run (surefire excludes it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Caps the walk, so screens that keep starting each other cannot loop forever: with 6, at most
     * six activities are built.
     */
    private static final int MAX_SCREENS = 6;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // Restricting the query to the app's own package keeps launcher activities of other
        // packages out of the result.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        if (found.isEmpty()) {
            System.out.println("Stops: the manifest declares no launcher activity yet.");
            return;
        }
        // When several activities declare the launcher category, the first match is taken;
        // setClassName turns the implicit intent into an explicit one that buildActivity can use.
        Intent intent = launch.setClassName(app, found.get(0).activityInfo.name);
        Activity last = null;
        // intent becomes null when nothing was started or the next activity lies outside the app,
        // and that ends the walk.
        for (int screen = 0; screen < MAX_SCREENS && intent != null; screen++) {
            Activity activity;
            try {
                // The class is loaded by name from the started intent's component, so any activity
                // of the app can be built; passing the intent hands its extras to the activity.
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
                // setup runs create, start, post-create, resume and visible, so the screen is as a
                // user would see it; idling the looper then runs work that was posted during those
                // steps.
                activity = controller.setup().get();
                ShadowLooper.idleMainLooper();
            } catch (Throwable e) {
                System.out.println("Stops at " + intent.getComponent().getClassName() + ": " + e);
                e.printStackTrace(System.out);
                break;
            }
            last = activity;
            System.out.println("== Screen " + (screen + 1) + ": " + activity.getClass().getName());
            printTexts(activity.getWindow().getDecorView(), "  ");
            // The activity's own started intents are checked first; an intent started on the
            // application context is recorded on the application's shadow instead, so it is
            // checked second.
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null) {
                intent = shadowOf(app).getNextStartedActivity();
            }
            // An intent without a component, such as an implicit view or share intent, cannot be
            // built as an app activity, so it is printed and the walk stops.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("Starts an outside activity: " + intent);
                intent = null;
            }
        }
        // last stays null only when the first screen failed to build, and then no image is
        // written.
        if (last != null) {
            writePng(last.getWindow().getDecorView(), new File("target/last-screen.png"));
        }
    }

    /**
     * Prints depth-first in child order; a view that is not VISIBLE skips its whole subtree. The
     * indent is passed down unchanged, so every text prints at one level.
     */
    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println(indent + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }

    /**
     * The decor view is measured and laid out again at a fixed 1080x1920 px before drawing, so the
     * image size does not depend on the default display. The target directory must already exist,
     * or FileOutputStream throws.
     */
    private static void writePng(View root, File file) throws Exception {
        int width = 1080, height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Last screen written to " + file);
    }
}
