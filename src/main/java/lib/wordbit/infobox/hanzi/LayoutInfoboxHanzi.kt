/*
 * Builds a hanzi info box from the infobox_linked_items layout, with a header and five fixed item
 * rows, and colors it from the current theme. Construction inflates the layout, then bindViews
 * looks up every row view into the internal fields, then applyTheme sets backgrounds, icons and
 * text colors. Other code in the module is expected to fill those fields with content after
 * construction. Every lateinit field is bound during construction, so callers can use them as soon
 * as the constructor returns.
 */
package lib.wordbit.infobox.hanzi

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import lib.page.core.AppSettings
import lib.wordbit.R
import lib.wordbit.ThemeColors

class LayoutInfoboxHanzi(private val context: Context) : LinearLayout(context) {

	/**
	 * Holds the view returned by inflate, which is this same LinearLayout because a root is passed
	 * and attached.
	 */
	private val ownLayout: LinearLayout

	internal lateinit var header_info: TextView
	// 1
	internal lateinit var item_infobox1: LinearLayout
	internal lateinit var divider_infobox_item1: View
	internal lateinit var text_content1: TextView
	internal lateinit var text_voice1: TextView
	internal lateinit var text_mean1: TextView
	internal lateinit var image_more1: ImageView
	// 2
	internal lateinit var item_infobox2: LinearLayout
	internal lateinit var divider_infobox_item2: View
	internal lateinit var text_content2: TextView
	internal lateinit var text_voice2: TextView
	internal lateinit var text_mean2: TextView
	internal lateinit var image_more2: ImageView
	// 3
	internal lateinit var item_infobox3: LinearLayout
	internal lateinit var divider_infobox_item3: View
	internal lateinit var text_content3: TextView
	internal lateinit var text_voice3: TextView
	internal lateinit var text_mean3: TextView
	internal lateinit var image_more3: ImageView
	// 4
	internal lateinit var item_infobox4: LinearLayout
	internal lateinit var divider_infobox_item4: View
	internal lateinit var text_content4: TextView
	internal lateinit var text_voice4: TextView
	internal lateinit var text_mean4: TextView
	internal lateinit var image_more4: ImageView
	// 5
	internal lateinit var item_infobox5: LinearLayout
	internal lateinit var divider_infobox_item5: View
	internal lateinit var text_content5: TextView
	internal lateinit var text_voice5: TextView
	internal lateinit var text_mean5: TextView
	internal lateinit var image_more5: ImageView

	/**
	 * Outer view that gets the theme background, unless the user has a custom background.
	 */
	private lateinit var container: LinearLayout

	init {
		// The layout's children are attached directly to this view, so no extra wrapper is added
		// to the tree.
		this.ownLayout = inflate(context, R.layout.infobox_linked_items, this) as LinearLayout

		bindViews()
	}

	/**
	 * Runs from init and may run again. A repeat call looks up the same views again and reapplies
	 * the theme. A missing id or a different view type makes the cast throw during construction.
	 */
	fun bindViews() {
		val lp = LinearLayout.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.WRAP_CONTENT
		)
		// Fills the parent's width and wraps its height. Because ownLayout is this view, the
		// params apply to the info box itself.
		ownLayout.layoutParams  = lp

		ownLayout.orientation = LinearLayout.VERTICAL
		ownLayout.gravity = Gravity.CENTER

		container = ownLayout.findViewById<View>(R.id.container) as LinearLayout
		header_info = ownLayout.findViewById<View>(R.id.header_info) as TextView
		// 1
		item_infobox1 = ownLayout.findViewById<View>(R.id.item_infobox1) as LinearLayout
		// Each row reuses the same child ids, so the lookup is scoped to that row's item_infobox
		// view. Searching from ownLayout would find only the first match.
		divider_infobox_item1 = item_infobox1.findViewById<View>(R.id.divider_infobox_item)
		// The first row's divider keeps its space but is not drawn. The dividers of rows two to
		// five stay visible.
		divider_infobox_item1.visibility = View.INVISIBLE
		text_content1 = item_infobox1.findViewById<View>(R.id.text_content) as TextView
		text_voice1 = item_infobox1.findViewById<View>(R.id.text_voice) as TextView
		text_mean1 = item_infobox1.findViewById<View>(R.id.text_mean) as TextView
		image_more1 = item_infobox1.findViewById<View>(R.id.image_more) as ImageView

		// 2
		item_infobox2 = ownLayout.findViewById<View>(R.id.item_infobox2) as LinearLayout
		divider_infobox_item2 = item_infobox2.findViewById<View>(R.id.divider_infobox_item)
		text_content2 = item_infobox2.findViewById<View>(R.id.text_content) as TextView
		text_voice2 = item_infobox2.findViewById<View>(R.id.text_voice) as TextView
		text_mean2 = item_infobox2.findViewById<View>(R.id.text_mean) as TextView
		image_more2 = item_infobox2.findViewById<View>(R.id.image_more) as ImageView

		// 3
		item_infobox3 = ownLayout.findViewById<View>(R.id.item_infobox3) as LinearLayout
		divider_infobox_item3 = item_infobox3.findViewById<View>(R.id.divider_infobox_item)
		text_content3 = item_infobox3.findViewById<View>(R.id.text_content) as TextView
		text_voice3 = item_infobox3.findViewById<View>(R.id.text_voice) as TextView
		text_mean3 = item_infobox3.findViewById<View>(R.id.text_mean) as TextView
		image_more3 = item_infobox3.findViewById<View>(R.id.image_more) as ImageView

		// 4
		item_infobox4 = ownLayout.findViewById<View>(R.id.item_infobox4) as LinearLayout
		divider_infobox_item4 = item_infobox4.findViewById<View>(R.id.divider_infobox_item)
		text_content4 = item_infobox4.findViewById<View>(R.id.text_content) as TextView
		text_voice4 = item_infobox4.findViewById<View>(R.id.text_voice) as TextView
		text_mean4 = item_infobox4.findViewById<View>(R.id.text_mean) as TextView
		image_more4 = item_infobox4.findViewById<View>(R.id.image_more) as ImageView

		// 5
		item_infobox5 = ownLayout.findViewById<View>(R.id.item_infobox5) as LinearLayout
		divider_infobox_item5 = item_infobox5.findViewById<View>(R.id.divider_infobox_item)
		text_content5 = item_infobox5.findViewById<View>(R.id.text_content) as TextView
		text_voice5 = item_infobox5.findViewById<View>(R.id.text_voice) as TextView
		text_mean5 = item_infobox5.findViewById<View>(R.id.text_mean) as TextView
		image_more5 = item_infobox5.findViewById<View>(R.id.image_more) as ImageView

		// Must run last, because applyTheme reads the views bound above.
		applyTheme()
	}

	/**
	 * Reads colors and drawables from ThemeColors each time it is called. It depends on bindViews
	 * having set every field it touches. The text_voice views are not recolored here.
	 */
	fun applyTheme() {
		// With a custom background on, the container keeps whatever background the layout gave it.
		if (!AppSettings.instance.getConfig().useCustomBackground) {
			container.background = ThemeColors.getDetail2BackgroundDrawable()
		}
		ThemeColors.applySecondaryStyle(header_info)
		val iconRes = ThemeColors.getMoreConjugationIconRes()
		// Only a positive resource id is applied to the more-icons. A zero or negative result
		// leaves the icon from the layout unchanged.
		if (iconRes > 0) {
			image_more1.setImageResource(iconRes)
			image_more2.setImageResource(iconRes)
			image_more3.setImageResource(iconRes)
			image_more4.setImageResource(iconRes)
			image_more5.setImageResource(iconRes)
		}
		// Row one gets divider and text colors but no item background. Rows two to five get all
		// three.
		divider_infobox_item1.setBackgroundColor(ThemeColors.getDividerListColor())
		text_content1.setTextColor(ThemeColors.getDetailTextColor())
		text_mean1.setTextColor(ThemeColors.getSubTextColor())
		// The getter is called once per row, so each row sets its own background from a separate
		// call.
		item_infobox2.background = ThemeColors.getInfoboxItemBackground()
		divider_infobox_item2.setBackgroundColor(ThemeColors.getDividerListColor())
		text_content2.setTextColor(ThemeColors.getDetailTextColor())
		text_mean2.setTextColor(ThemeColors.getSubTextColor())
		item_infobox3.background = ThemeColors.getInfoboxItemBackground()
		divider_infobox_item3.setBackgroundColor(ThemeColors.getDividerListColor())
		text_content3.setTextColor(ThemeColors.getDetailTextColor())
		text_mean3.setTextColor(ThemeColors.getSubTextColor())
		item_infobox4.background = ThemeColors.getInfoboxItemBackground()
		divider_infobox_item4.setBackgroundColor(ThemeColors.getDividerListColor())
		text_content4.setTextColor(ThemeColors.getDetailTextColor())
		text_mean4.setTextColor(ThemeColors.getSubTextColor())
		item_infobox5.background = ThemeColors.getInfoboxItemBackground()
		divider_infobox_item5.setBackgroundColor(ThemeColors.getDividerListColor())
		text_content5.setTextColor(ThemeColors.getDetailTextColor())
		text_mean5.setTextColor(ThemeColors.getSubTextColor())
	}
}
