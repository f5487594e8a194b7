/*
 * Shows a dialog of matching-hint words, one tappable row per MatchingData entry, reusing the
 * unit-selection layouts with the radio buttons hidden. onCreateView applies the locale and
 * inflates the binding. onViewCreated then fills the container with one row per entry, styles the
 * dialog and wires the close button. Tapping a row passes that entry's id to onDismiss, if one was
 * set, and closes the dialog.
 */
package lib.wordbit.delivery.matching

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lib.page.core.RandomUtil
import lib.page.core.ScreenNavigator
import lib.page.core.MatchingData
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.ThemeColors
import lib.wordbit.databinding.DialogSelectListBinding
import lib.wordbit.databinding.LayoutUnitDialogListItemBinding

class DialogMatchHint(data: List<MatchingData>?) : BaseCoreDialogFragment() {
    var onDismiss : ((Int) -> Unit)? = null
    lateinit var binding: DialogSelectListBinding
    /**
     * A null list yields an empty container, since onViewCreated adds rows only when data is
     * non-null.
     */
    var data: List<MatchingData>? = null

    init {
        this.data = data
    }

    private fun applyTheme() {
        binding.layoutTitle.setBackgroundColor(ThemeColors.getStatusBarColor())
        binding.loadingProgressBar.setIndeterminateTintList(ColorStateList.valueOf(ThemeColors.getStatusBarColor()))
        ThemeColors.applyPlainButtonStyle(binding.btnClose)
    }
    fun addDismissListener(onDismiss : (Int) -> Unit){
        this.onDismiss = onDismiss
    }

    /**
     * Inflates one row without attaching it; the caller adds the returned binding's root to the
     * container.
     */
    fun initList(data: MatchingData): LayoutUnitDialogListItemBinding {
        val itemBinding = LayoutUnitDialogListItemBinding.inflate(layoutInflater)
        itemBinding.txtTitle.text = data.word
        // Rows act as plain buttons here, so the radio is hidden.
        itemBinding.radioBtn.visibility = View.GONE
        itemBinding.root.setOnClickListener {
            if (onDismiss != null) {
                onDismiss?.invoke(data.id)
            }
            this.dismiss()
        }
        return itemBinding
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        // Apply the app's configured setting to the context before inflating
        RandomUtil.applyLocale(context, ScreenNavigator.constants.getLocale())
        binding = DialogSelectListBinding.inflate(layoutInflater, viewGroup, false)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.textTitle.text = resources.getString(R.string.match_hin_title)
        data?.forEach {
            binding.containerSelection.addView(initList(it).root)
        }
        applyTheme()
        binding.loadingProgressBar.visibility = View.GONE
        binding.containerSelection.visibility = View.VISIBLE
        // Closing with this button never invokes onDismiss.
        binding.btnClose.setOnClickListener { this.dismiss() }
    }
}
