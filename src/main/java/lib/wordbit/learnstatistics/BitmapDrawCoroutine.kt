/*
 * Suspend block that renders the statistics main layout into the given canvas, hides the
 * screenshot buttons, then completes the shared deferred with the given bitmap and cancels the
 * activity's screen job.
 */
package lib.wordbit.learnstatistics

import android.graphics.Bitmap
import android.graphics.Canvas
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

class BitmapDrawCoroutine(val activity: LearnStatisticsActivity, val canvas: Canvas, val holder: AtomicReference<CompletableDeferred<Bitmap>?>, val bitmap: Bitmap) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.layoutLearnStatisticsMain.draw(canvas)
        // Runs after drawing, so the buttons are still in the render; holder must already hold a
        // deferred or `!!` throws.
        activity.goneBtnForScreen(true)
        // Hand the drawn bitmap over, then stop the screen job
        holder.get()!!.complete(bitmap)
        activity.screenjob.cancel()
    }
}
