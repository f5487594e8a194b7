/*
 * A confirm dialog fragment with a title, a description, optional extra styled text, and cancel
 * and done buttons. Callers create it with newInstance, which puts title and desc in the
 * arguments, then may call addExtraSpan and addListener before showing it; both only store values
 * that onViewCreated reads later. Cancel just dismisses, while done runs the stored listener first
 * and then dismisses.
 */
package lib.wordbit.popup

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import lib.page.core.RandomUtil
import lib.page.core.ScreenNavigator
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.ThemeUtil
import lib.wordbit.databinding.DialogTwoButtonBinding

class DialogTwoButton : BaseCoreDialogFragment() {
    lateinit var binding: DialogTwoButtonBinding
    /**
     * Kept only in this field, not in the arguments, so a fragment the system recreates from saved
     * state has no listener and done only dismisses.
     */
    var mOkListener: (() -> Unit)? = null
    var mSpanable:SpannableStringBuilder? = null

    companion object {
        fun newInstance(title: String, desc: String): DialogTwoButton{
            val args = Bundle()
            args.putString("title", title)
            args.putString("desc", desc)

            val fragment = DialogTwoButton()
            fragment.arguments = args

            return fragment
        }
    }

    private fun applyTheme() {
        binding.fieldRoot.setBackgroundColor(ThemeUtil.getBackgroundColor())
        binding.fieldTitle.setBackgroundColor(ThemeUtil.getStatusBarColor())
        binding.textDes.setTextColor(ThemeUtil.getDefaultTextColorStates())
        binding.textExtra.setTextColor(ThemeUtil.getDefaultTextColorStates())
        ThemeUtil.applyPlainButtonStyle(binding.btnDone)
        ThemeUtil.applyPlainButtonStyle(binding.btnCancel)
    }

    fun addExtraSpan(spannableBuilder: SpannableStringBuilder) {
        mSpanable = spannableBuilder
    }

    fun addListener(okListener: () -> Unit) {
        mOkListener = okListener
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogTwoButtonBinding.inflate(inflater, container, false)
        RandomUtil.prepare(context, ScreenNavigator.getConstants().contextOption())

        // Replaces the window attributes with a new set that dims what is behind to 80 percent;
        // with the transparent window background, only the layout's own background is drawn.
        val params = WindowManager.LayoutParams().apply {
            flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            dimAmount = 0.80f
        }
        dialog?.window?.attributes = params
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the dialog fill the screen width while its height wraps the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        arguments?.let {
            val title = it.getString("title")
            val desc = it.getString("desc")
            binding.textTitle.text = title
            binding.textDes.text = desc
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnDone.setOnClickListener {
            mOkListener?.invoke()
            dismiss()
        }

        // The extra text is set only when a non-empty span was given; otherwise textExtra keeps
        // whatever its layout defines.
        if (mSpanable != null && mSpanable!!.isNotEmpty()){
            binding.textExtra.text = mSpanable
        }

        applyTheme()
    }
}
