/*
 * Collects matching-game events from a flow and turns each one into view changes on the activity's
 * inflateviewList rows. Each row binding holds one content button and one mean button. Select
 * events move the single highlight within a column. A matched event locks both buttons, decrements
 * problemCount, plays sound and Lottie clips, and may finish the game. A mismatch blocks every
 * button and hands control to WrongAnswerAnimationListener. Event indexes are positions in
 * inflateviewList and must be valid there. Because handleEvent writes to views, the flow has to be
 * collected on the main thread.
 */
package lib.wordbit.delivery.matching

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import lib.page.core.FlowHelper
import lib.page.core.util.CLog
import lib.wordbit.R
import lib.wordbit.data.user.DataManager

class MatchingEventCollector<T>(val activity: MatchingGameActivity) : FlowCollector<T> {
    @SuppressLint("LogNotTimber")
    override suspend fun emit(value: T) {
        // This cast is checked at runtime against MatchingEvent, so the collector works only on
        // flows of that type; any other element throws ClassCastException.
        val event = value as MatchingViewModel.MatchingEvent
        handleEvent(event)
    }

    @SuppressLint("LogNotTimber")
    suspend fun handleEvent(event: MatchingViewModel.MatchingEvent) {
        when (event) {
            is MatchingViewModel.MatchingEvent.ContentSelectEvent -> {
                // On reset, the selection is cleared both in the view model and on screen for
                // btnNum itself; otherwise btnNum becomes the highlighted button.
                if (event.reset) {
                    activity.viewModel.nowSelectContentWord = null
                    activity.inflateviewList[event.btnNum].btnMatchContent.setBackgroundResource(R.drawable.round_layout_quiz)
                    activity.inflateviewList[event.btnNum].imgMatchContent.visibility = View.GONE
                } else {
                    // At most one content button stays highlighted: the previous one, when
                    // present, is reverted before btnNum is marked. For example, previous 1 and
                    // btnNum 3 leaves row 3 highlighted and row 1 plain.
                    if (event.previousSelectBtnNum != null) {
                        activity.inflateviewList[event.previousSelectBtnNum].btnMatchContent.setBackgroundResource(
                            R.drawable.round_layout_quiz
                        )
                        activity.inflateviewList[event.previousSelectBtnNum].imgMatchContent.visibility =
                            View.GONE
                    }
                    activity.inflateviewList[event.btnNum].btnMatchContent.setBackgroundResource(R.drawable.round_layout_quiz_already_select)
                    activity.inflateviewList[event.btnNum].imgMatchContent.visibility = View.VISIBLE
                }
            }


            is MatchingViewModel.MatchingEvent.MeanSelectEvent -> {
                CLog.d("JDOE", "previous - > ${event.previousSelectBtnNum} slect ->${event.btnNum}")
                // This mirrors the content branch, but on the mean column and nowSelectMeanWord.
                if (event.reset) {
                    activity.viewModel.nowSelectMeanWord = null
                    activity.inflateviewList[event.btnNum].btnMatchMean.setBackgroundResource(R.drawable.round_layout_quiz)
                    activity.inflateviewList[event.btnNum].imgMatchMean.visibility = View.GONE
                } else {
                    if (event.previousSelectBtnNum != null) {
                        activity.inflateviewList[event.previousSelectBtnNum].btnMatchMean.setBackgroundResource(
                            R.drawable.round_layout_quiz
                        )
                        activity.inflateviewList[event.previousSelectBtnNum].imgMatchMean.visibility =
                            View.GONE
                    }
                    activity.inflateviewList[event.btnNum].btnMatchMean.setBackgroundResource(R.drawable.round_layout_quiz_already_select)
                    activity.inflateviewList[event.btnNum].imgMatchMean.visibility = View.VISIBLE
                }
            }
            is MatchingViewModel.MatchingEvent.MatchedEvent -> {
                // contentIndex and meanIndex may point at different rows; binding is the content
                // side and binding2 the mean side.
                val binding = activity.inflateviewList[event.contentIndex]
                // This is decremented once per match, before checkSolveAllProblem runs below.
                activity.problemCount--

                //내용 설정
                binding.btnMatchContent.setBackgroundResource(R.drawable.round_layout_quiz_already_select)
                binding.textMatchContent.setTextColor(activity.resources.getColor(R.color.match_content_color_deem, null))
                binding.imgMatchContent.visibility = View.GONE
                binding.imgContentCorrect.visibility = View.VISIBLE

                //클릭 비활성화
                binding.btnMatchContent.isEnabled = false

                //애니메이션
                binding.lottieMatchContent.visibility = View.VISIBLE
                // Clearing first leaves exactly one end listener on the view, even if listeners
                // were attached to it before.
                binding.lottieMatchContent.removeAllAnimatorListeners()
                binding.lottieMatchContent.addAnimatorListener(MatchEndAnimationListener(binding))

                val binding2 = activity.inflateviewList[event.meanIndex]

                binding2.btnMatchMean.setBackgroundResource(R.drawable.round_layout_quiz_already_select)
                binding2.btnMatchMean.isEnabled = false
                binding2.imgMeanCorrect.visibility = View.VISIBLE
                binding2.imgMatchMean.visibility = View.GONE
                binding2.textMatchMean.setTextColor(activity.resources.getColor(R.color.match_mean_color_deem, null))
                binding2.lottieMatchMean.visibility = View.VISIBLE

                binding2.lottieMatchMean.removeAllAnimatorListeners()
                // The mean side gets HideLottieListener, which also receives the activity, instead
                // of MatchEndAnimationListener.
                binding2.lottieMatchMean.addAnimatorListener(HideLottieListener(activity, binding2))


                DataManager.addLearnedCount()
                // Two instances are loaded from the same resource, so each button runs its own
                // Animation rather than sharing one.
                val shakeAnimation = AnimationUtils.loadAnimation(activity, R.anim.match_correct_ani)
                val shakeAnimation2 = AnimationUtils.loadAnimation(activity, R.anim.match_correct_ani)
                // Only the sound index and the call to finishMatchingGame depend on this check: 0
                // goes with the final match and 2 with the others. The animations below are
                // launched in both cases.
                if (activity.checkSolveAllProblem()) {
                    activity.PlaySoundpoolsWithCororutine(0)
                    activity.finishMatchingGame()
                } else {
                    activity.PlaySoundpoolsWithCororutine(2)
                }

                // Launched on Dispatchers.Main in lifecycleScope, these are queued rather than run
                // inline, and they are cancelled if the activity's lifecycle is destroyed.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    FlowHelper.runWithActivity(activity, StartButtonAnimations(binding2, shakeAnimation, binding, shakeAnimation2))
                }
                activity.lifecycleScope.launch(Dispatchers.Main, block = PlayLottieOnMain(activity, binding, binding2))
            }

            is MatchingViewModel.MatchingEvent.MismatchedEvent -> {

                // isClickable is switched off, not isEnabled, so the disabled state of already
                // matched buttons is left untouched. Nothing in this branch turns clickability
                // back on.
                activity.inflateviewList.forEach {
                    it.btnMatchContent.isClickable = false
                    it.btnMatchMean.isClickable = false
                }
                //왼쪽꺼 바꾸기
                val binding = activity.inflateviewList[event.contentIndex]
                binding.textMatchContent.setTextColor(activity.resources.getColor(R.color.quiz_result_bg_wrong, null))
                binding.btnMatchContent.setBackgroundResource(R.drawable.round_layout_quiz_already_select)
                binding.imgMatchContent.visibility = View.GONE

                //오른쪽꺼 바꾸기
                val binding2 = activity.inflateviewList[event.meanIndex]
                binding2.textMatchMean.setTextColor(activity.resources.getColor(R.color.quiz_result_bg_wrong, null))
                binding2.btnMatchMean.setBackgroundResource(R.drawable.round_layout_quiz_already_select)
                binding2.imgMatchMean.visibility = View.GONE


                activity.binding.lottieWrongStart.visibility = View.VISIBLE
                activity.binding.layoutDeem.visibility = View.VISIBLE
                // The listener is swapped in before the clip is started, so its end callback is in
                // place before playback can finish.
                activity.binding.lottieWrongStart.removeAllAnimatorListeners()
                activity.binding.lottieWrongStart.addAnimatorListener(WrongAnswerAnimationListener(activity, event))

                activity.PlaySoundpoolsWithCororutine(1)
                activity.startAnimationWithCoroutine(activity.binding.lottieWrongStart)

                activity.doVibrate()
            }
        }
    }
}
