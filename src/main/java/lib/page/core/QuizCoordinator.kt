package lib.page.core

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import lib.page.core.util.EventLogger
import lib.page.core.weather.WeatherActivity
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.EditedItemsDb
import lib.wordbit.data.user.UserStudyStore

class QuizCoordinator {
    private suspend fun backupRemindCoroutine() {
        showPopup()
    }

    private suspend fun gameHelpVisibilityCoroutine(time: Long) {
        // The count and time are saved before the blinking starts, so the popup counts as shown
        // even if the sequence is cancelled or fails.
        PrefUtil.putInt(
            "SHOW_GAME_DIALOG_POPUP_COUNT",
            PrefUtil.getInt("SHOW_GAME_DIALOG_POPUP_COUNT", 0) + 1
        )
        PrefUtil.putLong("SHOW_GAME_DIALOG_POPUP_TIME", time)
        // Any exception, cancellation included, ends the sequence silently and the bubble is not
        // hidden.
        try {
            // Only the wait runs on IO. Each view change after withContext runs on the caller's
            // dispatcher, so this must be launched from the main thread.
            withContext(Dispatchers.IO) {
                delay(750)
            }
            // Two blinks of 750 ms shown and 750 ms hidden, 3 s in all, before the help bubble is
            // removed.
            binding.containerQuizContent.buttonGameMother.visibility = View.VISIBLE
            binding.containerQuizContent.buttonGame.isSelected = true
            withContext(Dispatchers.IO) {
                delay(750)
            }
            binding.containerQuizContent.buttonGameMother.visibility = View.INVISIBLE
            binding.containerQuizContent.buttonGame.isSelected = false
            withContext(Dispatchers.IO) {
                delay(750)
            }
            binding.containerQuizContent.buttonGameMother.visibility = View.VISIBLE
            binding.containerQuizContent.buttonGame.isSelected = true
            withContext(Dispatchers.IO) {
                delay(750)
            }
            binding.containerQuizContent.buttonGameMother.visibility = View.INVISIBLE
            binding.containerQuizContent.buttonGame.isSelected = false


            // hide
            binding.containerQuizContent.bubbleGameHelp.visibility = View.GONE
        } catch (e: Exception) {
        }
    }

    private suspend fun favoriteIconCoroutine(item: Item3) {
        // favorite icon selection  확인할 정답의 item ID 와 현재 itemId 같을 경우
        val showToDo = item.itemId != AppConfig.PinCodeManager.getCheckTarget().getItemId()

        // 즐겨찾기 상태확인
        val mylist = UserStudyStore.hasItemRecord(EditedItemsDb.Levels.levels.getCurrent(), item.itemId)

        // Both lookups finish off the main thread; only the view updates switch to Main.
        withContext(Dispatchers.Main) {
            // 정답확인할 경우 favorite 영역 안보임
            setFavoriteAreaVisible(showToDo)
            setMylistSelected(mylist)
        }
    }

    // extra
    internal inner class ExtraHideAnimationListener : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation) {
        }

        override fun onAnimationStart(animation: Animation) {
        }

        /**
         * Once the hide animation ends, all four extra fields leave the layout and are disabled so
         * they take no clicks.
         */
        override fun onAnimationEnd(animation: Animation) {
            with(binding.containerQuizContent.fieldQuizExtra) {
                fieldMylistExtra.visibility = View.GONE
                fieldTodoExtra.visibility = View.GONE
                fieldNoteExtra.visibility = View.GONE
                fieldWishExtra.visibility = View.GONE
                fieldMylistExtra.isEnabled = false
                fieldTodoExtra.isEnabled = false
                fieldNoteExtra.isEnabled = false
                fieldWishExtra.isEnabled = false
            }
        }
    }

    object WeatherClickHandler : kotlin.jvm.functions.Function1<View, Unit> {
        override fun invoke(it: View) {
            it.context.startActivity(Intent(it.context, WeatherActivity::class.java).apply {
                // Passed as a packed ARGB int, not as the colour string.
                putExtra("bg_color", Color.parseColor("#323232"))
                putExtra("btn_bg_res", ThemeUtil.getDefaultRoundColorButtonRes())
                putExtra("theme_color", ThemeUtil.getStatusBarColor())
                putExtra("checkbox_res", ThemeUtil.getThemeCheckboxRes())
            })
        }
    }

    object PrevMatchClickHandler : kotlin.jvm.functions.Function1<View, Unit> {
        override fun invoke(it: View) {
            EventLogger.sendEventLog("user_click_prev_match_game")
            EventHub.getDefault().post(MatchGameEvent(true))
        }
    }

}
