/*
 * Shows a full-screen guide for one extra permission, choosing which views and images to show from
 * the "type" intent extra. onCreate inflates the data-binding layout, stretches the window,
 * branches on the type, then wires the close controls and picks the close button background from
 * substrings of the package name. The overlay and notification branches hide the standard title,
 * image and close icon, let a tap anywhere dismiss the screen, and show a final-step note when
 * Utils.remainPermissionCount returns 1. An event is logged when the overlay guide is shown and on
 * every destroy.
 */
package lib.page.core

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import lib.page.core.databinding.ActivityExtraPermissionBinding
import lib.page.core.util.EventLogger
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions

class ExtraPermissionActivity : AppCompatActivity() {

    /**
     * Assigned first thing in onCreate; any view access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityExtraPermissionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_extra_permission)

        // Forces the window to fill the screen in both directions, overriding whatever size the
        // window would otherwise take.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        // A missing or unknown type matches no branch, so the layout keeps its defaults; the close
        // controls and button background below are still set.
        when (intent.getStringExtra("type")) {
            "permission_overlay" -> {
                // Any exception here is printed and swallowed, so views changed before the failure
                // keep their new state.
                try {
                    EventLogger.sendEventLog("show_overlay_extra_permission")

                    binding.fieldOverlayGuide.visibility = View.VISIBLE

                    if (packageName.contains("tmtm")) {
                        binding.imgAppIcon.setImageResource(R.mipmap.ic_launcher)
                    } else {
                        binding.imgAppIcon.setImageResource(R.drawable.ic_launcher)
                    }
                    // Tapping anywhere on the root dismisses the guide.
                    ViewExtensions.onThrottleClick(binding.root) {
                        finish()
                    }
                    binding.imgPermission.visibility = View.GONE
                    binding.imgClose.visibility = View.GONE
                    binding.txtTitle.visibility = View.GONE

                    // The note appears only when exactly one permission remains; a count of 0 or 2
                    // or more leaves the layout's default visibility.
                    if (Utils.remainPermissionCount(this) == 1) {
                        binding.textGuideComment.visibility = View.VISIBLE
                        binding.textGuideComment.text = getString(R.string.final_step)
                        if (packageName.contains("bitbible")) {
                            var drawable = ContextCompat.getDrawable(this,R.drawable.bg_overlay_guide_comment)
                            // The recolour is applied only when the drawable is a
                            // GradientDrawable; otherwise the note keeps its layout background.
                            if(drawable is GradientDrawable) {
                                drawable.setColor(Color.parseColor("#7658f0"))
                                binding.textGuideComment.background = drawable
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "permission_notification" -> {
                binding.fieldOverlayGuide.visibility = View.VISIBLE
                // Unlike the overlay branch, this swaps the top section for the notification
                // section, logs no event and has no try block.
                binding.fieldOverlayTop.visibility = View.GONE
                binding.fieldNotification.visibility = View.VISIBLE

                ViewExtensions.onThrottleClick(binding.root) {
                    finish()
                }
                binding.imgPermission.visibility = View.GONE
                binding.imgClose.visibility = View.GONE
                binding.txtTitle.visibility = View.GONE
                if (Utils.remainPermissionCount(this) == 1) {
                    binding.textGuideComment.visibility = View.VISIBLE
                    binding.textGuideComment.text = getString(R.string.final_step)
                }
            }
            "show_lockscreen" -> {
                // The lockscreen guide keeps the standard title and image, replacing only their
                // text and picture.
                binding.txtTitle.text = getString(R.string.txt_all)
                binding.imgPermission.setImageResource(R.drawable.ic_lockscreen_permission)
            }
            "battery" -> {
                binding.imgPermission.setImageResource(R.drawable.ic_battery_permission)
            }
            "autostart" -> {
                try {
                    // Compares the second dot-separated segment exactly, so "a.bitbible.b" matches
                    // but a package with no dot throws, and the catch falls back to the default
                    // image; the overlay branch uses contains instead.
                    if (application.packageName.split(".").get(1) == "bitbible") {
                        binding.imgPermission.setImageResource(R.drawable.ic_autostart_permission_bb)
                    } else {
                        binding.imgPermission.setImageResource(R.drawable.ic_autostart_permission)
                    }
                } catch (e: Exception) {
                    binding.imgPermission.setImageResource(R.drawable.ic_autostart_permission)
                }
            }
            "app_launch" -> {
                try {
                    if (application.packageName.split(".").get(1) == "bitbible") {
                        binding.imgPermission.setImageResource(R.drawable.ic_app_launch_detail_bb)
                    } else {
                        binding.imgPermission.setImageResource(R.drawable.ic_app_launch_detail_01)
                    }
                } catch (e: Exception) {
                    binding.imgPermission.setImageResource(R.drawable.ic_app_launch_detail_01)
                }

                // This guide shows two steps, swapping in the second title and the second image
                // alongside the first.
                binding.txtTitle.visibility = View.GONE
                binding.txtTitle2.visibility = View.VISIBLE
                binding.txtTitle2.text = getString(R.string.txt_all)
                binding.imgPermission2.visibility = View.VISIBLE
                binding.imgPermission2.setImageResource(R.drawable.ic_app_launch_detail_02)
            }
        }

        // Both close controls finish the activity whatever the type.
        ViewExtensions.onThrottleClick(binding.imgClose) {
            finish()
        }
        ViewExtensions.onThrottleClick(binding.btnPermissionClose) {
            finish()
        }

        try {
            // Close button background depends on which app flavour the package name contains
            var backgroundId = R.drawable.theme_wordbit
            when {
                packageName.contains("wordbit") -> {
                    backgroundId = R.drawable.theme_wordbit
                }
                packageName.contains("bitbible") -> {
                    backgroundId = R.drawable.theme_bible
                }
                packageName.contains("dydbook") -> {
                    backgroundId = R.drawable.theme_bible
                }
                packageName.contains("quickquran") -> {
                    backgroundId = R.drawable.theme_bible
                }
                packageName.contains("quicktanakh") -> {
                    backgroundId = R.drawable.theme_bible
                }
                packageName.contains("yessi") -> {
                    backgroundId = R.drawable.theme_yessi
                }
                packageName.contains("tmtm") -> {
                    backgroundId = R.drawable.theme_tmtm
                }
                packageName.contains("tesbit") -> {
                    backgroundId = R.drawable.theme_tmtm
                }
                packageName.contains("examebit") -> {
                    backgroundId = R.drawable.theme_tmtm
                }
                packageName.contains("joymemory") -> {
                    backgroundId = R.drawable.theme_hanja
                }
            }
            binding.btnPermissionClose.setBackgroundResource(backgroundId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Logged on every destroy, whatever the type shown.
        EventLogger.sendEventLog("destroy_overlay_extra_permission")
    }
}
