package lib.page.core

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.ViewSecurityPinBinding
import lib.wordbit.lockservice.ScreenService

/**
 * Asks for the PIN (PinCodeActivity) when the lock screen is to be shown with a PIN set; once it
 * is entered, opens the lock-screen activity in PIN mode (ScreenService.ACTIVITY_TYPE_PIN).
 */
class PinCodeScreen private constructor(private val context: Context) {

    companion object {
        @JvmStatic
        fun with(context: Context) = PinCodeScreen(context)
    }

    fun show() {
        val intent = Intent(context, PinCodeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }

    fun openLockScreen() {
        AppContext.mode = AppContext.AppMode.LOCK_MODE
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra(ScreenService.lockScreenKey, true)
        intent.putExtra(ScreenService.startActivityTypeKey, ScreenService.ACTIVITY_TYPE_PIN)
        context.startActivity(intent)
    }
}

/** The PIN keypad: four digits equal to the stored PIN open the lock screen, others are refused. */
class PinCodeActivity : AppCompatActivity() {
    lateinit var binding: ViewSecurityPinBinding
    private var input = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewSecurityPinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.textPinTitle.setText(R.string.title_input_pincode)
        listOf(binding.buttonKeypad0, binding.buttonKeypad1, binding.buttonKeypad2, binding.buttonKeypad3, binding.buttonKeypad4,
            binding.buttonKeypad5, binding.buttonKeypad6, binding.buttonKeypad7, binding.buttonKeypad8, binding.buttonKeypad9)
            .forEachIndexed { digit, key -> key.setOnClickListener { enter(digit.toString()) } }
        binding.buttonKeypadCancel.setOnClickListener {
            input = input.dropLast(1)
            showDots()
        }
        showDots()
    }

    private fun enter(digit: String) {
        input += digit
        binding.textWarningNotMatch.visibility = View.GONE
        if (input.length == 4) {
            if (input == UserSettings.pincode) {
                PinCodeScreen.with(this).openLockScreen()
                finish()
            } else {
                binding.textWarningNotMatch.visibility = View.VISIBLE
            }
            input = ""
        }
        showDots()
    }

    private fun showDots() {
        listOf(binding.pinHide1, binding.pinHide2, binding.pinHide3, binding.pinHide4).forEachIndexed { i, dot ->
            dot.imgPinHide.visibility = if (i < input.length) View.VISIBLE else View.GONE
        }
    }
}
