/*
 * A suspend step that draws the fragment's main layout onto the given canvas, then completes the
 * deferred in ref with the given bitmap.
 */
package lib.wordbit.delivery.others

import android.graphics.Bitmap
import android.graphics.Canvas
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

class DrawLayoutToBitmap(
    private val fragment: DeliveryPatternFragment,
    private val canvas: Canvas,
    private val ref: AtomicReference<CompletableDeferred<Bitmap>?>,
    private val bitmap: Bitmap
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.layoutFunMain.draw(canvas)
        fragment.goneBtnForScreen(true)
        // Throws if ref holds null; completing before screenjob is cancelled lets the awaiting
        // caller receive the bitmap.
        ref.get()!!.complete(bitmap)
        fragment.screenjob.cancel()
    }
}
