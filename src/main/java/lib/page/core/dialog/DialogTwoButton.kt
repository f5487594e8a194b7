/*
 * A dialog with two buttons. newInstance stores the texts in the fragment arguments, onViewCreated
 * copies them into the inflated views, and each button runs its optional callback before
 * dismissing.
 */
package lib.page.core.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lib.page.core.databinding.DialogTwoButtonBinding
import lib.page.core.util.BaseCoreDialogFragment

/**
 * Title, message and two buttons; the ok and cancel listeners run before the dialog closes.
 */
class DialogTwoButton : BaseCoreDialogFragment() {
    lateinit var binding: DialogTwoButtonBinding
    /**
     * These are plain fields and are not saved in the arguments. A dialog that the system
     * recreates has both set to null, so its buttons only dismiss.
     */
    var mOkListener: (() -> Unit)? = null
    var mCancelListener: (() -> Unit)? = null

    companion object {
        /**
         * The cancel button keeps the text from its layout; only the ok button's label is passed
         * in.
         */
        fun newInstance(title: String, message: String, okText: String): DialogTwoButton {
            val args = Bundle()
            args.putString("title", title)
            args.putString("message", message)
            args.putString("okText", okText)

            val fragment = DialogTwoButton()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Replaces any listener set earlier, so only one is ever kept.
     */
    fun addOkListener(okListener: () -> Unit) {
        mOkListener = okListener
    }

    fun addCancelListener(cancelListener: () -> Unit) {
        mCancelListener = cancelListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogTwoButtonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, for example when the dialog is built with the constructor instead of
        // newInstance, the views keep their layout texts.
        arguments?.let {
            binding.textTitle.text = it.getString("title")
            binding.textDes.text = it.getString("message")
            binding.btnDone.text = it.getString("okText")
        }

        binding.btnCancel.setOnClickListener {
            mCancelListener?.invoke()
            dismiss()
        }

        binding.btnDone.setOnClickListener {
            mOkListener?.invoke()
            dismiss()
        }
    }
}
