/*
 * Shows a congratulation dialog with a pulsing share button, a gradient-tinted title and a count
 * filled in from CongratulationReceiver, and routes the user on to DialogReward. View setup in
 * onViewCreated registers with EventBus, wires the clicks, starts the animations and applies the
 * shader; onDestroyView undoes the registration and the animation ticker in the reverse role.
 * There are two routes from sharing to DialogReward: a ShareAppEvent arriving on the main thread,
 * or the result of shareLauncher when the chooser could not be started. Both routes add
 * DialogReward and then dismiss this dialog. KEY_IS_SHOW_ALREADY_SHARE is set to true by both the
 * share and the close button.
 */
package lib.wordbit.popup.congratulation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.Prefs
import lib.page.core.ShareAppEvent
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions
import lib.wordbit.R
import lib.wordbit.databinding.DialogCongratulationBinding
import lib.wordbit.lockservice.AppChooserReceiver
import lib.wordbit.lockservice.CongratulationReceiver
import lib.page.core.EventBus
import lib.page.core.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DialogCongratulation : BaseCoreDialogFragment() {

    companion object {
        fun newInstance() = DialogCongratulation()

        const val KEY_IS_SHOW_ENABLE_SHARE = "KEY_IS_SHOW_ENABLE_SHARE"
        const val KEY_IS_CLICK_SHARE = "KEY_IS_CLICK_SHARE"
        const val KEY_IS_SHOW_ALREADY_SHARE = "KEY_IS_SHOW_ALREADY_SHARE"
        const val SHOW_THEME_DIALOG = "SHOW_THEME_DIALOG" // 사용자 테마 변경 유도 다이얼로그를 노출한다.
    }

    private var _binding: DialogCongratulationBinding? = null
    /**
     * Non-null view accessor; it throws if used before onCreateView or after onDestroyView clears
     * _binding.
     */
    private val binding get() = _binding!!

    /**
     * Holds the endless ticker from setAnimation so onDestroyView can cancel it.
     */
    private var shakeAnimator: ValueAnimator? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Applies the enter and exit animation style to the dialog window as soon as the dialog
        // exists.
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation

        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = DialogCongratulationBinding.inflate(inflater, container, false)

        // 백그라운드 dim 조절하기
        val lpWindow = WindowManager.LayoutParams()
        // Replaces the window attributes with fresh parameters that darken whatever is behind the
        // dialog by 80%.
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        lpWindow.dimAmount = 0.8f // dim 값
        dialog?.window?.attributes = lpWindow

        // A transparent window background lets the layout's own background shape show without a
        // default frame around it.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, so events stop reaching this fragment
        // once its view is gone.
        EventBus.getDefault().unregister(this)
        // Cancelling the ticker stops it from restarting animSet on views that are being torn
        // down.
        shakeAnimator?.cancel()
        shakeAnimator = null
        _binding = null
    }

    /**
     * Runs on the main thread because the handler performs fragment transactions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShareAppClick(event: ShareAppEvent) {
        CLog.d("DEVTAG", "onShareAppClick = ${event.data}")
        activity?.supportFragmentManager?.beginTransaction()
            ?.add(DialogReward.newInstance(), "DialogReward")
            ?.commitAllowingStateLoss()
        // The reward dialog is added before this one is dismissed, so the user is not left with no
        // dialog on screen in between.
        this@DialogCongratulation.dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EventBus.getDefault().register(this)

        // Forces full width and content height, overriding the default dialog window size.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        setClickListener()
        setAnimation()
        // Runs after the view is bound so the title text can be measured.
        setGradientShader()

        // Fills the description string's placeholder with the value returned by getCount().
        binding.textTop2.text = resources.getString(
            R.string.str_congratulation_des, CongratulationReceiver.helper.getInstance().getCount()
        )

    }


    /**
     * Builds one button pulse, which shrinks to 90% over 300 ms, waits 500 ms, runs a 500 ms alpha
     * step, then grows back over 300 ms, for 1600 ms in all.
     */
    fun setAnimation() {
        val bntScaleUpX =
            ObjectAnimator.ofFloat(binding.btnShare, View.SCALE_X, 1f, 0.9f).setDuration(300)
        val bntScaleUpY = ObjectAnimator.ofFloat(binding.btnShare, View.SCALE_Y, 1f, 0.9f)
            .setDuration(300)

        val bntScaleDownX =
            ObjectAnimator.ofFloat(binding.btnShare, View.SCALE_X, 0.9f, 1f).setDuration(300)
        val bntScaleDownY =
            ObjectAnimator.ofFloat(binding.btnShare, View.SCALE_Y, 0.9f, 1f)
                .setDuration(300)

        val animScaleUp = AnimatorSet()
        animScaleUp.playTogether(bntScaleUpX, bntScaleUpY)
        val animScaleDown = AnimatorSet()
        animScaleDown.playTogether(bntScaleDownX, bntScaleDownY)

        val animSet = AnimatorSet()

        // With only an end value, the alpha runs from the button's current alpha to fully opaque.
        val bntAniAlpha = ObjectAnimator.ofFloat(binding.btnShare, View.ALPHA, 1f).setDuration(500)
        bntAniAlpha.startDelay = 500
        animSet.playSequentially(animScaleUp, bntAniAlpha, animScaleDown)

        // A 0..1 ValueAnimator repeating forever acts as a frame ticker. An update restarts
        // animSet once it has ended, so the pulse repeats with no end. It is cancelled in
        // onDestroyView.
        val animShake = ValueAnimator.ofInt(0, 1)
        animShake.repeatCount = ValueAnimator.INFINITE
        animShake.repeatMode = ValueAnimator.RESTART

        animShake.addUpdateListener {
            if (!animSet.isStarted) animSet.start()
        }
        animShake.start()
        shakeAnimator = animShake

        // Once the Lottie animation starts, the pulse is started again after 1.5 s.
        binding.lottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

                // The delay runs in the fragment's lifecycleScope, so it is cancelled when the
                // fragment is destroyed. The start call goes back to the main thread because
                // animators must run there.
                lifecycleScope.launch(Dispatchers.IO) {
                    delay(1500)
                    withContext(Dispatchers.Main) {
                        animSet.start()
                    }
                }
            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is created. Any result, including a cancelled one, leads to
     * DialogReward.
     */
    var shareLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            /**
             * 공유하기 화면에서 돌아오면 최종 화면 exit 화면으로 전환한다~
             */
            activity?.supportFragmentManager?.beginTransaction()?.add(DialogReward.newInstance(), "DialogReward")
                ?.commitAllowingStateLoss()
            this@DialogCongratulation.dismissAllowingStateLoss()
        }

    fun setClickListener() {

        // Throttled, so rapid repeated taps do not start several share flows.
        ViewExtensions.onThrottleClick(binding.btnShare) {
            EventLogger.sendEventLog("click_congrats_dialog_share")

            Prefs.putBoolean(KEY_IS_SHOW_ALREADY_SHARE, true)

            val notificationManager: NotificationManager =
                requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Removes the notification posted under id 100001, if it is showing.
            notificationManager.cancel(100001)

            // share intent를 만든다.
            val kakaoIntent = Intent()
            kakaoIntent.action = Intent.ACTION_SEND
            kakaoIntent.type = "text/plain"


            // The app name is the last segment of the package name, so a package "a.b.c" gives
            // "c".
            val packageParts = it.context.packageName.split(".")
            val appName = packageParts.getOrNull(
                packageParts.lastIndex
            ) ?: return@onThrottleClick

            // If the string lookup fails, the intent is still sent, only without text.
            try {
                val title = resources.getString(R.string.str_congratulation_share, appName)
                kakaoIntent.putExtra(Intent.EXTRA_TEXT, title)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // From API 31 the PendingIntent must declare its mutability. It is mutable so the
                // chooser can add the picked component to the broadcast sent to
                // AppChooserReceiver.
                val flag = if (android.os.Build.VERSION.SDK_INT >= 31) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }

                // The IntentSender makes the system notify AppChooserReceiver of which app the
                // user picked.
                val chooser = Intent.createChooser(
                    kakaoIntent,
                    null,
                    PendingIntent.getBroadcast(
                        requireContext(),
                        0,
                        Intent(requireContext(), AppChooserReceiver::class.java),
                        flag
                    ).intentSender
                )

                startActivity(chooser)
            } catch (e: Exception) {
                // Fallback when building or starting the chooser throws. Its result callback opens
                // DialogReward.
                shareLauncher.launch(kakaoIntent)
            }
        }

        // Closing also marks the share prompt as already shown, the same as sharing does.
        binding.btnClose.setOnClickListener {
            EventLogger.sendEventLog("click_congrats_dialog_close")
            Prefs.putBoolean(KEY_IS_SHOW_ALREADY_SHARE, true)
            this@DialogCongratulation.dismissAllowingStateLoss()
        }
    }

    fun setGradientShader() {

        val textWidth = binding.textTitle.paint.measureText(binding.textTitle.text.toString())
        // The gradient runs diagonally from the top-left corner to (text width, text size). CLAMP
        // repeats the edge colors beyond that box, and the null positions spread the three colors
        // evenly.
        val shader = LinearGradient(
            0F, 0F, textWidth, binding.textTitle.textSize,
            intArrayOf(
                -0x449b01,
                -0xb02d0a,
                -0xf03140
            ), null, Shader.TileMode.CLAMP
        )

        binding.textTitle.paint.shader = shader
    }
}
