/*
 * Builds a view holding antonym info by inflating R.layout.infobox_antonym into itself. It then
 * looks up a header, the entry text, an antonym mark, a link text and five repeated item rows, and
 * colours them from ThemeUtil. The constructor inflates the layout, then bindViews resolves every
 * view reference and finishes by calling applyTheme. Each row has the same child ids, so a row's
 * children are found within that row only. applyTheme reads all colours and drawables from
 * ThemeUtil again, so calling it later restyles the existing views.
 */
package lib.wordbit.infobox.antonym

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import lib.wordbit.R
import lib.wordbit.ThemeUtil

/**
 * 부정반의 View
 */
class LayoutInfoboxAntonym(context: Context) : LinearLayout(context) {

    /**
     * Assigned in init from the constructor parameter of the same name.
     */
    private val context: Context
    /**
     * View.inflate with a non-null root attaches the layout to that root and returns the root, so
     * this ends up referring to this view itself and the LinearLayout cast holds.
     */
    private val mOwnLayout: LinearLayout

    /**
     * Set only in bindViews, which the constructor runs; reading any of these lateinit fields
     * before then throws UninitializedPropertyAccessException.
     */
    internal lateinit var header_info: TextView
    internal lateinit var text_item_content: TextView
    internal lateinit var mark_antonym: TextView
    internal lateinit var text_link_content: TextView
    private lateinit var container: LinearLayout

    /**
     * The five rows share child ids (text_content, text_mean, image_more, divider_infobox_item),
     * which is why the numbered fields below are bound by searching inside each row.
     */
    internal lateinit var item_infobox1: LinearLayout
    internal lateinit var item_infobox2: LinearLayout
    internal lateinit var item_infobox3: LinearLayout
    internal lateinit var item_infobox4: LinearLayout
    internal lateinit var item_infobox5: LinearLayout

    /// 1
    internal lateinit var divider_infobox_item1: View
    internal lateinit var image_more1: ImageView
    internal lateinit var text_content1: TextView
    internal lateinit var text_grammer1: TextView
    internal lateinit var text_mean1: TextView

    /// 2
    internal lateinit var divider_infobox_item2: View
    internal lateinit var image_more2: ImageView
    internal lateinit var text_content2: TextView
    internal lateinit var text_grammer2: TextView
    internal lateinit var text_mean2: TextView

    /// 3
    internal lateinit var divider_infobox_item3: View
    internal lateinit var image_more3: ImageView
    internal lateinit var text_content3: TextView
    internal lateinit var text_grammer3: TextView
    internal lateinit var text_mean3: TextView

    /// 4
    internal lateinit var divider_infobox_item4: View
    internal lateinit var image_more4: ImageView
    internal lateinit var text_content4: TextView
    internal lateinit var text_grammer4: TextView
    internal lateinit var text_mean4: TextView

    /// 5
    internal lateinit var divider_infobox_item5: View
    internal lateinit var image_more5: ImageView
    internal lateinit var text_content5: TextView
    internal lateinit var text_grammer5: TextView
    internal lateinit var text_mean5: TextView

    /**
     * The order matters: context is stored first, the layout is inflated, and only then can
     * bindViews find the child views.
     */
    init {
        this.context = context
        mOwnLayout = View.inflate(context, R.layout.infobox_antonym, this) as LinearLayout
        bindViews()
    }

    /**
     * Needs bindViews to have run, because every field it touches is lateinit; it overwrites
     * colours and backgrounds each time it is called.
     */
    fun applyTheme() {
        container.background = ThemeUtil.getDetailBackground()

        val moreIcon = ThemeUtil.getMoreConjugationIconRes()
        // A resource id of 0 or less is treated as no icon, so the image_more views keep whatever
        // the layout gave them.
        if (moreIcon > 0) {
            image_more1.setImageResource(moreIcon)
            image_more2.setImageResource(moreIcon)
            image_more3.setImageResource(moreIcon)
            image_more4.setImageResource(moreIcon)
            image_more5.setImageResource(moreIcon)
        }

        // The header goes through applySecondaryStyle rather than a single setTextColor, so
        // ThemeUtil decides what gets styled on it.
        ThemeUtil.applySecondaryStyle(header_info)
        text_item_content.setTextColor(ThemeUtil.getDetailTextColor())
        mark_antonym.setTextColor(ThemeUtil.getSecondaryTextColor())
        text_link_content.setTextColor(ThemeUtil.getSecondaryTextColor())

        // The same four steps repeat for rows 1 through 5, with getInfoboxItemBackground called
        // separately for each row's background.
        item_infobox1.background = ThemeUtil.getInfoboxItemBackground()
        divider_infobox_item1.setBackgroundColor(ThemeUtil.getDividerListColor())
        text_content1.setTextColor(ThemeUtil.getDetailTextColor())
        text_mean1.setTextColor(ThemeUtil.getSecondaryTextColor())

        item_infobox2.background = ThemeUtil.getInfoboxItemBackground()
        divider_infobox_item2.setBackgroundColor(ThemeUtil.getDividerListColor())
        text_content2.setTextColor(ThemeUtil.getDetailTextColor())
        text_mean2.setTextColor(ThemeUtil.getSecondaryTextColor())

        item_infobox3.background = ThemeUtil.getInfoboxItemBackground()
        divider_infobox_item3.setBackgroundColor(ThemeUtil.getDividerListColor())
        text_content3.setTextColor(ThemeUtil.getDetailTextColor())
        text_mean3.setTextColor(ThemeUtil.getSecondaryTextColor())

        item_infobox4.background = ThemeUtil.getInfoboxItemBackground()
        divider_infobox_item4.setBackgroundColor(ThemeUtil.getDividerListColor())
        text_content4.setTextColor(ThemeUtil.getDetailTextColor())
        text_mean4.setTextColor(ThemeUtil.getSecondaryTextColor())

        item_infobox5.background = ThemeUtil.getInfoboxItemBackground()
        divider_infobox_item5.setBackgroundColor(ThemeUtil.getDividerListColor())
        text_content5.setTextColor(ThemeUtil.getDetailTextColor())
        text_mean5.setTextColor(ThemeUtil.getSecondaryTextColor())
    }

    /**
     * Because mOwnLayout is this view, these params make the box match its parent's width, wrap
     * its content's height, stack children vertically and centre them.
     */
    fun bindViews() {
        mOwnLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mOwnLayout.orientation = LinearLayout.VERTICAL
        mOwnLayout.gravity = Gravity.CENTER

        // A lookup that returns null, or a view of another type, makes the cast throw, so a layout
        // missing any of these ids fails while the view is being constructed.
        container = mOwnLayout.findViewById(R.id.container) as LinearLayout
        header_info = mOwnLayout.findViewById(R.id.header_info) as TextView

        text_item_content = mOwnLayout.findViewById(R.id.text_item_content) as TextView
        mark_antonym = mOwnLayout.findViewById(R.id.mark_antonym) as TextView
        text_link_content = mOwnLayout.findViewById(R.id.text_link_content) as TextView

        item_infobox1 = mOwnLayout.findViewById(R.id.item_infobox1) as LinearLayout
        // The lookup is scoped to item_infobox1; searching from mOwnLayout would return the first
        // match in the tree, which is row 1's child for every row.
        divider_infobox_item1 = item_infobox1.findViewById(R.id.divider_infobox_item) as View
        text_content1 = item_infobox1.findViewById(R.id.text_content) as TextView
        text_grammer1 = item_infobox1.findViewById(R.id.text_grammer) as TextView
        text_mean1 = item_infobox1.findViewById(R.id.text_mean) as TextView
        image_more1 = item_infobox1.findViewById(R.id.image_more) as ImageView

        item_infobox2 = mOwnLayout.findViewById(R.id.item_infobox2) as LinearLayout
        divider_infobox_item2 = item_infobox2.findViewById(R.id.divider_infobox_item) as View
        text_content2 = item_infobox2.findViewById(R.id.text_content) as TextView
        text_grammer2 = item_infobox2.findViewById(R.id.text_grammer) as TextView
        text_mean2 = item_infobox2.findViewById(R.id.text_mean) as TextView
        image_more2 = item_infobox2.findViewById(R.id.image_more) as ImageView

        item_infobox3 = mOwnLayout.findViewById(R.id.item_infobox3) as LinearLayout
        divider_infobox_item3 = item_infobox3.findViewById(R.id.divider_infobox_item) as View
        text_content3 = item_infobox3.findViewById(R.id.text_content) as TextView
        text_grammer3 = item_infobox3.findViewById(R.id.text_grammer) as TextView
        text_mean3 = item_infobox3.findViewById(R.id.text_mean) as TextView
        image_more3 = item_infobox3.findViewById(R.id.image_more) as ImageView

        item_infobox4 = mOwnLayout.findViewById(R.id.item_infobox4) as LinearLayout
        divider_infobox_item4 = item_infobox4.findViewById(R.id.divider_infobox_item) as View
        text_content4 = item_infobox4.findViewById(R.id.text_content) as TextView
        text_grammer4 = item_infobox4.findViewById(R.id.text_grammer) as TextView
        text_mean4 = item_infobox4.findViewById(R.id.text_mean) as TextView
        image_more4 = item_infobox4.findViewById(R.id.image_more) as ImageView

        item_infobox5 = mOwnLayout.findViewById(R.id.item_infobox5) as LinearLayout
        divider_infobox_item5 = item_infobox5.findViewById(R.id.divider_infobox_item) as View
        text_content5 = item_infobox5.findViewById(R.id.text_content) as TextView
        text_grammer5 = item_infobox5.findViewById(R.id.text_grammer) as TextView
        text_mean5 = item_infobox5.findViewById(R.id.text_mean) as TextView
        image_more5 = item_infobox5.findViewById(R.id.image_more) as ImageView
        // Runs last, after every lateinit field has been assigned, so the first theming pass
        // cannot hit an unset view.
        applyTheme()
    }
}
