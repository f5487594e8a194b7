package lib.wordbit.delivery.others

import android.graphics.Bitmap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import lib.page.core.qh0

class CaptureScrollBitmap(
    private val reset: Boolean,
    private val resultRef: AtomicReference<qh0<Bitmap?>?>,
    private val fragment: DeliveryTalkFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With reset, a null is delivered first, then the captured bitmap from the same holder.
        if(reset) {
            resultRef.get()!!.n(null)
        }
        resultRef.get()!!.n(
            fragment.getBitmapFromView(
                fragment.binding.layoutFunScroll, fragment.binding.layoutFunScroll.getChildAt(0).width,
                fragment.binding.layoutFunScroll.getChildAt(0).height
            )
        )
    }
}
