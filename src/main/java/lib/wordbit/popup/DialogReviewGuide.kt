/*
 * A dialog fragment that shows a fixed review guide layout whose only action is a close button
 * that dismisses it. onCreateView inflates the layout and stores the binding, and onViewCreated
 * then styles and wires the button.
 */
package lib.wordbit.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lib.page.core.RandomUtil
import lib.page.core.ScreenNavigator
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.ThemeUtil
import lib.wordbit.databinding.DialogReviewGuideBinding

class DialogReviewGuide : BaseCoreDialogFragment(){

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogReviewGuideBinding

    fun applyTheme() {
        ThemeUtil.applyPlainButtonStyle(binding.btnClose)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        RandomUtil.prepare(context, ScreenNavigator.getConstants().contextOption())
        binding = DialogReviewGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTheme()
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }
}
