package lib.wordbit.learnstatistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;

/** The share button captures the report and offers it to the share chooser, buttons back afterwards. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsShareTest {
    @Test
    public void shareCapturesTheReport() throws Exception {
        // the first picture inserted into MediaStore gets id 1; a plain stream takes its bytes
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // This is registered before the click, because the capture writes as soon as its row is
        // inserted; png.size() below shows the bytes arrived.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerOutputStream(Uri.parse("content://media/external/images/media/1"), png);
        LearnStatisticsActivity activity = Robolectric.buildActivity(LearnStatisticsActivity.class).setup().get();
        activity.binding.buttonLearnStatisticsShare.performClick();
        Intent chooser = null;
        // the capture waits a second on Dispatchers.IO, then draws on the main thread
        for (int i = 0; i < 50 && chooser == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            chooser = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        assertTrue(png.size() > 0);
        // The button is hidden for the capture and must be shown again afterwards.
        assertEquals(View.VISIBLE, activity.binding.buttonLearnStatisticsShare.getVisibility());
    }
}
