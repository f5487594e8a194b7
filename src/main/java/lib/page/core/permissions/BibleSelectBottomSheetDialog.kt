/*
 * Shows a bottom sheet with two buttons for choosing between Catholic and Christian, plus a skip
 * button. An argument flag sets the order of the two choice buttons. Each button stores its choice
 * in result, or sets isClickSkip, and then dismisses. onDismiss logs an event named after the
 * outcome and passes result to listener. The caller must set the button titles and the order flag
 * as fragment arguments before the view is created.
 */
package lib.page.core.permissions

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.material.R
import lib.page.core.databinding.BottomSheetBibleSelectBinding
import lib.page.core.databinding.LayoutPermissionButtonBinding
import lib.page.core.util.BaseCoreBottomSheetDialog
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.UiUtil
import lib.page.core.util.ViewExtensions.onThrottleClick

class BibleSelectBottomSheetDialog : BaseCoreBottomSheetDialog() {
    /**
     * Set in onCreateView; binding throws if it is read before that.
     */
    var _binding: BottomSheetBibleSelectBinding? = null
    val binding get() = _binding!!
    /**
     * Set by the skip button; it replaces the logged label, but listener still receives result.
     */
    var isClickSkip = false
    var result: Boolean? = null // null: 선택안함 true: 카톨릭, false: 개신교
    /**
     * Invoked from onDismiss with result, which is null when no choice button was pressed.
     */
    var listener: ((Boolean?) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    var isCatholicDefault = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        CLog.e("DEV_0418","onCreateView")
        _binding = BottomSheetBibleSelectBinding.inflate(inflater, container, false)
        binding.apply {
            btnSkip.onThrottleClick {
                isClickSkip = true
                dismissAllowingStateLoss()
            }

            // Missing arguments or a missing key read as false, which puts the Christian button
            // first.
            isCatholicDefault = arguments?.getBoolean(IS_CATHOLIC_DEFAULT, false) ?: false

            // Both branches add the same two buttons; only their order differs, and the second one
            // gets a getPixel(14) top margin.
            if (isCatholicDefault) {

                LayoutPermissionButtonBinding.inflate(inflater, container, false).apply {
                    textTitle.text = arguments?.getString(CATHOLIC_STRING)
                    root.onThrottleClick {
                        result = true
                        dismissAllowingStateLoss()
                    }
                }.let { item->
                    binding.fieldContent.addView(item.root)
                }

                LayoutPermissionButtonBinding.inflate(inflater, container, false).apply {
                    textTitle.text = arguments?.getString(CHRISTIAN_STRING)
                    root.onThrottleClick {
                        result = false
                        dismissAllowingStateLoss()
                    }
                }.let { item->
                    binding.fieldContent.addView(item.root, LinearLayout.LayoutParams(-1, -2).apply {
                        topMargin = UiUtil.getPixel(14)
                    })
                }

            } else {
                LayoutPermissionButtonBinding.inflate(inflater, container, false).apply {
                    textTitle.text = arguments?.getString(CHRISTIAN_STRING)
                    root.onThrottleClick {
                        result = false
                        dismissAllowingStateLoss()
                    }
                }.let { item->
                    binding.fieldContent.addView(item.root)
                }

                LayoutPermissionButtonBinding.inflate(inflater, container, false).apply {
                    textTitle.text = arguments?.getString(CATHOLIC_STRING)
                    root.onThrottleClick {
                        result = true
                        dismissAllowingStateLoss()
                    }
                }.let { item->
                    binding.fieldContent.addView(item.root, LinearLayout.LayoutParams(-1, -2).apply {
                        topMargin = UiUtil.getPixel(14)
                    })
                }
            }
        }

        EventLogger.sendEventLog("bible_select_create")

        return binding.root
    }

    /**
     * Runs for any dismissal, such as back or outside taps, not just button presses.
     */
    override fun onDismiss(dialog: DialogInterface) {
        var ch = "catholic"

        // Example: pressing the Christian button gives result false and the label christian, while
        // dismissing without a button gives pass.
        when (result) {
            true -> {
                ch = "catholic"
            }
            false -> {
                ch = "christian"
            }
            else -> {
                ch = "pass"
            }
        }

        // Checked after the when, so skip replaces whatever label it picked.
        if(isClickSkip) ch = "skip"

        CLog.e("click_bible_select_${ch}")
        EventLogger.sendEventLog("click_bottom_bible_select_${ch}")

        // Skip and pass both deliver null here; only the logged label tells them apart.
        listener?.invoke(result)

        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()

        val d = dialog
        // design_bottom_sheet is the Material container around the content; clearing its default
        // background leaves only the inflated layout's own drawing visible.
        d?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { v ->
            v.background = null
            v.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    companion object {
        private const val REQ_ONLY_OVERLAY = "reqOnlyOverlay"
        private const val AUTO_START = "autoStart"
        /**
         * Argument keys read in onCreateView; the caller's Bundle must use them.
         */
        private const val IS_CATHOLIC_DEFAULT = "catholic_default"
        private const val CATHOLIC_STRING = "catholic_string"
        private const val CHRISTIAN_STRING = "christian_string"
    }
}
