/*
 * Collects a four-digit PIN twice on an on-screen keypad and saves it to UserSettings once both
 * entries match. Each digit key adds to inputPin and shows one of four dot images. The fourth
 * digit schedules checkTask after 500 ms, which moves status from TRY to CHECK (keeping the first
 * entry in checkPin) or, in CHECK, compares the two entries. A match sets COMPLETE, stores the
 * PIN, turns usePin on and opens settings; a mismatch clears the entry and shows a warning.
 */
package lib.wordbit.pinlock

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import lib.page.core.ScreenNavigator
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.ActivityPinBinding

class PinActivity: LockScreenActivity2() {
    lateinit var binding: ActivityPinBinding

    // 핀 입력 단계
    enum class PinStatus {
        TRY, CHECK, COMPLETE, NONE
    }

    /**
     * Must equal the four dot images added in onCreate, because inputPinNumber indexes
     * mPinImgHideList by length - 1.
     */
    private val MAX_LENGTH = 4
    /**
     * Delay in milliseconds before a full PIN is checked, so the fourth dot is drawn first.
     */
    private val TIME_LIMIT = 500

    private var status = PinStatus.NONE
    var mPinImgHideList: MutableList<ImageView> = ArrayList()
    private var inputPin = ""
    private var checkPin = "" // 이전에 입력한 pin 번호를 저장한다.

    private val checkHandler = Handler()
    /**
     * Runs on the main thread through checkHandler. changeStatus may set COMPLETE, so the second
     * test sees it in the same run and a matching confirmation saves and leaves at once.
     */
    private val checkTask = Runnable {
        if (status == PinStatus.TRY || status == PinStatus.CHECK) {
            changeStatus()
        }

        if (status == PinStatus.COMPLETE) {
            UserSettings.pincode = checkPin
            UserSettings.usePin = true

            finish()
            ScreenNavigator.openSettings(this, "")
        }
    }

    private fun applyTheme() {
        binding.fieldSecurityPin.bg.setBackgroundColor(ThemeUtil.getStatusBarColor())
    }

    private fun changeStatus() {
        if (status == PinStatus.TRY) {
            status = PinStatus.CHECK
            resetInputPin(true)

        } else if (status == PinStatus.CHECK) {
            // Example: first entry "1234" is kept in checkPin and the confirmation "1243" fails.
            // Status stays CHECK, and resetInputPin(false) shows the warning but keeps checkPin,
            // so only the confirmation is retried.
            val result = compareInputPinNumber()
            if (result) {
                status = PinStatus.COMPLETE
            }
            resetInputPin(result)
        }

        setUi()
    }

    private fun checkCompleteInput(num: String) {
        // Each key press restarts the delay. A press while four digits are already entered adds
        // nothing but still returns 4, so the check is scheduled again.
        checkHandler.removeCallbacks(checkTask)
        val pinLength = inputPinNumber(num)

        if (pinLength == MAX_LENGTH) {
            checkHandler.postDelayed(checkTask, TIME_LIMIT.toLong())
        } else {
            // Typing after a failed confirmation hides its mismatch warning.
            binding.fieldSecurityPin.textWarningNotMatch.setVisibility(View.GONE)
        }
    }

    private fun compareInputPinNumber(): Boolean {
        return inputPin.compareTo(checkPin) == 0
    }

    private fun initListener() {
        val field = binding.fieldSecurityPin

        field.buttonKeypad0.setOnClickListener {
            checkCompleteInput("0")
        }

        field.buttonKeypad1.setOnClickListener {
            checkCompleteInput("1")
        }

        field.buttonKeypad2.setOnClickListener {
            checkCompleteInput("2")
        }

        field.buttonKeypad3.setOnClickListener {
            checkCompleteInput("3")
        }

        field.buttonKeypad4.setOnClickListener {
            checkCompleteInput("4")
        }

        field.buttonKeypad5.setOnClickListener {
            checkCompleteInput("5")
        }

        field.buttonKeypad6.setOnClickListener {
            checkCompleteInput("6")
        }

        field.buttonKeypad7.setOnClickListener {
            checkCompleteInput("7")
        }

        field.buttonKeypad8.setOnClickListener {
            checkCompleteInput("8")
        }

        field.buttonKeypad9.setOnClickListener {
            checkCompleteInput("9")
        }

        field.buttonKeypadCancel.setOnClickListener {
            removePinNumber()
        }
    }

    private fun initStatus() {
        status = PinStatus.TRY
        checkPin = ""
        inputPin = ""
        // The PIN lock stays off until the confirmation completes.
        UserSettings.usePin = false

        for (img in mPinImgHideList) {
            img.setVisibility(View.GONE)
        }
    }

    private fun inputPinNumber(num: String): Int {
        if (inputPin.length < MAX_LENGTH) {
            inputPin += num
            // The dot index is length - 1, e.g. the third digit shows mPinImgHideList[2].
            mPinImgHideList[inputPin.length - 1].setVisibility(View.VISIBLE)
        }
        return inputPin.length
    }

    private fun removePinNumber(): Int {
        if (inputPin.isEmpty()) {
            return 0
        }
        // Deleting a digit cancels a check that was scheduled when four digits were entered.
        checkHandler.removeCallbacks(checkTask)
        inputPin = if (inputPin.length == 1) "" else inputPin.substring(0, inputPin.length - 1)
        // After trimming, the new length is the index of the removed digit's dot, e.g. "123" to
        // "12" hides index 2.
        mPinImgHideList[inputPin.length].setVisibility(View.GONE)
        return inputPin.length
    }

    // -------------------------------------------------------
    //  Activity Override
    // -------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mPinImgHideList.add(binding.fieldSecurityPin.pinHide1.imgPinHide)
        mPinImgHideList.add(binding.fieldSecurityPin.pinHide2.imgPinHide)
        mPinImgHideList.add(binding.fieldSecurityPin.pinHide3.imgPinHide)
        mPinImgHideList.add(binding.fieldSecurityPin.pinHide4.imgPinHide)
        applyTheme()
        initStatus()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        setUi()
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen ends it and drops any partial entry.
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        UserSettings.usePin = false
        ScreenNavigator.openSettings(this, "")
    }

    fun resetInputPin(isMatch: Boolean) {
        if (isMatch) {
            // From TRY, isMatch is passed as true so that the first entry moves into checkPin.
            checkPin = inputPin
            inputPin = ""
            binding.fieldSecurityPin.textWarningNotMatch.setVisibility(View.GONE)
        } else {
            inputPin = ""
            binding.fieldSecurityPin.textWarningNotMatch.setVisibility(View.VISIBLE)
        }

        for (img in mPinImgHideList) {
            img.setVisibility(View.GONE)
        }
    }

    // UI Draw
    fun setUi() {
        // COMPLETE and NONE leave the title unchanged.
        if (status == PinStatus.TRY) {
            binding.fieldSecurityPin.textPinTitle.setText(R.string.title_input_pincode)
        } else if (status == PinStatus.CHECK) {
            binding.fieldSecurityPin.textPinTitle.setText(R.string.title_confirm_pincode)
        }
    }
}
