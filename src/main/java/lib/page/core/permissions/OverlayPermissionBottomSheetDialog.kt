/*
 * Shows a bottom sheet that sends the user to the system screen for drawing over other apps, then
 * watches for that permission to be granted. onCreateView inflates the layout, picks button
 * artwork and title text by substring checks on the package name, and wires the clicks, while
 * onStart clears the sheet container's background. After the settings screen opens, a coroutine on
 * the fragment's lifecycleScope polls the permission and, once it is granted, dismisses the sheet
 * and relaunches the current activity's class. Each dismissal passes through onDismiss, which logs
 * an event and then runs the optional callback.
 */
package lib.page.core.permissions

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import lib.page.core.AppContext
import lib.page.core.R
import lib.page.core.databinding.BottomSheetOverlayBinding
import lib.page.core.util.BaseCoreBottomSheetDialog
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick

class OverlayPermissionBottomSheetDialog : BaseCoreBottomSheetDialog() {
    /**
     * Set in onCreateView; binding reads it with !!, so accessing binding before the view is
     * inflated throws.
     */
    var _binding: BottomSheetOverlayBinding? = null
    val binding: BottomSheetOverlayBinding get() = _binding!!
    /**
     * Invoked from onDismiss after the base class has handled the dismissal, so a caller can react
     * to any close of the sheet.
     */
    var onDismiss: (() -> Unit)? = null
    override fun onStart() {
        super.onStart()
        // Clearing both the drawable and the color leaves the sheet container drawing nothing
        // behind the inflated layout; this runs on every onStart, once the dialog exists.
        dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            it.background = null  // 기본 배경 제거
            it.setBackgroundColor(android.graphics.Color.TRANSPARENT) // 완전 투명 처리
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetOverlayBinding.inflate(inflater, container, false)
        // With both cancel paths turned off, neither back nor an outside tap closes the sheet; in
        // this class it closes through the dismissAllowingStateLoss calls in the click handler.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        binding.appName.setText(getString(R.string.app_name))
        binding.imgLauncher.setImageResource(R.drawable.ic_launcher)


        // Branches are tested in order and the first match wins, so a package name containing
        // several of these substrings takes the earliest matching branch; a name matching none
        // falls to the last else, which uses the same artwork as the first branch.
        try {
            val packageName = requireActivity().packageName
            val themeRes: Int
            if (packageName.contains("wordbit")) {
                themeRes = R.drawable.theme_wordbit
            } else if (packageName.contains("bitbible") || packageName.contains("dydbook") || packageName.contains("quicktanakh")) {
                themeRes = R.drawable.theme_bible
            } else if (packageName.contains("quickquran")) {
                // Uses the same artwork as the branch above but also replaces two title texts.
                themeRes = R.drawable.theme_bible
                binding.textTitle.setText(getString(R.string.txt_mo_overlay_title))
                binding.textTitle3.setText(getString(R.string.txt_use_for_overlay))
            } else if (packageName.contains("feelbit")) {
                themeRes = R.drawable.theme_yessi
                binding.textTitle.setTextColor(Color.parseColor("#8c87fb"))
                binding.textTitle.setText(getString(R.string.txt_yessi_overlay_title))
                binding.textTop.background =
                    context?.let {
                        AppCompatResources.getDrawable(
                            it,
                            R.drawable.last_permission_yessi_bg
                        )
                    }
            } else if (packageName.contains("wellbit")) {
                themeRes = R.drawable.theme_wellbit
                binding.textTitle.setTextColor(Color.parseColor("#27cbd7"))
                binding.textTitle.setText(
                    getString(
                        R.string.txt_common_overlay_title,
                        getString(R.string.app_name)
                    )
                )
                context?.let {
                    // The cast throws if the resource is not a GradientDrawable; the catch below
                    // then skips the rest of the styling, including the button background.
                    val background = AppCompatResources.getDrawable(
                        it,
                        R.drawable.last_permission_yessi_bg
                    ) as GradientDrawable
                    background.setColor(Color.parseColor("#27cbd7"))
                    binding.textTop.background = background
                }
            } else if (packageName.contains("tmtm") || packageName.contains("tesbit") || packageName.contains("examebit")) {
                themeRes = R.drawable.theme_tmtm
                binding.textTitle.setTextColor(Color.parseColor("#1789fd"))
                binding.textTitle3.setText(getString(R.string.txt_use_for_overlay))
                binding.textTop.background =
                    context?.let {
                        AppCompatResources.getDrawable(
                            it,
                            R.drawable.last_permission_pink_bg
                        )
                    }

                binding.imgLauncher.setImageResource(R.mipmap.ic_launcher)
            } else if (packageName.contains("weather")) {
                themeRes = R.drawable.theme_weather
                binding.textTitle.setTextColor(Color.parseColor("#424242"))
                binding.textTitle.setText(getString(R.string.txt_weather_overlay_title))
                binding.textTitle2.visibility = View.GONE
                binding.textTitle3.setText(getString(R.string.txt_use_for_overlay))
                binding.textTop.setBackgroundResource(R.drawable.bg_rounded_weather_accent_30)

                binding.imgLauncher.setImageResource(R.mipmap.ic_launcher)
            } else if (packageName.contains("joymemory")) {
                themeRes = R.drawable.theme_hanja
            } else {
                themeRes = R.drawable.theme_wordbit
            }


            // Applied only after a branch has chosen themeRes; any exception earlier in the try
            // leaves the button with its layout background, while text changes already made stay.
            binding.btnDone.setBackgroundResource(
                themeRes
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // A tap anywhere on this field runs the same handler as the button.
        binding.fieldAll.onThrottleClick {
            binding.btnDone.callOnClick()
        }
        binding.btnDone.onThrottleClick {
            EventLogger.sendEventLog("overlay_permission_click")
            val overlayIntent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${requireContext().packageName}")
            )
            startActivity(overlayIntent)

            // Without a current activity there is no class to relaunch after the grant, so the
            // sheet just closes and no polling starts.
            if (AppContext.getCurrentActivity() != null) {
                try {
                    lifecycleScope.launch((Dispatchers.IO)) {
                        // Poll once a second, up to 20 times, until the permission is granted
                        var count = 0
                        // The first check is immediate, then each miss waits 1000 ms; with count
                        // capped at 20 the loop gives up after about 20 seconds.
                        while (!Settings.canDrawOverlays(activity) && count < 20) {
                            CLog.d("Loop Loop")
                            delay(1000)
                            count++
                        }

                        // Checked again because the loop also ends when the count runs out; if the
                        // permission is still denied, the sheet stays open and nothing more
                        // happens.
                        if (Settings.canDrawOverlays(activity)) {
                            // Dismissing the sheet and starting an activity are UI work, so this
                            // switches from the IO dispatcher to the main thread.
                            withContext((Dispatchers.Main)) {
                                EventLogger.sendEventLog("overlay_permission_grante")
                                dismissAllowingStateLoss()
                                val notificationIntent = Intent(
                                    activity,
                                    AppContext.getCurrentActivity()!!.javaClass
                                )
                                notificationIntent.putExtra("NOTI_REQUEST_PASS", true)
                                // With CLEAR_TOP, if that activity class is already in the task,
                                // the activities above it are finished instead of a new copy being
                                // stacked over them.
                                notificationIntent.addFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                )
                                startActivity(notificationIntent)
                            }
                        }
                    }
                } catch (e: Exception) {

                }
            } else {
                dismissAllowingStateLoss()
            }
        }
        EventLogger.sendEventLog("overlay_permission_create")
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        EventLogger.sendEventLog("overlay_permission_dismiss")
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    companion object {
        private const val REQ_ONLY_OVERLAY = "reqOnlyOverlay"
        private const val AUTO_START = "autoStart"

        /**
         * Attaches an empty arguments Bundle; nothing in this class reads the arguments.
         */
        fun newInstance(): OverlayPermissionBottomSheetDialog {
            val dialog = OverlayPermissionBottomSheetDialog()
            val args = Bundle()
            dialog.arguments = args
            return dialog
        }
    }
}
