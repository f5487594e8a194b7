package lib.wordbit.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.time.Duration;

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
    public void pickedTimeIsSavedAndShown() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.item_overlay_setting).performClick();
        Dialog timeDialog = ShadowDialog.getLatestDialog();
        assertTrue(timeDialog instanceof OverlayTimeDialog);

        timeDialog.findViewById(R.id.layout_time_mother).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.number_picker)).setValue(4);
        picker.findViewById(R.id.button_ok).performClick();

        assertEquals(60, Prefs.getInt(OverlayPopup.Companion.getDelayTimeKey(), OverlayTimeDialog.Companion.getDEFAULT_TIME()));
        TextView title = activity.findViewById(R.id.item_overlay_setting).findViewById(R.id.text_item_setting_title);
        assertTrue(title.getText().toString().contains(OverlayPopup.Companion.formatDuration(activity, 60)));
    }
}
