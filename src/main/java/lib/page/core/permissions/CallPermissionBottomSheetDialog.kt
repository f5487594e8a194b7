/*
 * Shows a bottom sheet asking for READ_PHONE_STATE, with the confirm button themed by host package
 * and events logged through EventLogger. onCreateView wires the buttons. "Later" stores a
 * timestamp and closes the sheet. Confirm either opens this app's system settings page or starts
 * the runtime permission request. Each onResume checks the grant again and closes the sheet once
 * the permission is held, and onDismiss then runs the optional callback after the base dismissal.
 */
package lib.page.core.permissions

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import lib.page.core.AppContext
import lib.page.core.Prefs
import lib.page.core.R
import lib.page.core.databinding.BottomSheetCallBinding
import lib.page.core.util.BaseCoreBottomSheetDialog
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick

class CallPermissionBottomSheetDialog : BaseCoreBottomSheetDialog() {
    companion object {
        private val REQ_ONLY_OVERLAY: String = "reqOnlyOverlay"
        private val AUTO_START = "autoStart"

        fun newInstance(): CallPermissionBottomSheetDialog {
            val args = Bundle()

            val fragment = CallPermissionBottomSheetDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Filled in onCreateView; the binding getter throws if read while this is still null, so use
     * it only after inflation.
     */
    var _binding: BottomSheetCallBinding? = null
    val binding: BottomSheetCallBinding get() = _binding!!

    /**
     * Optional hook, invoked after the base class has handled the dismissal.
     */
    var onDismiss: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetCallBinding.inflate(inflater, container, false)

        // Outside taps do not close the sheet; only the buttons or a detected grant in onResume
        // dismiss it.
        dialog?.setCanceledOnTouchOutside(false)

        val label: String = getString(R.string.txt_later)
        binding.btnLater.visibility = View.VISIBLE
        binding.btnLater.text = SpannableString(label).apply {
            setSpan(UnderlineSpan(), 0, length, 0)
        }

        binding.btnLater.onThrottleClick {
            // Records the current time in milliseconds under this key each time the user
            // postpones, then closes without requesting anything.
            Prefs.setLong("REG_DAILY_PHONE_PERMISSION", System.currentTimeMillis())
            dismissAllowingStateLoss()
        }

        try {
            val packageName = requireActivity().packageName
            // The first matching branch wins, so a name containing both "wordbit" and "weather"
            // gets theme_wordbit and never the grey title. Unmatched names also fall back to
            // theme_wordbit, and the feelbit and weather branches recolour the title as a side
            // effect.
            val bg = when {
                packageName.contains("wordbit") -> R.drawable.theme_wordbit
                packageName.contains("bitbible") || packageName.contains("dydbook") || packageName.contains("quicktanakh") -> R.drawable.theme_bible
                packageName.contains("quickquran") -> R.drawable.theme_bible
                packageName.contains("feelbit") -> {
                    binding.textTitle.setTextColor(Color.parseColor("#8c87fb"))
                    R.drawable.theme_yessi
                }
                packageName.contains("tmtm") || packageName.contains("tesbit") || packageName.contains("examebit") -> R.drawable.theme_tmtm
                packageName.contains("weather") -> {
                    binding.textTitle.setTextColor(Color.parseColor("#424242"))
                    R.drawable.theme_weather
                }
                packageName.contains("joymemory") -> R.drawable.theme_hanja
                else -> R.drawable.theme_wordbit
            }
            binding.btnDone.setBackgroundResource(bg)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A tap anywhere on this field acts as a tap on the confirm button.
        binding.fieldAll.onThrottleClick {
            binding.btnDone.callOnClick()
        }
        binding.btnDone.onThrottleClick {
            // Nothing happens when the context is not an Activity.
            if (context is Activity) {
                // If Android says a rationale should be shown, the user is sent to this app's
                // details page in settings instead of being prompted again; otherwise the runtime
                // prompt appears.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        context as Activity,
                        Manifest.permission.READ_PHONE_STATE
                    )
                ) {
                    //Setting으로 유도
                    try {
                        EventLogger.sendEventLog("click_ok_call_permission")
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", AppContext.getContext().packageName, null)
                        )
                        (context as Activity).startActivity(intent)
                    } catch (e: Exception) {
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", AppContext.getContext().packageName, null)
                        )
                        (context as Activity).startActivity(intent)
                    }
                } else {//Normal 체크
                    // The result reaches the host activity with request code 100; a grant is
                    // noticed here only when onResume runs again.
                    ActivityCompat.requestPermissions(
                        context as Activity, arrayOf(
                            Manifest.permission.READ_PHONE_STATE,
                        ),
                        100
                    )
                }
            }
        }

        EventLogger.sendEventLog("create_call_permission")

        binding.textTitle3.text = SpannableString(
            context?.getString(R.string.txt_permission_allow_available_in_setting)
        )

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        EventLogger.sendEventLog("overlay_permission_dismiss")
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    /**
     * Runs again after returning from settings or the system prompt; if the permission is now
     * granted the sheet closes itself, which fires onDismiss.
     */
    override fun onResume() {
        super.onResume()
        activity?.also { activity ->
            val hasPhonePermission = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
            if (hasPhonePermission) {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Clears the Material bottom sheet container's background so only the inflated
            // layout's own background shows.
            findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.also {
                it.background = null
                it.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
}
