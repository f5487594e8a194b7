/*
 * Shows a dialog listing the units of one category, each row a unit name followed by a coloured
 * count suffix, with the current unit's row pre-checked. onCreateView applies the locale and
 * inflates the binding. onViewCreated then sets the title, theme and close button and calls
 * initList, which reads the binding and so must run after inflation. Tapping the row of a
 * different unit passes its numeric code to onDismiss before closing, while tapping the
 * pre-checked row or the close button only closes. The radioGroup list and startIndex are shared
 * between row building and the click and check listeners.
 */
package lib.wordbit.delivery

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import java.util.ArrayList
import java.util.Hashtable
import lib.page.core.AppInstance
import lib.page.core.RandomUtil
import lib.page.core.ScreenNavigator
import kotlinx.coroutines.Dispatchers
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.ThemeColors
import lib.wordbit.databinding.DialogSelectListBinding
import lib.wordbit.databinding.LayoutUnitDialogListItemBinding

class DialogSelectList(categoryCode: Int, categoryName: String, unitCode: Int) : BaseCoreDialogFragment() {
    lateinit var binding: DialogSelectListBinding
    val categoryCode: Int
    val categoryName: String
    /**
     * Index of the row whose unit_code equals unitCode; it stays -1 when no row matches, and then
     * every row tap reports its code.
     */
    var startIndex = -1
    val unitCode: Int
    var onDismiss : ((Int) -> Unit)? = null
    /**
     * Holds the radio buttons of all rows; each sits in its own inflated row, so mutual exclusion
     * is done by hand through this list in the check listener.
     */
    val radioGroup = ArrayList<RadioButton>()
    val RUNIO = Dispatchers.IO

    init {
        this.categoryCode = categoryCode
        this.categoryName = categoryName
        this.unitCode = unitCode

    }

    private fun applyTheme() {
        binding.layoutTitle.setBackgroundColor(ThemeColors.getStatusBarColor())
        binding.loadingProgressBar.setIndeterminateTintList(ColorStateList.valueOf(ThemeColors.getStatusBarColor()))
        ThemeColors.applyPlainButtonStyle(binding.btnClose)
    }
    /**
     * Replaces any earlier callback; it is read only when a row is tapped, so it must be set
     * before then.
     */
    fun addDismissListener(onDismiss : (Int) -> Unit){
        this.onDismiss = onDismiss
    }

    fun initList() {
        // When the lookup yields null, no rows are added, but the spinner is still hidden and the
        // empty container is shown.
        AppInstance.getOrCreate().getUnitsInCategory(this.categoryCode)?.let { unitList ->
            unitList.forEachIndexed { i, obj ->
                val hashtable = obj as Hashtable<*, *>?
                val itemBinding =
                    LayoutUnitDialogListItemBinding.inflate(layoutInflater)
                // A null entry still gets a row added below, but without text, click handling or a
                // radio registration.
                if (unitList.getOrNull(i) as Hashtable<*, *>? != null) {
                    itemBinding.root.setOnClickListener {
                        if (!itemBinding.radioBtn.isChecked) {
                            itemBinding.radioBtn.isChecked = true
                        }

                        // Skips the callback when the tapped row is the initially checked one:
                        // with startIndex 2, tapping row 2 just closes.
                        if (this.startIndex != i) {
                            (unitList.getOrNull(i) as Hashtable<*, *>?)?.let { hashtable2 ->
                                (hashtable2["unit_code"] as String?)?.let {
                                    it.toIntOrNull()?.let {
                                        onDismiss?.invoke(it)
                                    }
                                }
                            }
                        }
                        this.dismiss()
                    }
                    val str = "  (" + (hashtable?.get("unit_count") as String?) + ")"
                    // For name "Verbs" and count "12", the text is "Verbs  (12)"; the suffix "
                    // (12)" has length 6, so the span runs from 5 to 11 and colours only the
                    // suffix. A null name makes the start 1.
                    val length = ((hashtable?.get("unit_name") as String?)?.length)?:1
                    val length2 = str.length
                    val spannableString =
                        SpannableStringBuilder((hashtable?.get("unit_name") as String?) + str)
                    // Colour the "(count)" suffix that follows the unit name
                    try {
                        spannableString.setSpan(
                            ForegroundColorSpan(
                                resources.getColor(
                                    R.color.search_background_search_icon_pre,
                                    null
                                )
                            ), length, length + length2, 33
                        )
                        itemBinding.txtTitle.text = spannableString
                    } catch (e: Exception) {
                    }
                    this.radioGroup.add(itemBinding.radioBtn)
                    // Checking one button unchecks every other button in radioGroup, while
                    // unchecking does nothing, so one button stays checked after each tap.
                    itemBinding.radioBtn.setOnCheckedChangeListener { _, z ->
                        if (z) {
                            val it = this.radioGroup.iterator()
                            while (it.hasNext()) {
                                val next = it.next()
                                if (next != itemBinding.radioBtn) {
                                    next!!.isChecked = false
                                }
                            }
                        }
                    }
                    val unitCode = (hashtable?.get("unit_code") as String?)?.let {
                        Integer.parseInt(it)
                    }
                    // Checking here fires the listener above, so the initial row is selected
                    // through the same exclusion path.
                    if (unitCode == this.unitCode) {
                        this.startIndex = i
                        itemBinding.radioBtn.isChecked = true
                    }
                }
                this.binding.containerSelection.addView(itemBinding.root)
                // The last row hides its divider line.
                if (i == unitList.size - 1) {
                    itemBinding.underline.visibility = View.GONE
                }
            }
        }
        this.binding.loadingProgressBar.visibility = View.GONE
        this.binding.containerSelection.visibility = View.VISIBLE
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        // Apply the app's configured setting to the context before inflating
        RandomUtil.applyLocale(context, ScreenNavigator.constants.getLocale())
        this.binding = DialogSelectListBinding.inflate(layoutInflater, viewGroup, false)
        return this.binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.textTitle.text = categoryName
        applyTheme()
        initList()
        // Closing with this button never invokes onDismiss.
        binding.btnClose.setOnClickListener { this.dismiss() }
    }
}
