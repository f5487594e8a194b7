package lib.page.core

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import lib.page.core.ad.nativead.rect.NativeAdmobView
import lib.page.core.util.CLog
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.Flags
import lib.wordbit.data.user.UserStudyStore
import lib.wordbit.quiz.QuizSettings

/**
 * Drives the quiz result bottom sheet. The ResultState value set before a sheet transition decides
 * what each later transition does, so state must be read before it is overwritten in each callback
 * branch.
 */
class QuizResultSheet {

    lateinit var screen_quiz_result3: View
    lateinit var icon_quiz_step: ImageView
    lateinit var icon_user_answer_right: ImageView
    lateinit var icon_user_answer_wrong: ImageView
    lateinit var rect_native_ad_view: NativeAdmobView
    lateinit var dialog_lottie: LottieAnimationView
    lateinit var container_quiz_result_3: LinearLayout
    lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>
    var state = ResultState.HIDDEN
    // === 즉시 참조 바인딩 상태 ===
    private lateinit var mResultBlock: ResultBlock
    /**
     * Must run before any other member is used, because every view field and mResultBlock is
     * lateinit and assigned only here.
     */
    fun bind(block: ResultBlock) {
        this.mResultBlock = block
        this.icon_user_answer_right  = block.binding.containerRight.iconUserAnswerRight
        this.icon_user_answer_wrong  = block.binding.containerWrong.iconUserAnswerWrong
        this.screen_quiz_result3 = block.mBaseFragment.binding.fieldQuiz.screenQuizResult3
        this.icon_quiz_step = block.mBaseFragment.binding.fieldQuiz.iconQuizStep
        this.container_quiz_result_3 = block.binding.containerQuizResult3
        this.rect_native_ad_view  = block.binding.containerRight.rectNativeAdView
        this.dialog_lottie = block.mBaseFragment.binding.popupLottie.dialogLottie

        initBottomSheet()
        onReady()
        screen_quiz_result3.onThrottleClick {
        }
    }


    fun initBottomSheet() {
        // Throws if container_quiz_result_3 has no BottomSheetBehavior attached in its layout
        // params.
        mBottomSheetBehavior = BottomSheetBehavior.from(container_quiz_result_3)
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        mBottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        screen_quiz_result3.visibility = View.GONE
        CLog.i("initBottomSheetBehavior : $mBottomSheetBehavior, $this, ${this.mBottomSheetBehavior.state}")

        //강제로한번 더 히든 세팅.
        container_quiz_result_3.post {
            // Repeats the hide after layout, because a state set before the view is laid out may
            // not take effect.
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

    }


    //region Bottomsheet
    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

                CLog.w("mBottomSheetBehavior : $newState, $this")

                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        CLog.d("mBottomSheetBehavior STATE_HIDDEN, pre: $state")


                        // Read state before it is reset to HIDDEN below, since it records which
                        // result the sheet was showing.
                        if (state == ResultState.SIMPLE_WRONG) {
                            handleWrongAnswer()

                        } else if (state == ResultState.SIMPLE_RIGHT ||
                            state == ResultState.EXPANDED_RIGHT
                        ) {
                            handleRightAnswer()

                        }



                        // Back to HIDDEN so the next SETTLING transition starts a new result.
                        state = ResultState.HIDDEN
                        resetIconBackgrounds()

                        //여기서 화면 잠그는 지우기.
                        mResultBlock.quizHost().enableSwipeFinish(false)
                        mResultBlock.setTouchEnabled(true)

                        screen_quiz_result3.visibility = View.GONE
                        setInteractive(true)

                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        CLog.d("mBottomSheetBehavior STATE_COLLAPSED")


                        if (state == ResultState.SIMPLE_WRONG) {
                            playWrongAnswerAnimation()
                        } else if (state == ResultState.SIMPLE_RIGHT) {
                            setRightIconVisibility(View.VISIBLE)
                            playRightAnswerAnimation()
                        }

                        setInteractive(true)


                    }
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        CLog.d("mBottomSheetBehavior STATE_DRAGGING")

                        //touch lock
                        mResultBlock.setTouchEnabled(false)

                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        CLog.d("mBottomSheetBehavior STATE_EXPANDED : ${bottomSheet.height}, pre: $state")

                        // Casts the context to BaseActivity2 and throws if the sheet is hosted by
                        // another activity type.
                        val keyset = (screen_quiz_result3.context as BaseActivity2).openAdConfig?.interstitionNativeAd?.keyset
                        keyset?.get("delivery_quiz_mid")?.also { deliverykey ->
                            rect_native_ad_view.loadAd("delivery_quiz_mid", deliverykey, object : NativeAdmobView.OnAdLoadListener {
                                override fun onFail() {
                                    rect_native_ad_view.visibility = View.GONE
                                }

                                override fun onLoaded() {
                                    rect_native_ad_view.visibility = View.VISIBLE
                                }
                            })
                        }?: kotlin.run {
                            // With no keyset or no "delivery_quiz_mid" key, the ad view stays
                            // hidden instead of showing an empty slot.
                            rect_native_ad_view.visibility = View.GONE
                        }


                        fixStateExpanded(bottomSheet);

                        //동시에 케이스일때 오른쪽 아이콘 비활성
                        if (state == ResultState.SIMPLE_WRONG) {

                            mResultBlock.quizHost().setWrongAnswerState(false)
                            setRightIconVisibility(View.INVISIBLE)
                        }


                        state = ResultState.EXPANDED_RIGHT

                        //여기서 화면 잠그는 하기.
                        mResultBlock.quizHost().enableSwipeFinish(true)
                        mResultBlock.setTouchEnabled(false)

                        setInteractive(true)


                    }
                    BottomSheetBehavior.STATE_SETTLING -> {
                        CLog.d("mBottomSheetBehavior STATE_SETTLING , pre: $state")

                        // Only the first SETTLING after HIDDEN fixes the result, and later
                        // SETTLING events keep the current state.
                        if (state == ResultState.HIDDEN) {

                            state = if (mResultBlock.isCorrect()) ResultState.SIMPLE_RIGHT else ResultState.SIMPLE_WRONG

                            mResultBlock.prepareResult()
                            screen_quiz_result3.visibility = View.VISIBLE

                        }

                    }
                    else -> {
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }
    /**
     * Runs when the sheet hides after a right answer. It records the answer, may apply the study
     * mode, then moves on to the next item.
     */
    fun handleRightAnswer() {

        saveAnswerRecord()
        val dataManager = DataManager.Companion.instance

        if (dataManager.getCategoryId() == Flags.UserLevelSource.getSourceCategoryId()) {
            applyStudyModeIfMain()
        } else if (dataManager.getListIndex() + 1 != UserStudyStore.getItemIds().size) {
            applyStudyModeIfMain()
        }

        mResultBlock.mBaseFragment.subscribeNext()
        if(QuizSettings.enabled){
            val item = mResultBlock.mBaseFragment.currentItem

            if (item != null) {
                try {
                    val p = ScreenNavigator.getStudyMode()
                    if (p == "quiz") {
                        dataManager.recordStageNoop("main", p, item);
                    }
                } catch (e2: java.lang.Exception) {
                    e2.printStackTrace();
                }
            }
        }


        mResultBlock.quizHost().chagneQuizTabNext()
        mResultBlock.gestureHandler().resetGesture()

        dialog_lottie.playAnimation()
        showDragNextHint()
    }

    /**
     * Keeps the current item and re-enables quiz mode so the same question can be tried again.
     */
    fun handleWrongAnswer() {

        mResultBlock.mBaseFragment.subscribeCurrent()

        QuizSettings.enabled = true

        mResultBlock.quizHost().chagneQuizTabNext()
        mResultBlock.gestureHandler().resetGesture()
        showDragTryAgain()
    }


    fun setInteractive(value:Boolean) {
        mResultBlock.gestureHandler().enableGestureVertical(value)
        mResultBlock.quizHost().enableSwipeLeftRight(value)
    }

    fun setPeekHeight2(value:Int) {
        mBottomSheetBehavior.setPeekHeight(value)
    }

    fun setRightIconVisibility(value:Int) {
        icon_user_answer_right.visibility = value
    }


    //endregion
    fun showCollapsedPeek() {
        // The peek height is set before COLLAPSED is requested, so the sheet collapses to the
        // two-line height.
        setPeekHeight2(AppContext.getInstance().getResources().getDimension(lib.wordbit.R.dimen.quiz_result_collepsed_height_2line).toInt());
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED;
    }


    /**
     * 현재 View준비 후 콜백
     */
    fun onReady() {

    }


    fun saveAnswerRecord() {
        val item = mResultBlock.getQuizItem();
        if (item != null) {
            try {
                var p = ScreenNavigator.getStudyMode();
                // Right answers append "_correct" and wrong ones append "wrong" with no
                // underscore. A mode "quiz" gives "quiz_correct" or "quizwrong".
                p = if(mResultBlock.isCorrect())  "${p}_correct" else p + "wrong";
                DataManager.Companion.instance.recordStageNoop("main", p, item);
            } catch (e2: java.lang.Exception) {
                e2.printStackTrace();
            }
        }
    }

    fun showDragNextHint() {
        icon_quiz_step.setVisibility(View.VISIBLE)
        icon_quiz_step.setImageResource(R.drawable.drag_next)
        ExampleFormatter.animateIn(icon_quiz_step, 500)

    }




    fun playRightAnswerAnimation() {
        icon_user_answer_right.setBackgroundResource(R.drawable.icon_ani_right_answer)
        val iconRightAnswerAni = icon_user_answer_right.getBackground()
        (iconRightAnswerAni as AnimationDrawable).start()
    }

    fun showDragTryAgain() {
        icon_quiz_step.setVisibility(View.VISIBLE)
        icon_quiz_step.setImageResource(R.drawable.drag_tryagain)
        ExampleFormatter.animateIn(icon_quiz_step, 500)

    }

    fun resetIconBackgrounds() {
        icon_user_answer_wrong.setBackgroundResource(R.drawable.wrong_icon_01)
        icon_user_answer_right.setBackgroundResource(R.drawable.correct_icon_01)
    }

    fun playWrongAnswerAnimation() {
        icon_user_answer_wrong.setBackgroundResource(R.drawable.icon_ani_wrong_answer)
        val iconWrongAnswerAni = icon_user_answer_wrong.getBackground() as AnimationDrawable
        iconWrongAnswerAni.start()
    }


    fun applyStudyModeIfMain() {
        val activity = ScreenNavigator.getCurrentActivity()
        if (activity is MainActivity) {
            activity.applyStudyMode()
        }
    }


    fun release() {
        CLog.e("destory");
        mBottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback);
    }

    /**
     * Sets peek height to the full current height, so a collapse cannot shrink the expanded sheet.
     */
    fun fixStateExpanded(bottomSheet: View) {
        CLog.e("fixStateExpanded : $this");
        val height = bottomSheet.getHeight();
        mBottomSheetBehavior.setPeekHeight(height);
        applySheetState(BottomSheetBehavior.STATE_EXPANDED)
    }

    fun applySheetState(newState: Int) {
        // Gestures stay off until the posted state change fires its callback, which turns them
        // back on.
        setInteractive(false);

        // The sheet cannot be hidden while expanded. Any other requested state makes it hideable
        // again.
        val hideable = newState != BottomSheetBehavior.STATE_EXPANDED;
        mBottomSheetBehavior.setHideable(hideable);

        screen_quiz_result3.post(Runnable {
            mBottomSheetBehavior.state = newState
        });
    }

    enum class ResultState {
        SIMPLE_WRONG,
        SIMPLE_RIGHT,
        EXPANDED_RIGHT,
        HIDDEN

    }

}
