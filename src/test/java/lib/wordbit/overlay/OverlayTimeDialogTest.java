/*
 * Follows the settings overlay row into its time dialog and then the number picker, and checks
 * both the saved delay and the row title that shows it. It then switches the overlay on and checks
 * that a unique work request is enqueued. The steps must run in this order because each dialog is
 * found as the latest one shown.
 */
package lib.wordbit.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import lib.page.core.Prefs;
import lib.wordbit.R;
import lib.wordbit.setting.SettingActivity;

/** Settings -> overlay row -> time dialog -> picker: the chosen time is saved and the row shows it. */
@RunWith(RobolectricTestRunner.class)
public class OverlayTimeDialogTest {
    @Test
    public void pickedTimeIsSavedAndShown() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // One second of idling lets the delayed main-looper tasks from setup run before the row is
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.item_overlay_setting).performClick();
        // getLatestDialog returns the most recently shown dialog, so it is read straight after the
        // click that opens it.
        Dialog timeDialog = ShadowDialog.getLatestDialog();
        assertTrue(timeDialog instanceof OverlayTimeDialog);

        timeDialog.findViewById(R.id.layout_time_mother).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.number_picker)).setValue(4);
        // The test expects picker value 4 to be stored as 60.
        picker.findViewById(R.id.button_ok).performClick();

        // The dialog's default applies only when nothing was saved, so reading 60 shows that the
        // picker's choice was written.
        assertEquals(60, Prefs.getInt(OverlayPopup.Companion.getDelayTimeKey(), OverlayTimeDialog.Companion.getDEFAULT_TIME()));
        TextView title = activity.findViewById(R.id.item_overlay_setting).findViewById(R.id.text_item_setting_title);
        // contains is used rather than equals because the title may hold more than the formatted
        // duration.
        assertTrue(title.getText().toString().contains(OverlayPopup.Companion.formatDuration(activity, 60)));

        // switching the overlay on saves it and schedules the first overlay
        // (in the app the manifest's startup provider initializes WorkManager; Robolectric runs no providers)
        WorkManager.initialize(activity, new Configuration.Builder().build());
        timeDialog.findViewById(R.id.check_permission).performClick();
        assertTrue(Prefs.getBoolean(OverlayPopup.Companion.getDelayOnKey(), false));
        // The ten-second timeout bounds the wait on the future; get(0) needs at least one entry
        // under the unique work name.
        List<WorkInfo> work = WorkManager.getInstance(activity).getWorkInfosForUniqueWork(OverlayPopup.Companion.getWorkKey()).get(10, TimeUnit.SECONDS);
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    }
}
