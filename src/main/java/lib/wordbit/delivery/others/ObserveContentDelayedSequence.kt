/*
 * Chains the lottie animations in fragment.viewArray so each starts when the previous one ends,
 * beginning with index 0. Then it scrolls to the top and shows or hides the activity's scroll hint
 * depending on whether content remains below. About 2.85 seconds later it hides the hint.
 */
package lib.wordbit.delivery.others

import android.animation.Animator
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ObserveContentDelayedSequence(private val fragment: DeliveryTalkFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) { //뒷 단어들 순차 실행
        //리스너 추가
        delay(100)
        withContext(Dispatchers.Main){
            for(i in fragment.viewArray.indices)  {
                // The last view gets no listener because no next view exists; with three views,
                // only views 0 and 1 get one.
                if( i < fragment.viewArray.size-1) //다음
                {
                    fragment.viewArray[i].lottieDialog.addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(p0: Animator) { }
                        // Starts the next view, then removes all of this view's listeners so that
                        // a replay will not start the chain again. Any failure to start the next
                        // view is ignored.
                        override fun onAnimationEnd(p0: Animator) { //리스너 삭제 후 다음 에니메이션 실행
                            try {
                                fragment.viewArray[i + 1].lottieDialog.playAnimation()
                            }catch (e: Exception){}
                            fragment.viewArray[i].lottieDialog.removeAllAnimatorListeners()
                        }
                        override fun onAnimationCancel(p0: Animator) {}
                        override fun onAnimationStart(p0: Animator) {}
                    })
                }
                // Only index 0 is started here. Its listener has already been attached in this
                // same pass, so its end is caught; every later view starts through the chain.
                if(i == 0) {
                    fragment.viewArray[i].lottieDialog.playAnimation()
                }
            }
            fragment.binding.layoutFunScroll.fullScroll(View.FOCUS_UP)
            delay(50)
            // canScrollVertically(1) returning false means nothing lies below, so the hint is
            // hidden.
            if(!fragment.binding.layoutFunScroll.canScrollVertically(1)){
                (fragment.activity as DeliveryOthersActivity).showScrollLottie(false)
            }else{
                (fragment.activity as DeliveryOthersActivity).showScrollLottie(true)
            }

        }
        // After this wait the hint is hidden whatever the earlier check decided.
        delay(2850+0)
        withContext(Dispatchers.Main) {
            (fragment.activity as DeliveryOthersActivity).showScrollLottie(false)
        }
    }
}
