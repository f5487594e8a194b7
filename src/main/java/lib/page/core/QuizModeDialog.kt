/*
 * Shows a dialog where the user picks one of three quiz modes and saves the choice to preferences.
 * onCreate inflates the layout and binds every view. onAttachedToWindow then reads the saved mode,
 * wires the click handlers and applies theme colors, so the views must be bound before the dialog
 * is attached. A row click goes through setMode, which changes only the in-memory mode and the
 * radio buttons. OK converts the mode with modeToString, stores it under MODE_QUIZ and asks
 * MainActivity to reset its quiz mode, while Cancel just dismisses.
 */
package lib.page.core

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.setting.SettingsConstants

/**
 * 클래스: QuizModeDialog
 * 역할: 퀴즈 모드를 하나의 다이얼로그에서 설정하는 기능 제공
 */
class QuizModeDialog(activity: BaseActivity2) : BaseDialog(activity) {

    /**
     * Holds the current selection. It starts as NON, is set by restoreMode on attach and then by
     * row clicks, and reaches preferences only when OK is pressed.
     */
    private var mode: Mode = Mode.NON
    /**
     * Assigned from the constructor argument in init, so it is set before any lifecycle callback
     * runs; the OK handler reads it through getActivity.
     */
    private lateinit var activity: BaseActivity2

    private lateinit var titleLayout: LinearLayout
    private lateinit var contentLayout: LinearLayout

    private lateinit var multipleLayout: LinearLayout
    private lateinit var blankLayout: LinearLayout
    private lateinit var randomLayout: LinearLayout

    private lateinit var multipleRadio: RadioButton
    private lateinit var blankRadio: RadioButton
    private lateinit var randomRadio: RadioButton

    private lateinit var multipleText: TextView
    private lateinit var blankText: TextView
    private lateinit var randomText: TextView

    private lateinit var cancelButton: Button
    private lateinit var okButton: Button

    private lateinit var blankDivider: View
    private lateinit var randomDivider: View
    private lateinit var buttonDivider: View

    /**
     * 퀴즈 모드 옵션
     */
    enum class Mode {
        /**
         * NON means no selection: setMode checks no radio for it, and modeToString maps it to no
         * settings constant.
         */
        MULTIPLE, BLANK, RAMDOM, NON
    }

    init {
        setActivity(activity)
    }

    /**
     * 다이얼로그의 뷰를 생성하고 연결한다.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_quiz_mode_change)

        titleLayout = findViewById(R.id.layout_title)
        contentLayout = findViewById(R.id.layout_content)

        multipleLayout = findViewById(R.id.layout_multiple)
        blankLayout = findViewById(R.id.layout_blank)
        randomLayout = findViewById(R.id.layout_random)

        multipleRadio = findViewById(R.id.radio_multiple)
        blankRadio = findViewById(R.id.radio_blank)
        randomRadio = findViewById(R.id.radio_random)

        multipleText = findViewById(R.id.text_multiple)
        blankText = findViewById(R.id.text_blank)
        randomText = findViewById(R.id.text_random)

        cancelButton = findViewById(R.id.button_cancel)
        okButton = findViewById(R.id.button_ok)

        bindDividers()
    }

    /**
     * 화면에 붙을 때 저장된 모드, 클릭 리스너, 스타일을 적용한다.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs after onCreate has bound the views; restoreMode touches the lateinit radios, which
        // would throw if they were still unbound.
        restoreMode()
        bindClickListeners()
        applyStyles()
    }

    fun bindClickListeners() {
        // Listeners sit on the whole row layouts, so tapping a row's text also selects that mode.
        multipleLayout.setOnClickListener { onMultipleClicked(it) }
        blankLayout.setOnClickListener { onBlankClicked(it) }
        randomLayout.setOnClickListener { onRandomClicked(it) }
        cancelButton.setOnClickListener { onCancelClicked(it) }
        okButton.setOnClickListener { onOkClicked(it) }
    }

    fun onMultipleClicked(v: View) {
        setMode(Mode.MULTIPLE)
    }

    fun onBlankClicked(v: View) {
        setMode(Mode.BLANK)
    }

    fun onRandomClicked(v: View) {
        setMode(Mode.RAMDOM)
    }

    fun onCancelClicked(v: View) {
        dismiss()
    }

    fun onOkClicked(v: View) {
        // For example, with BLANK selected, MODE_QUIZ_BLANK is stored under MODE_QUIZ, and the
        // next restoreMode parses it back to BLANK.
        val modeString = modeToString(mode)
        Prefs.put(SettingsConstants.MODE_QUIZ, modeString)
        (getActivity() as MainActivity).resetQuizMode()
        dismiss()
    }

    /**
     * 다이얼로그를 화면에서 제거한다.
     */
    override fun dismiss() {
        // Routed through dismissDialog, which calls the superclass dismiss directly; calling
        // dismiss() there would recurse back into this override.
        dismissDialog()
    }

    fun setActivity(activity: BaseActivity2) {
        this.activity = activity
    }

    fun restoreMode() {
        val defaultMode = SettingsConstants.MODE_QUIZ_MULTIPLE
        // Falls back to MODE_QUIZ_MULTIPLE when nothing is saved, so on first opening the multiple
        // row shows as checked.
        val mode = Prefs.getString(SettingsConstants.MODE_QUIZ, defaultMode)
        setMode(parseMode(mode))
    }

    fun setMode(mode: Mode) {
        this.mode = mode

        // All three radios are cleared first so that at most one stays checked; for NON, none
        // does.
        multipleRadio.isChecked = false
        blankRadio.isChecked = false
        randomRadio.isChecked = false

        if (mode == Mode.MULTIPLE) {
            multipleRadio.isChecked = true
        } else if (mode == Mode.BLANK) {
            blankRadio.isChecked = true
        } else if (mode == Mode.RAMDOM) {
            randomRadio.isChecked = true
        }
    }

    /**
     * Colors and drawables are read from ThemeUtil on every attach rather than once in onCreate.
     */
    fun applyStyles() {
        titleLayout.setBackgroundColor(ThemeUtil.getStatusBarColor())
        contentLayout.setBackgroundColor(ThemeUtil.getBackgroundColor())

        ThemeUtil.applyItemStyle(multipleLayout, multipleText)
        ThemeUtil.applyItemStyle(blankLayout, blankText)
        ThemeUtil.applyItemStyle(randomLayout, randomText)

        val radioIcon = ThemeUtil.getRadioButtonIconRes()
        multipleRadio.setButtonDrawable(radioIcon)
        blankRadio.setButtonDrawable(radioIcon)
        randomRadio.setButtonDrawable(radioIcon)

        ThemeUtil.applyPlainButtonStyle(cancelButton)
        ThemeUtil.applyPlainButtonStyle(okButton)

        applyDividerColors()
    }

    fun bindDividers() {
        // Called from onCreate after setContentView; applyDividerColors relies on these views
        // being bound.
        blankDivider = findViewById(R.id.divider_blank)
        randomDivider = findViewById(R.id.divider_random)
        buttonDivider = findViewById(R.id.divider_button)
    }

    fun applyDividerColors() {
        val listColor = ThemeUtil.getDividerListColor()
        blankDivider.setBackgroundColor(listColor)
        randomDivider.setBackgroundColor(listColor)

        val buttonColor = ThemeUtil.getDividerButtonColor()
        buttonDivider.setBackgroundColor(buttonColor)
    }

    /**
     * 모드를 문자열로 변환한다.
     */
    fun modeToString(mode: Mode): String {
        // Any mode other than the three named ones, which here means NON, returns this initial
        // value unchanged.
        var modeString = ""

        if (mode == Mode.MULTIPLE) {
            modeString = SettingsConstants.MODE_QUIZ_MULTIPLE
        } else if (mode == Mode.BLANK) {
            modeString = SettingsConstants.MODE_QUIZ_BLANK
        } else if (mode == Mode.RAMDOM) {
            modeString = SettingsConstants.MOD_QUIZ_RANDOM
        }

        return modeString
    }

    /**
     * 문자열을 모드로 변환한다.
     */
    fun parseMode(mode: String): Mode {
        // The string is matched exactly against the three constants; an unknown stored value gives
        // NON, which leaves no radio checked.
        var mode2 = Mode.NON

        if (mode.contentEquals(SettingsConstants.MODE_QUIZ_MULTIPLE)) {
            mode2 = Mode.MULTIPLE
        } else if (mode.contentEquals(SettingsConstants.MODE_QUIZ_BLANK)) {
            mode2 = Mode.BLANK
        } else if (mode.contentEquals(SettingsConstants.MOD_QUIZ_RANDOM)) {
            mode2 = Mode.RAMDOM
        }

        return mode2
    }

    fun dismissDialog() {
        // Calls BaseDialog's dismiss, which skips this class's own override.
        super.dismiss()
    }

    fun getActivity(): BaseActivity2 {
        return activity
    }
}
