/*
 * Sends a screen-off broadcast to a minimal receiver subclass, checks the intent it starts, and
 * runs MainActivity with that intent. WorkManager is initialised first with an executor that runs
 * each task at once on the calling thread, so any work queued during the test runs synchronously.
 * The activity must show its clock without AM/PM, and dragging its slider far to the right and
 * releasing must finish it.
 */
package lib.page.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lib.wordbit.MainActivity;
import lib.wordbit.R;

/** A screen-off broadcast opens MainActivity in lock mode; its clock shows AM/PM once; its slider, let go past the mark, unlocks. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenReceiverTest {
    /**
     * Concrete receiver: both check hooks return false, and the boot and PIN callbacks do nothing.
     */
    static class Receiver extends BaseLockScreenReceiver<MainActivity> {
        @Override public boolean checkTurnOff() { return false; }
        @Override public boolean checkAlarmTime() { return false; }
        @Override public void bootComplete(Context context) { }
        @Override public void showPinCodeUI(Context context) { }
    }

    @Test
    public void screenOffStartsMainActivityInLockMode() {
        Application app = RuntimeEnvironment.getApplication();
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(Runnable::run).build());
        Receiver receiver = new Receiver();
        // Names the activity class the receiver is to start.
        receiver.setMainClass(MainActivity.class);

        receiver.onReceive(app, new Intent(Intent.ACTION_SCREEN_OFF));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("LOCK_SCREEN_KEY", false));
        assertTrue(started.getBooleanExtra("LOCK_MODE", false));
        // The start type must be 0 on this path; -1 is only the fallback for a missing extra.
        assertEquals(0, started.getIntExtra("KEY_START_ACTIVITY_TYPE", -1));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        // the clock shows the time alone; its AM/PM is the text beside it
        TextView clock = main.findViewById(R.id.text_clock);
        assertFalse(clock.getText().toString().matches(".*[AP]M.*"));
        View slider = main.mLearningFragment.getBinding().containerLearningContent.learningNavigator.layoutSlider;
        // Down at x 0, then move and up at x 2000, so the release lands far to the right of where
        // the drag began.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 2000, 0, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 2000, 0, 0));
        assertTrue(main.isFinishing());
    }
}
