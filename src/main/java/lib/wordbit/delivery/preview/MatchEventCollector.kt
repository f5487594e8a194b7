/*
 * Turns each PreviewEvent from the view model into changes on the activity's row bindings:
 * selection highlights, matched and mismatched styling, sounds, vibration and the stored heart
 * count. Each entry of activity.inflateviewList is one row holding both a content button and a
 * meaning button, so an event index picks a row and the event type picks which half to touch.
 * Matched events also start Lottie views and grow animations in coroutines, while mismatch events
 * lock every button.
 */
package lib.wordbit.delivery.preview

import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import lib.page.core.Dispatchers
import lib.page.core.Prefs
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.wordbit.R

class MatchEventCollector(private val activity: PreviewMatchingActivity): FlowCollector<PreviewViewModel.PreviewEvent> {
    /**
     * Collecting a Flow calls emit once per value, so all handling runs inside the collecting
     * coroutine.
     */
    override suspend fun emit(value: PreviewViewModel.PreviewEvent) {
        handleEvent(value)
    }

    /**
     * The event is nullable; null and any event type not listed below fall into the empty else
     * branch and change nothing.
     */
    suspend fun handleEvent(event: PreviewViewModel.PreviewEvent?) {
        when (event) {
            is PreviewViewModel.PreviewEvent.MeanSelectEvent -> {
                CLog.d("GHLEE", "previous - > ${event.previousSelectBtnNum} slect ->${event.index}")
                // A reset clears the view model's chosen meaning and removes the highlight from
                // the given row only; previousSelectBtnNum is not read here.
                if(event.reset) {
                    activity.viewModel.nowSelectMeanWord = null
                    var selectItem = activity.inflateviewList[event.index]
                    selectItem.btnMatchMean.setBackgroundResource(R.drawable.round_layout_quiz)
                    selectItem.imgMatchMean.visibility = View.GONE
                } else {
                    // Clear the highlight of the previously selected meaning first
                    if (event.previousSelectBtnNum != null) {
                        var selectItem = activity.inflateviewList[event.previousSelectBtnNum]
                        selectItem.btnMatchMean.setBackgroundResource(R.drawable.round_layout_quiz)
                        selectItem.imgMatchMean.visibility = View.GONE
                    }
                    // Example with previous 1 and index 3: row 1 goes back to the plain background
                    // with its mark hidden, then row 3 gets the selected background and mark.
                    var selectItem = activity.inflateviewList[event.index]
                    selectItem.btnMatchMean.setBackgroundResource(R.drawable.round_layout_quiz_already_select)
                    selectItem.imgMatchMean.visibility = View.VISIBLE
                }
            }
            is PreviewViewModel.PreviewEvent.ContentSelectEvent -> {
                // Same steps as the meaning branch, applied to the content half of each row and to
                // nowSelectContentWord.
                if(event.reset) {
                    activity.viewModel.nowSelectContentWord = null
                    var selectItem = activity.inflateviewList[event.index]
                    selectItem.btnMatchContent.setBackgroundResource(R.drawable.round_layout_quiz)
                    selectItem.imgMatchContent.visibility = View.GONE
                } else {
                    if (event.previousSelectBtnNum != null) {
                        var selectItem = activity.inflateviewList[event.previousSelectBtnNum]
                        selectItem.btnMatchContent.setBackgroundResource(R.drawable.round_layout_quiz)
                        selectItem.imgMatchContent.visibility = View.GONE
                    }
                    var selectItem = activity.inflateviewList[event.index]
                    selectItem.btnMatchContent.setBackgroundResource(R.drawable.round_layout_quiz_already_select)
                    selectItem.imgMatchContent.visibility = View.VISIBLE
                }
            }
            is PreviewViewModel.PreviewEvent.MatchedEvent -> {
                EventLogger.sendEventLog("preview_match_correct")
                var contentItem = activity.inflateviewList[event.contentIndex]
                // One fewer pair is left to solve; the counter drops by one for each matched
                // event.
                activity.problemCount -= 1
                contentItem.apply {
                    btnMatchContent.setBackgroundResource(R.drawable.round_layout_quiz_already_select)
                    textMatchContent.setTextColor(
                        activity.resources.getColor(R.color.match_content_color_deem, null)
                    )
                    imgMatchContent.visibility = View.GONE
                    imgContentCorrect.visibility = View.VISIBLE
                    btnMatchContent.isEnabled = false

                    lottieMatchContent.visibility = View.VISIBLE
                    // A new listener is added each time this runs; it gets the row binding and the
                    // event so it can act when this Lottie animation ends.
                    lottieMatchContent.addAnimatorListener(CorrectAnimationEndListener(activity, this, event))
                }

                var meanItem = activity.inflateviewList[event.meanIndex]
                meanItem.apply {
                    btnMatchMean.setBackgroundResource(R.drawable.round_layout_quiz_already_select)
                    btnMatchMean.isEnabled = false
                    imgMeanCorrect.visibility = View.VISIBLE
                    imgMatchMean.visibility = View.GONE
                    textMatchMean.setTextColor(
                        activity.resources.getColor(R.color.match_mean_color_deem, null)
                    )

                    lottieMatchMean.visibility = View.VISIBLE
                    lottieMatchMean.addAnimatorListener(MeanAnimationEndListener(activity, this))
                }

                activity.PlaySoundpoolsWithCororutine(2)

                // Two separate Animation instances are loaded so the meaning and content views
                // each run their own animation instead of sharing one object.
                val mGrowAnimation =
                    AnimationUtils.loadAnimation(activity, R.anim.match_correct_ani)
                val mGrowAnimation2 =
                    AnimationUtils.loadAnimation(activity, R.anim.match_correct_ani)

                // Both launches use the activity's lifecycleScope, so the button animations and
                // the Lottie playback are cancelled together with that scope.
                activity.lifecycleScope.launch(
                    Dispatchers.main(),
                    block = StartButtonAnimationsCoroutine(meanItem, mGrowAnimation, contentItem, mGrowAnimation2)
                )

                activity.lifecycleScope.launch(
                    Dispatchers.main(),
                    block = PlayMatchLottieCoroutine(contentItem, meanItem)
                )
            }
            is PreviewViewModel.PreviewEvent.MismatchEvent -> {
                // Every button in every row stops taking clicks while the wrong pair is shown;
                // ResetStateCoroutine sets them clickable again.
                activity.inflateviewList.forEach {
                    it.btnMatchContent.isClickable = false
                    it.btnMatchMean.isClickable = false
                }

                // Only the two rows named by the event are restyled, keeping the selected
                // background but with the wrong-answer text color.
                var contentItem = activity.inflateviewList[event.contentIndex]
                contentItem.apply {
                    textMatchContent.setTextColor(
                        activity.resources.getColor(R.color.quiz_result_bg_wrong, null)
                    )
                    btnMatchContent.setBackgroundResource(R.drawable.round_layout_quiz_already_select)
                    imgMatchContent.visibility = View.GONE
                }

                var meanItem = activity.inflateviewList[event.meanIndex]
                meanItem.apply {
                    textMatchMean.setTextColor(
                        activity.resources.getColor(R.color.quiz_result_bg_wrong, null)
                    )
                    btnMatchMean.setBackgroundResource(R.drawable.round_layout_quiz_already_select)
                    imgMatchMean.visibility = View.GONE
                }

                activity.PlaySoundpoolsWithCororutine(1)
                activity.doVibrate()

                // A wrong match costs one heart
                var cur = Prefs.getInt(PreviewMatchingActivity.USER_HEART_COUNT, 3)
                // 3 is the fallback passed to the read.
                CLog.d("GHLEE", "cur -> $cur")
                cur -= 1

                // Example: stored 3 gives cur 2, so heartLottie(false, 2) runs and 2 is saved;
                // stored 1 gives cur 0, so initHeart(0) and noHeartAd run and nothing is written
                // back in that branch.
                if (cur == 0) {
                    activity.initHeart(cur)
                    activity.noHeartAd()
                } else {
                    activity.heartLottie(false, cur)
                    Prefs.putInt(PreviewMatchingActivity.USER_HEART_COUNT, cur)
                }
            }
            else -> {}
        }
    }
}
