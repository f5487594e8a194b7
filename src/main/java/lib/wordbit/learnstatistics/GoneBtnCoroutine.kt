/*
 * Suspend block that completes a shared deferred with a bitmap of the statistics scroll view,
 * sized to its first child's full width and height so off-screen content is included; with
 * resetFirst, it first swaps in a fresh deferred.
 */
package lib.wordbit.learnstatistics

import android.graphics.Bitmap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

class GoneBtnCoroutine(val resetFirst:Boolean, val holder: AtomicReference<CompletableDeferred<Bitmap?>?>, val activity: LearnStatisticsActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if(resetFirst){
            // The old deferred is completed with null, so anything still awaiting it resumes with
            // null instead of waiting.
            holder.getAndSet(CompletableDeferred())!!.complete(null)
        }
        // If this deferred was already completed, complete returns false and the earlier value
        // stays.
        holder.get()!!.complete(activity.getBitmapFromView(activity.binding.layoutLearnStatisticsScroll,
            activity.binding.layoutLearnStatisticsScroll.getChildAt(0).width,
            activity.binding.layoutLearnStatisticsScroll.getChildAt(0).height))
    }
}
