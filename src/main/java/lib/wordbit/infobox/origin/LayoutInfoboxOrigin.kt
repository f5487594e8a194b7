/*
 * Builds a themed info box by inflating the infobox_origin layout into this LinearLayout, then
 * filling fields for a header, three origin rows and two conjugation rows. Construction runs the
 * whole setup in a fixed order: inflate, set this view's own layout params, bind the top-level
 * views, bind each row's children, then colour everything from ThemeUtil. Row children reuse the
 * same IDs in every row, so each child is looked up inside its own row view. The internal fields
 * stay open for other code to fill with text after construction.
 */
package lib.wordbit.infobox.origin

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import lib.wordbit.R
import lib.wordbit.ThemeUtil

class LayoutInfoboxOrigin(private val context: Context) : LinearLayout(context) {
    /**
     * Same object as this. The inflate call in init returns its root when it attaches, so settings
     * made through ownLayout apply to this view.
     */
    private val ownLayout: LinearLayout
    /**
     * Each lateinit field is assigned only during construction, by initViews and the bind methods.
     * Reading one before its assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var container: LinearLayout
    internal lateinit var header_info: TextView
    internal lateinit var text_item_content: TextView
    internal lateinit var item_infobox_origin1 : LinearLayout
    internal lateinit var item_infobox_origin2 : LinearLayout
    internal lateinit var item_infobox_origin3 : LinearLayout
    internal lateinit var text_part_origin1 : TextView
    internal lateinit var text_era_origin1 : TextView
    internal lateinit var text_mean_origin1 : TextView
    internal lateinit var text_part_origin2 : TextView
    internal lateinit var text_era_origin2 : TextView
    internal lateinit var text_mean_origin2 : TextView
    internal lateinit var text_part_origin3 : TextView
    internal lateinit var text_era_origin3 : TextView
    internal lateinit var text_mean_origin3 : TextView

    // 변형 부분
    internal lateinit var item_infobox1 : LinearLayout
    internal lateinit var item_infobox2 : LinearLayout
    internal lateinit var divider_infobox_item1 : View
    internal lateinit var divider_infobox_item2 : View
    internal lateinit var text_content1 : TextView
    internal lateinit var text_content2 : TextView
    internal lateinit var text_grammer1 : TextView
    internal lateinit var text_grammer2 : TextView
    internal lateinit var text_mean1 : TextView
    internal lateinit var text_mean2 : TextView
    internal lateinit var image_more1 : ImageView
    internal lateinit var image_more2 : ImageView

    /**
     * Reads every bound view, so it must run after both bind methods. initViews calls it last.
     */
    private fun applyTheme() {
        container.background = ThemeUtil.getDetail2BackgroundDrawable()
        ThemeUtil.applyHeaderTextStyle(header_info)
        text_item_content.setTextColor(ThemeUtil.getQuizResultHeaderTextColor())
        applyOriginTheme()
        applyInfoboxTheme()
    }

    /**
     * Both rows get the same ThemeUtil values; only the target views differ.
     */
    private fun applyInfoboxTheme() {
        // 첫번째 항목 테마
        item_infobox1.background = ThemeUtil.getInfoboxItemBackground()
        divider_infobox_item1.setBackgroundColor(ThemeUtil.getDividerListColor())
        text_content1.setTextColor(ThemeUtil.getAltSelectableColorStates())
        text_mean1.setTextColor(ThemeUtil.getSecondaryTextColor())
        image_more1.setImageResource(ThemeUtil.getMoreConjugationIconRes())

        // 두번째 항목 테마
        item_infobox2.background = ThemeUtil.getInfoboxItemBackground()
        divider_infobox_item2.setBackgroundColor(ThemeUtil.getDividerListColor())
        text_content2.setTextColor(ThemeUtil.getAltSelectableColorStates())
        text_mean2.setTextColor(ThemeUtil.getSecondaryTextColor())
        image_more2.setImageResource(ThemeUtil.getMoreConjugationIconRes())
    }

    /**
     * The era text in each origin row is bound but not coloured here.
     */
    private fun applyOriginTheme() {
        // 첫번째 항목 테마
        item_infobox_origin1.background = ThemeUtil.getInfoboxItemBackground()
        text_part_origin1.setTextColor(ThemeUtil.getSecondaryTextColor())
        text_mean_origin1.setTextColor(ThemeUtil.getSecondaryTextColor())

        // 두번째 항목 테마
        item_infobox_origin2.background = ThemeUtil.getInfoboxItemBackground()
        text_part_origin2.setTextColor(ThemeUtil.getSecondaryTextColor())
        text_mean_origin2.setTextColor(ThemeUtil.getSecondaryTextColor())

        // 세번째 항목 테마
        item_infobox_origin3.background = ThemeUtil.getInfoboxItemBackground()
        text_part_origin3.setTextColor(ThemeUtil.getSecondaryTextColor())
        text_mean_origin3.setTextColor(ThemeUtil.getSecondaryTextColor())
    }

    private fun bindInfoboxViews() {
        // Both rows share child IDs such as text_mean. A search from ownLayout would return the
        // first match in the tree, which is why each child is looked up from its own row.
        item_infobox1 = ownLayout.findViewById(R.id.item_infobox1)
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
    }

    private fun bindOriginViews() {
        item_infobox_origin1 = ownLayout.findViewById(R.id.item_infobox_origin1)
        // Scoped to the row for the same reason: text_mean also exists inside the other origin
        // rows and in the infobox rows.
        text_part_origin1 = item_infobox_origin1.findViewById(R.id.text_part)
        text_era_origin1 = item_infobox_origin1.findViewById(R.id.text_era)
        text_mean_origin1 = item_infobox_origin1.findViewById(R.id.text_mean)

        item_infobox_origin2 = ownLayout.findViewById(R.id.item_infobox_origin2)
        text_part_origin2 = item_infobox_origin2.findViewById(R.id.text_part)
        text_era_origin2 = item_infobox_origin2.findViewById(R.id.text_era)
        text_mean_origin2 = item_infobox_origin2.findViewById(R.id.text_mean)

        item_infobox_origin3 = ownLayout.findViewById(R.id.item_infobox_origin3)
        text_part_origin3 = item_infobox_origin3.findViewById(R.id.text_part)
        text_era_origin3 = item_infobox_origin3.findViewById(R.id.text_era)
        text_mean_origin3 = item_infobox_origin3.findViewById(R.id.text_mean)
    }

    private fun initViews() {
        // LayoutParams resolves to LinearLayout.LayoutParams here: full parent width and content
        // height, set on this view itself.
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        ownLayout.layoutParams = layoutParams
        ownLayout.orientation = VERTICAL
        ownLayout.gravity = Gravity.CENTER

        // A missing ID makes findViewById return null, and assigning null to these non-null fields
        // throws during construction.
        container = ownLayout.findViewById(R.id.container)
        header_info = ownLayout.findViewById(R.id.header_info)
        text_item_content = ownLayout.findViewById(R.id.text_item_content)

        // Rows are bound before applyTheme, which dereferences every row field.
        bindOriginViews()
        bindInfoboxViews()
        applyTheme()
    }

    init {
        // With a non-null root, View.inflate attaches the layout's views to this and returns this.
        // The cast holds because this is a LinearLayout.
        ownLayout = View.inflate(context, R.layout.infobox_origin, this) as LinearLayout
        // Runs only after ownLayout is assigned, since initViews reads it immediately.
        initViews()
    }
}
