/*
 * Shows a dialog of four clickable rows, each with a radio button, for choosing the study mode. A
 * row click only updates the held mode and the checks, while OK writes the mode to UserSettings,
 * posts StudyModeChangedEvent on the EventBus and closes the dialog. The binding is inflated in
 * onCreate, so setMode and applyStyles work only after onCreate has run.
 */
package lib.page.core

import android.app.Activity
import android.os.Bundle
import android.widget.RadioButton
import lib.wordbit.ThemeUtil
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.DialogModeChangeBinding

/**
 * Chooses the study mode (study, cover, quiz, random) in one dialog, like the mode section of the
 * settings screen (SelectModeSub). OK stores the mode and posts StudyModeChangedEvent.
 */
class ModeChangeDialog(activity: Activity) : BaseDialog(activity) {

    private lateinit var binding: DialogModeChangeBinding
    /**
     * Empty until onCreate calls setMode with the stored mode; OK skips saving while it is empty.
     */
    private var mode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogModeChangeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Starting from the stored mode checks its button, and a press of OK without a row click
        // then only closes the dialog.
        setMode(UserSettings.studyMode)
        binding.layoutStudy.setOnClickListener { setMode("study") }
        binding.layoutCover.setOnClickListener { setMode("cover") }
        binding.layoutQuiz.setOnClickListener { setMode("quiz") }
        binding.layoutRandom.setOnClickListener { setMode("random") }
        binding.buttonCancel.setOnClickListener { dismiss() }
        binding.buttonOk.setOnClickListener {
            // An unchanged mode only closes the dialog.
            if (mode.isNotEmpty() && mode != UserSettings.studyMode) {
                UserSettings.setStudyMode(mode)
                // Posted after the mode is stored, so receivers that read UserSettings see the new
                // value.
                EventBus.getDefault().post(StudyModeChangedEvent())
            }
            dismiss()
        }
        applyStyles()
    }

    /**
     * Checks exactly one radio button for a known mode string; an unknown one leaves all four unchecked.
     */
    fun setMode(selectedMode: String) {
        mode = selectedMode
        binding.radioStudy.isChecked = selectedMode.contentEquals("study")
        binding.radioCover.isChecked = selectedMode.contentEquals("cover")
        binding.radioQuiz.isChecked = selectedMode.contentEquals("quiz")
        binding.radioRandom.isChecked = selectedMode.contentEquals("random")
    }

    fun applyStyles() {
        binding.layoutTitle.setBackgroundColor(ThemeUtil.getStatusBarColor())
        binding.layoutContent.setBackgroundColor(ThemeUtil.getBackgroundColor())
        ThemeUtil.applyItemStyle(binding.layoutStudy, binding.textStudy)
        ThemeUtil.applyItemStyle(binding.layoutCover, binding.textCover)
        ThemeUtil.applyItemStyle(binding.layoutQuiz, binding.textQuiz)
        ThemeUtil.applyItemStyle(binding.layoutRandom, binding.textRandom)
        // One icon resource from the theme is set on all four radio buttons.
        val radioIcon = ThemeUtil.getRadioButtonIconRes()
        listOf<RadioButton>(binding.radioStudy, binding.radioCover, binding.radioQuiz, binding.radioRandom)
            .forEach { it.setButtonDrawable(radioIcon) }
        ThemeUtil.applyPlainButtonStyle(binding.buttonCancel)
        ThemeUtil.applyPlainButtonStyle(binding.buttonOk)
        // The three list dividers share one theme colour, and the divider above the buttons takes
        // its own.
        val listColor = ThemeUtil.getDividerListColor()
        binding.dividerCover.setBackgroundColor(listColor)
        binding.dividerQuiz.setBackgroundColor(listColor)
        binding.dividerRandom.setBackgroundColor(listColor)
        binding.dividerButton.setBackgroundColor(ThemeUtil.getDividerButtonColor())
    }
}
