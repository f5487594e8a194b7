/*
 * Follow-up dialog shown after sharing, which logs its display and offers to open the settings
 * screen. Confirming passes DialogCongratulation.SHOW_THEME_DIALOG to
 * ScreenNavigator.openSettings, then finishes the current activity together with those below it in
 * the task that share its affinity. Closing only logs the tap and dismisses the dialog. Both
 * buttons are wired in onViewCreated once the binding exists.
 */
package lib.wordbit.popup.congratulation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import lib.page.core.ScreenNavigator
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions
import lib.wordbit.databinding.DialogShareRewardBinding

/**
 * 공유하기 이후 노출되는 테마 안내 다이얼로그
 */
class DialogReward : BaseCoreDialogFragment() {

    companion object {
        fun newInstance() = DialogReward()
    }

    private var _binding: DialogShareRewardBinding? = null
    /**
     * It throws if accessed outside the interval between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = DialogShareRewardBinding.inflate(inflater, container, false)

        // 백그라운드 dim 조절하기
        val lpWindow = WindowManager.LayoutParams()
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        lpWindow.dimAmount = 0.8f // dim 값
        // Replaces the window attributes so the screen behind is dimmed by 80%.
        dialog?.window?.attributes = lpWindow

        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Full width and content height, set once the dialog window exists.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        EventLogger.sendEventLog("show_congrats_theme")

        setClickListener()
    }

    fun setClickListener() {
        ViewExtensions.onThrottleClick(binding.btnOk) {
            // 사용자 테마 변경 화면을 띄운다.
            ScreenNavigator.openSettings(requireContext(), DialogCongratulation.SHOW_THEME_DIALOG)
            // Settings is opened with requireContext() before the activity stack is finished,
            // while the fragment is still attached.
            activity?.finishAffinity()

            EventLogger.sendEventLog("click_congrats_theme_ok")
            this@DialogReward.dismissAllowingStateLoss()

        }

        // Closing skips the settings screen and leaves the activity running.
        binding.btnClose.setOnClickListener {
            EventLogger.sendEventLog("click_congrats_theme_close")
            this@DialogReward.dismissAllowingStateLoss()
        }
    }
}
