/*
 * Drives the four study-mode buttons in settings. The stored UserSettings.studyMode decides which
 * button is checked, and a throttled click on a button writes that button's mode string back.
 * Construction wires the listeners, syncs the check state from the setting, then styles the header
 * and the buttons for the current theme. The strings "study", "cover", "quiz" and "random" link
 * the click handlers to setCheckedMode, so a new mode needs to be added in both places.
 */
package lib.wordbit.setting

import android.graphics.Color
import android.view.View
import lib.page.core.ButtonColorHelper
import lib.page.core.ScreenNavigator
import lib.page.core.util.TextUtil
import lib.page.core.util.ViewExtensions
import lib.wordbit.ThemeUtil
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.ActivitySettingBinding

/**
 * 설정- 모드 선택 서브 뷰
 * */
class SelectModeSub(val binding : ActivitySettingBinding) {

    /**
     * Setting isChecked in code does not fire click listeners, so syncSelectedMode cannot write
     * the setting back even though the listeners are already in place.
     */
    init {
        initListener()
        syncSelectedMode()
        applyStyle()
    }

    fun applyStyle() {
        // The cover option hides when the app state is restricted and ThemeUtil.hasThemeOption()
        // is true; this uses hasThemeOption, not the hasThemeFlag check in LearnInfoSub.
        if( ScreenNavigator.getAppState().isRestricted && ThemeUtil.hasThemeOption())
            binding.itemSelectMode.radioCover.visibility = View.GONE

        // The shared item styling runs first, then the header color and font are set after it, so
        // these values are the ones the header ends up with.
        ThemeUtil.applyItemSettingStyle( binding.fieldSelectMode, binding.headerSelectMode)
        if( ThemeUtil.isDarkTheme())
            binding.headerSelectMode.setTextColor(Color.parseColor("#7e7e7e"))
        else
            binding.headerSelectMode.setTextColor(Color.parseColor("#4a4a4a"))
        TextUtil.applyFontFromAsset(binding.headerSelectMode, "font/Quicksand-Bold.ttf")
        applyItemStyle()
    }

    fun applyItemStyle() {
        TextUtil.applyFontFromAsset(binding.itemSelectMode.radioStudy, "font/Asap-Bold.ttf")
        TextUtil.applyFontFromAsset(binding.itemSelectMode.radioCover, "font/Asap-Bold.ttf")
        TextUtil.applyFontFromAsset(binding.itemSelectMode.radioQuiz, "font/Asap-Bold.ttf")
        TextUtil.applyFontFromAsset(binding.itemSelectMode.radioRandom, "font/Asap-Bold.ttf")
        // Each button gets its own drawable from ThemeUtil: start, center and end for the first
        // three, and the all variant for random.
        binding.itemSelectMode.radioStudy.setBackground( ThemeUtil.settingModeStartDrawable )
        binding.itemSelectMode.radioCover.setBackground( ThemeUtil.settingModeCenterDrawable )
        binding.itemSelectMode.radioQuiz.setBackground( ThemeUtil.settingModeEndDrawable )
        binding.itemSelectMode.radioRandom.setBackground( ThemeUtil.settingModeAllDrawable )
        // Each button gets the same four colors. In the dark theme the first three are the same
        // value; in the light theme only the third differs; the fourth is Color.GRAY in both.
        if( ThemeUtil.isDarkTheme()) {
            ButtonColorHelper.setStateTextColors(binding.itemSelectMode.radioStudy, Color.parseColor("#ffffff"),  Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.GRAY)
            ButtonColorHelper.setStateTextColors(binding.itemSelectMode.radioCover, Color.parseColor("#ffffff"),  Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.GRAY)
            ButtonColorHelper.setStateTextColors(binding.itemSelectMode.radioQuiz, Color.parseColor("#ffffff"),  Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.GRAY)
            ButtonColorHelper.setStateTextColors(binding.itemSelectMode.radioRandom, Color.parseColor("#ffffff"),  Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.GRAY)
        } else{
            ButtonColorHelper.setStateTextColors(binding.itemSelectMode.radioStudy, Color.parseColor("#4a4a4a"), Color.parseColor("#4a4a4a"), Color.parseColor("#ffffff"), Color.GRAY)
            ButtonColorHelper.setStateTextColors(binding.itemSelectMode.radioCover, Color.parseColor("#4a4a4a"), Color.parseColor("#4a4a4a"), Color.parseColor("#ffffff"), Color.GRAY)
            ButtonColorHelper.setStateTextColors(binding.itemSelectMode.radioQuiz, Color.parseColor("#4a4a4a"), Color.parseColor("#4a4a4a"), Color.parseColor("#ffffff"), Color.GRAY)
            ButtonColorHelper.setStateTextColors(binding.itemSelectMode.radioRandom, Color.parseColor("#4a4a4a"), Color.parseColor("#4a4a4a"), Color.parseColor("#ffffff"), Color.GRAY)
        }
    }

    /**
     * Reads UserSettings.studyMode only when called, so a change made elsewhere shows up only
     * after another call.
     */
    fun syncSelectedMode() {
        setCheckedMode(UserSettings.studyMode)
    }

    /**
     * A string that matches one mode checks exactly that button, for example "quiz" checks only
     * radioQuiz. A string that matches none leaves all four buttons unchecked.
     */
    fun setCheckedMode(selectedMode: String) {
        binding.itemSelectMode.radioStudy.isChecked  = selectedMode.contentEquals("study")
        binding.itemSelectMode.radioCover.isChecked  = selectedMode.contentEquals("cover")
        binding.itemSelectMode.radioQuiz.isChecked  = selectedMode.contentEquals("quiz")
        binding.itemSelectMode.radioRandom.isChecked     = selectedMode.contentEquals("random")
    }

    /**
     * A click only stores its mode string; setCheckedMode is not run again after a click.
     */
    fun initListener() {
        with(ViewExtensions) {
            binding.itemSelectMode.radioStudy.onThrottleClick {  UserSettings.studyMode = "study"}
            binding.itemSelectMode.radioCover.onThrottleClick {  UserSettings.studyMode = "cover"}
            binding.itemSelectMode.radioQuiz.onThrottleClick {  UserSettings.studyMode = "quiz"}
            binding.itemSelectMode.radioRandom.onThrottleClick {  UserSettings.studyMode = "random"}
        }
    }

}
