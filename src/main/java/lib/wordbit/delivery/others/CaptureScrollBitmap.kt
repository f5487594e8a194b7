package lib.wordbit.delivery.others

import android.graphics.Bitmap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import lib.page.core.qh0

class CaptureScrollBitmap(
    private val clearFirst: Boolean,
    private val ref: AtomicReference<qh0<Bitmap?>?>,
    private val fragment: DeliveryPatternFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With clearFirst, the receiver gets null before the new bitmap. Both calls throw if ref
        // holds null; the size comes from the scroll view's first child, which must exist.
        if(clearFirst){
            ref.get()!!.n(null)
        }
        ref.get()!!.n(
            fragment.getBitmapFromView(
                fragment.binding.layoutFunScroll,
                fragment.binding.layoutFunScroll.getChildAt(0).width,
                fragment.binding.layoutFunScroll.getChildAt(0).height
            )
        )
    }
}
