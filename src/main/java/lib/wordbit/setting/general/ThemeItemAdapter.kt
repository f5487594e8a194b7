/*
 * Shows a selectable list of color themes in a RecyclerView. Each row has an icon, a title and a
 * radio button. refreshData builds the parallel mList (keys in display order) and mMap (key to
 * title from the titles_theme_color string array). It then fills mSelectedKey from
 * UserSettings.themeType when that is still empty, and asks the view to rebind. onBindViewHolder
 * styles each row, checks and bolds the row whose key equals mSelectedKey, and on a tap stores
 * that row's key and calls refreshData again. refreshData must run before any row is bound, since
 * binding reads mSelectedKey with a non-null assertion.
 */
package lib.wordbit.setting.general

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.user.UserSettings

/**
 * The context is used here only to read the theme title array in refreshData.
 */
class ThemeItemAdapter(context: Context) : RecyclerView.Adapter<ThemeItemAdapter.ViewHolder>()
{
    var mContext = context

    /**
     * Key of the checked row. Once set by refreshData or a tap, later refreshes keep it instead of
     * re-reading the saved theme.
     */
    private var mSelectedKey : String? = null

    /**
     * Theme keys in row order, so adapter position n shows mList[n].
     */
    var mList : MutableList<String> = mutableListOf()
    /**
     * Maps each key in mList to its display title and is rebuilt together with mList.
     */
    var mMap = mutableMapOf<String,String>()

    /* ================================================================================
     * Life Cycle Method
     * ================================================================================ */
    lateinit var mHolder : ViewHolder

    /**
     * Each row is inflated from item_dialog_setting_theme without attaching it, because
     * RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        val inflater : LayoutInflater = LayoutInflater.from(parent.context)
        val view : View = inflater.inflate(R.layout.item_dialog_setting_theme, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        // mHolder ends up holding whichever holder was bound last.
        mHolder = holder
        // Styling is reapplied on every bind so recycled rows pick up the current theme colors and
        // radio icon.
        mHolder.applyTheme()

        val key = mList[position]
        // Empty keys skip the icon, title and check state, though the tap handler below is still
        // set.
        if (! TextUtils.isEmpty(key)) {
            val selectedKey = mSelectedKey
            mHolder.updateIcon(key)
            mHolder.text_content.text = mMap[key]

            // The comparison is exact, and only the key equal to mSelectedKey gets the checked
            // radio and fake bold text.
            if (key.compareTo(selectedKey!!) == 0) {
                mHolder.radio.isChecked = true
                mHolder.text_content.paintFlags = mHolder.text_content.paintFlags or Paint.FAKE_BOLD_TEXT_FLAG
            } else {
                mHolder.radio.isChecked = false
                // Clearing the bold flag matters because holders are reused: a row that was bold
                // for the previously selected key would otherwise stay bold.
                mHolder.text_content.paintFlags = mHolder.text_content.paintFlags and Paint.FAKE_BOLD_TEXT_FLAG.inv()
            }

        }

        // position is captured at bind time. The tap rebuilds the whole list through refreshData,
        // which rebinds every row and so moves the check and bold to the tapped row.
        holder.layout_item.setOnClickListener {
            mSelectedKey = mList[position]
            refreshData()
        }
    }

    override fun getItemCount(): Int
    {
        return mList.size
    }


    /* ================================================================================
     * Custom Method
     * ================================================================================ */

    private fun loadTheme() : String {
        return UserSettings.themeType
    }

    /**
     * Returns the index of mSelectedKey in the rebuilt mList, or -1 when it is not among the keys.
     * For example, a saved "theme4" yields 2.
     */
    fun refreshData() : Int
    {
        mList.clear()
        mMap.clear()

        // Keys pair with the title array by index, so that array must follow this order: the first
        // title belongs to "random" and the eighth to "theme1".
        val keyArray: Array<String> = arrayOf(
            "random",
            "theme2",
            "theme4",
            "theme6",
            "theme8",
            "theme10",
            "theme12",
            "theme1",
            "theme3",
            "theme5",
            "theme7",
            "theme9",
            "theme11" )

        val valueArray = mContext.resources.getStringArray(R.array.titles_theme_color)

        // The loop runs over the title array, so the array's length decides how many rows exist.
        for (idx in valueArray.indices) {
            mList.add(keyArray[idx])
            mMap[keyArray[idx]] = valueArray[idx]
        }

        // Only a null or empty selection is replaced by the saved setting, so a tapped choice
        // survives later refreshes.
        if (TextUtils.isEmpty(mSelectedKey)) {
            mSelectedKey = loadTheme()
        }

        val rst = mList.indexOf(mSelectedKey)

        // Rebinds all rows rather than just the two whose check state changed.
        notifyDataSetChanged()

        return rst
    }

    /**
     * Returns the live map, not a copy, so its contents change on the next refreshData.
     */
    fun getData() : Map<String, String> { return mMap }

    /**
     * Null only before the first refreshData. After that it holds the tapped key or the saved
     * theme.
     */
    fun getSelectedKey() : String? { return mSelectedKey }



    /* ================================================================================
     * View Holder
     * ================================================================================ */

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        /**
         * View references are looked up once per holder in init, so binding does not search the
         * row again.
         */
        internal var layout_item : LinearLayout
        internal var image_icon : ImageView
        internal var layout_icon_theme : RelativeLayout
        internal var image_icon_bg : ImageView
        internal var image_icon_fg : ImageView
        internal var text_content : TextView
        internal var radio : RadioButton
        internal var underline : View


        init {
            layout_item = itemView.findViewById(R.id.layout_item) as LinearLayout
            image_icon = itemView.findViewById(R.id.image_icon) as ImageView
            layout_icon_theme = itemView.findViewById(R.id.layout_icon_theme) as RelativeLayout
            image_icon_bg = itemView.findViewById(R.id.image_icon_bg) as ImageView
            image_icon_fg = itemView.findViewById(R.id.image_icon_fg) as ImageView
            text_content = itemView.findViewById(R.id.text_content) as TextView
            radio = itemView.findViewById(R.id.radio) as RadioButton
            underline = itemView.findViewById(R.id.underline) as View
        }



        /**
         * Applies the current theme's item style, radio drawable and divider color to this row.
         */
        internal fun applyTheme()
        {
            ThemeUtil.applyItemStyle(layout_item, text_content)
            radio.setButtonDrawable(ThemeUtil.getRadioButtonIconRes())
            underline.setBackgroundColor(ThemeUtil.getDividerListColor())
        }

        /**
         * Picks the row icon for a theme key: a background and foreground pair for "theme1" to
         * "theme12", and the single image_icon for "random".
         */
        internal fun updateIcon(value : String)
        {

            // Visibility is reset first because a recycled holder may last have shown the "random"
            // icon, and every theme key needs the layered views visible.
            image_icon.visibility = View.GONE
            layout_icon_theme.visibility = View.VISIBLE

            when {
                value.contentEquals("theme1") -> {
                    image_icon_bg.setImageResource(R.drawable.setting_colortheme_cell_icon_theme1_background)
                    image_icon_fg.setImageResource(R.drawable.setting_colortheme_cell_icon_theme1_foreground)
                }
                value.contentEquals("theme2") -> {
                    image_icon_bg.setImageResource(R.drawable.setting_colortheme_cell_icon_theme2_background)
                    image_icon_fg.setImageResource(R.drawable.setting_colortheme_cell_icon_theme2_foreground)
                }
                value.contentEquals("theme3") -> {
                    image_icon_bg.setImageResource(R.drawable.setting_colortheme_cell_icon_theme3_background)
                    image_icon_fg.setImageResource(R.drawable.setting_colortheme_cell_icon_theme3_foreground)
                }
                value.contentEquals("theme4") -> {
                    image_icon_bg.setImageResource(R.drawable.setting_colortheme_cell_icon_theme4_background)
                    image_icon_fg.setImageResource(R.drawable.setting_colortheme_cell_icon_theme4_foreground)
                }
                value.contentEquals("theme5") -> {
                    image_icon_bg.setImageResource(R.drawable.setting_colortheme_cell_icon_theme5_background)
                    image_icon_fg.setImageResource(R.drawable.setting_colortheme_cell_icon_theme5_foreground)
                }
                value.contentEquals("theme6") -> {
                    image_icon_bg.setImageResource(R.drawable.setting_colortheme_cell_icon_theme6_background)
                    image_icon_fg.setImageResource(R.drawable.setting_colortheme_cell_icon_theme6_foreground)
                }
                value.contentEquals("theme7") -> {
                    image_icon_bg.setImageResource(R.drawable.setting_colortheme_cell_icon_theme7_background)
                    image_icon_fg.setImageResource(R.drawable.setting_colortheme_cell_icon_theme7_foreground)
                }
                value.contentEquals("theme8") -> {
                    image_icon_bg.setImageResource(R.drawable.setting_colortheme_cell_icon_theme8_background)
                    image_icon_fg.setImageResource(R.drawable.setting_colortheme_cell_icon_theme8_foreground)
                }
                value.contentEquals("theme9") -> {
                    image_icon_bg.setImageResource(R.drawable.setting_colortheme_cell_icon_theme9_background)
                    image_icon_fg.setImageResource(R.drawable.setting_colortheme_cell_icon_theme9_foreground)
                }
                value.contentEquals("theme10") -> {
                    image_icon_bg.setImageResource(R.drawable.setting_colortheme_cell_icon_theme10_background)
                    image_icon_fg.setImageResource(R.drawable.setting_colortheme_cell_icon_theme10_foreground)
                }
                value.contentEquals("theme11") -> {
                    image_icon_bg.setImageResource(R.drawable.setting_colortheme_cell_icon_theme11_background)
                    image_icon_fg.setImageResource(R.drawable.setting_colortheme_cell_icon_theme11_foreground)
                }
                value.contentEquals("theme12") -> {
                    image_icon_bg.setImageResource(R.drawable.setting_colortheme_cell_icon_theme12_background)
                    image_icon_fg.setImageResource(R.drawable.setting_colortheme_cell_icon_theme12_foreground)
                }
                // Only "random" swaps back to the single icon and hides the layered pair.
                value.contentEquals("random") -> {
                    image_icon.visibility = View.VISIBLE
                    layout_icon_theme.visibility = View.GONE
                }
            }
        }

    }

}
