/*
 * Renders the fragment's layoutFunMain view onto the given canvas, calls goneBtnForScreen(true),
 * then completes the deferred held in resultRef with the bitmap and cancels the fragment's
 * screenjob.
 */
package lib.wordbit.delivery.others

import android.graphics.Bitmap
import android.graphics.Canvas
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

class DrawMainLayoutToCanvas(
    private val fragment: DeliveryTalkFragment,
    private val canvas: Canvas,
    private val resultRef: AtomicReference<CompletableDeferred<Bitmap>?>,
    private val bitmap: Bitmap
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Canvas에 레이아웃 렌더링
        fragment.binding.layoutFunMain.draw(canvas)
        //초기화
        fragment.goneBtnForScreen(true)

        // The !! throws if resultRef holds null, so the deferred must be stored before invoke
        // runs; it is completed before screenjob is cancelled.
        resultRef.get()!!.complete(bitmap)
        fragment.screenjob.cancel()
    }
}
