/*
 * Builds a vertical panel with a header and five rows that share the same child ids, keeping a
 * direct reference to each row's views so other code in the package can fill them. Construction
 * inflates the layout into this view, then finds every child view, then applies theme colours,
 * drawables and icons from ThemeUtil. Lookups must finish before theming runs, because theming
 * reads the lateinit fields. Each row's children are found inside that row, so the repeated ids
 * never resolve to another row's views.
 */
package lib.wordbit.infobox.confuse

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import lib.wordbit.R
import lib.wordbit.ThemeUtil

class LayoutInfoboxConfuse(
    private val context: Context,
) : LinearLayout(context) {

    /**
     * View.inflate with a non-null root attaches the inflated layout to this view and returns that
     * root, so ownLayout is this view itself. Because it is declared above init, it is already set
     * when bindViews runs.
     */
    private val ownLayout = View.inflate(context, R.layout.infobox_linked_items, this) as LinearLayout

    /**
     * The background this view draws is set on this inner view, not on the outer layout.
     */
    private lateinit var container: LinearLayout
    internal lateinit var header_info: TextView

    /**
     * Each row has the same six fields with the suffix 1 to 5, and all five are bound and themed
     * the same way, so a change to one row's fields usually has to be repeated for the other four.
     */
    internal lateinit var item_infobox1: LinearLayout
    internal lateinit var divider_infobox_item1: View
    internal lateinit var text_content1: TextView
    internal lateinit var text_grammer1: TextView
    internal lateinit var text_mean1: TextView
    internal lateinit var image_more1: ImageView

    internal lateinit var item_infobox2: LinearLayout
    internal lateinit var divider_infobox_item2: View
    internal lateinit var text_content2: TextView
    internal lateinit var text_grammer2: TextView
    internal lateinit var text_mean2: TextView
    internal lateinit var image_more2: ImageView

    internal lateinit var item_infobox3: LinearLayout
    internal lateinit var divider_infobox_item3: View
    internal lateinit var text_content3: TextView
    internal lateinit var text_grammer3: TextView
    internal lateinit var text_mean3: TextView
    internal lateinit var image_more3: ImageView

    internal lateinit var item_infobox4: LinearLayout
    internal lateinit var divider_infobox_item4: View
    internal lateinit var text_content4: TextView
    internal lateinit var text_grammer4: TextView
    internal lateinit var text_mean4: TextView
    internal lateinit var image_more4: ImageView

    internal lateinit var item_infobox5: LinearLayout
    internal lateinit var divider_infobox_item5: View
    internal lateinit var text_content5: TextView
    internal lateinit var text_grammer5: TextView
    internal lateinit var text_mean5: TextView
    internal lateinit var image_more5: ImageView

    /**
     * Kotlin runs property initializers and init blocks in source order, so the inflation above is
     * complete before any lookup here.
     */
    init {
        bindViews()
    }

    /**
     * Any field read before this method finishes throws UninitializedPropertyAccessException. It
     * is public, and calling it again finds the same views and applies the theme again.
     */
    fun bindViews() {
        // Since ownLayout is this view, these parameters, orientation and gravity apply to this
        // view: full parent width, height that fits its content.
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )
        ownLayout.layoutParams = params
        ownLayout.orientation = VERTICAL
        ownLayout.gravity = Gravity.CENTER

        container = ownLayout.findViewById(R.id.container)
        header_info = ownLayout.findViewById(R.id.header_info)

        item_infobox1 = ownLayout.findViewById(R.id.item_infobox1)
        // The lookup is scoped to item_infobox1 because every row uses the same child ids. A
        // lookup on ownLayout would return the first row's matching view for every row.
        divider_infobox_item1 = item_infobox1.findViewById(R.id.divider_infobox_item)
        text_content1 = item_infobox1.findViewById(R.id.text_content)
        text_grammer1 = item_infobox1.findViewById(R.id.text_grammer)
        text_mean1 = item_infobox1.findViewById(R.id.text_mean)
        image_more1 = item_infobox1.findViewById(R.id.image_more)

        item_infobox2 = ownLayout.findViewById(R.id.item_infobox2)
        divider_infobox_item2 = item_infobox2.findViewById(R.id.divider_infobox_item)
        text_content2 = item_infobox2.findViewById(R.id.text_content)
        text_grammer2 = item_infobox2.findViewById(R.id.text_grammer)
        text_mean2 = item_infobox2.findViewById(R.id.text_mean)
        image_more2 = item_infobox2.findViewById(R.id.image_more)

        item_infobox3 = ownLayout.findViewById(R.id.item_infobox3)
        divider_infobox_item3 = item_infobox3.findViewById(R.id.divider_infobox_item)
        text_content3 = item_infobox3.findViewById(R.id.text_content)
        text_grammer3 = item_infobox3.findViewById(R.id.text_grammer)
        text_mean3 = item_infobox3.findViewById(R.id.text_mean)
        image_more3 = item_infobox3.findViewById(R.id.image_more)

        item_infobox4 = ownLayout.findViewById(R.id.item_infobox4)
        divider_infobox_item4 = item_infobox4.findViewById(R.id.divider_infobox_item)
        text_content4 = item_infobox4.findViewById(R.id.text_content)
        text_grammer4 = item_infobox4.findViewById(R.id.text_grammer)
        text_mean4 = item_infobox4.findViewById(R.id.text_mean)
        image_more4 = item_infobox4.findViewById(R.id.image_more)

        item_infobox5 = ownLayout.findViewById(R.id.item_infobox5)
        divider_infobox_item5 = item_infobox5.findViewById(R.id.divider_infobox_item)
        text_content5 = item_infobox5.findViewById(R.id.text_content)
        text_grammer5 = item_infobox5.findViewById(R.id.text_grammer)
        text_mean5 = item_infobox5.findViewById(R.id.text_mean)
        image_more5 = item_infobox5.findViewById(R.id.image_more)

        // Theming is last because it reads every field assigned above.
        applyTheme()
    }

    /**
     * Reads the current values from ThemeUtil each time it runs, so calling it again restyles the
     * panel without rebinding views.
     */
    fun applyTheme() {
        container.background = ThemeUtil.getDetail2BackgroundDrawable()
        ThemeUtil.applySecondaryStyle(header_info)

        val moreIcon = ThemeUtil.getMoreConjugationIconRes()
        // A resource id of zero or less is not a valid resource. In that case the images keep
        // whatever the layout set.
        if (moreIcon > 0) {
            image_more1.setImageResource(moreIcon)
            image_more2.setImageResource(moreIcon)
            image_more3.setImageResource(moreIcon)
            image_more4.setImageResource(moreIcon)
            image_more5.setImageResource(moreIcon)
        }

        // Each row gets its background, divider colour and text colours for content and meaning.
        // The grammar text colour is not changed here, so it keeps its colour from the layout.
        item_infobox1.background = ThemeUtil.getInfoboxItemBackground()
        divider_infobox_item1.setBackgroundColor(ThemeUtil.getDividerListColor())
        text_content1.setTextColor(ThemeUtil.getSecondaryTextColor())
        text_mean1.setTextColor(ThemeUtil.getSecondaryTextColor())

        item_infobox2.background = ThemeUtil.getInfoboxItemBackground()
        divider_infobox_item2.setBackgroundColor(ThemeUtil.getDividerListColor())
        text_content2.setTextColor(ThemeUtil.getSecondaryTextColor())
        text_mean2.setTextColor(ThemeUtil.getSecondaryTextColor())

        item_infobox3.background = ThemeUtil.getInfoboxItemBackground()
        divider_infobox_item3.setBackgroundColor(ThemeUtil.getDividerListColor())
        text_content3.setTextColor(ThemeUtil.getSecondaryTextColor())
        text_mean3.setTextColor(ThemeUtil.getSecondaryTextColor())

        item_infobox4.background = ThemeUtil.getInfoboxItemBackground()
        divider_infobox_item4.setBackgroundColor(ThemeUtil.getDividerListColor())
        text_content4.setTextColor(ThemeUtil.getSecondaryTextColor())
        text_mean4.setTextColor(ThemeUtil.getSecondaryTextColor())

        item_infobox5.background = ThemeUtil.getInfoboxItemBackground()
        divider_infobox_item5.setBackgroundColor(ThemeUtil.getDividerListColor())
        text_content5.setTextColor(ThemeUtil.getSecondaryTextColor())
        text_mean5.setTextColor(ThemeUtil.getSecondaryTextColor())
    }
}
