package lib.wordbit.delivery.others

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

class CaptureScrollBitmap(
    private val clearFirst: Boolean,
    private val ref: AtomicReference<CompletableDeferred<Bitmap?>?>,
    private val fragment: Fragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With clearFirst (the restore call) the caller gets null at once and the capture below
        // is only started: the restoring draw step cancels it through screenjob. Throws if ref
        // holds null; the size comes from the scroll view's first child, which must exist.
        // Serves DeliveryPatternFragment and DeliveryTalkFragment.
        if (clearFirst) {
            ref.get()!!.complete(null)
        }
        val bitmap = when (fragment) {
            is DeliveryTalkFragment -> fragment.getBitmapFromView(
                fragment.binding.layoutFunScroll, fragment.binding.layoutFunScroll.getChildAt(0).width,
                fragment.binding.layoutFunScroll.getChildAt(0).height
            )
            else -> (fragment as DeliveryPatternFragment).getBitmapFromView(
                fragment.binding.layoutFunScroll,
                fragment.binding.layoutFunScroll.getChildAt(0).width,
                fragment.binding.layoutFunScroll.getChildAt(0).height
            )
        }
        ref.get()!!.complete(bitmap)
    }
}
