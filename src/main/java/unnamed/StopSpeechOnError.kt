/*
 * Stops the given TextToSpeech if it is still speaking; the cause is ignored.
 */
package unnamed

import android.speech.tts.TextToSpeech

class StopSpeechOnError(private val speech: TextToSpeech) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (speech.isSpeaking) speech.stop()
    }

}
