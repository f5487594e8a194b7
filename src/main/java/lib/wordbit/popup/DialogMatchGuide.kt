/*
 * A dialog fragment that shows a match tutorial image with one close button that dismisses it.
 * onCreateView inflates the layout and stores the binding, then onViewCreated styles the button
 * and loads the image, so applyTheme can only run once binding is assigned.
 */
package lib.wordbit.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import lib.page.core.RandomUtil
import lib.page.core.ScreenNavigator
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.databinding.DialogMatchGuideBinding

class DialogMatchGuide : BaseCoreDialogFragment(){


    lateinit var binding: DialogMatchGuideBinding

    fun applyTheme() {
        ThemeUtil.applyPlainButtonStyle(binding.btnClose)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        RandomUtil.prepare(context, ScreenNavigator.getConstants().contextOption())
        binding = DialogMatchGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTheme()

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        // Glide ties this load to the fragment's lifecycle, so the request is cleared if the
        // fragment is destroyed first.
        Glide.with(this)
            .load(R.drawable.match_tutorial)
            .into(binding.imgNotice)
    }
}
