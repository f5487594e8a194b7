/*
 * Robolectric test that ContentLoader.speak reaches the device TextToSpeech. It polls until the
 * shadow engine exists, reports a successful init once, then reads the last text spoken.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import lib.page.core.ContentLoader;

/** A speak button's call (ContentLoader.speak) hands the text to the device's TextToSpeech engine. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TtsMediatorTest {
    @Test
    public void speakingHandsTheTextToTheEngine() throws Exception {
        // Both English tags are marked available, so the shadow accepts either locale.
        ShadowTextToSpeech.addLanguageAvailability(Locale.forLanguageTag("en"));
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);

        ContentLoader.getInstance().speak("read");

        String spoken = null;
        boolean engineReady = false;
        // At most 100 polls of 50 ms each; the loop stops as soon as a spoken text appears.
        for (int i = 0; i < 100 && spoken == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
            // No engine has been created yet, so the loop keeps polling.
            if (tts == null) continue;
            // The engine service reports that it is ready, as the device's engine does after binding.
            if (!engineReady) shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
            // onInit is sent only once, even when more polls are needed before the speech appears.
            engineReady = true;
            spoken = shadowOf(tts).getLastSpokenText();
        }
        assertEquals("read", spoken);
    }
}
