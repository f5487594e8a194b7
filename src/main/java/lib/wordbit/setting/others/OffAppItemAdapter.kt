/*
 * A single-choice list for a setting, built from two parallel resource arrays: values become keys
 * in mList and titles become their labels in mMap. refreshData must be called to fill the list. It
 * reloads both arrays, seeds the selection from UserSettings only when none is set, and redraws.
 * Tapping a row sets the selected key and calls refreshData again, so every row rebinds and only
 * the matching row is checked and bold. Callers read the result through selectedKey and
 * selectedTitle.
 */
package lib.wordbit.setting.others

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.user.UserSettings

class OffAppItemAdapter(context: Context) :
    RecyclerView.Adapter<OffAppItemAdapter.ViewHolder>() {
    /**
     * Keys in display order, one per row.
     */
    var mList: MutableList<String> = ArrayList<String>()

    /**
     * Maps each key to its title; data exposes this same map.
     */
    var mMap: MutableMap<String, String> = HashMap<String, String>()



    var mContext: Context = context
    /**
     * Empty means nothing is chosen yet; refreshData then fills it from loadOffAppTimeout.
     */
    private var mSelectedKey: String = ""

    /**
     * Returns "0" when getOffApp() is 0L, and otherwise an empty string. An empty result leaves no
     * row selected, and the next refreshData tries again.
     */
    private fun loadOffAppTimeout(): String {
        if (UserSettings.getOffApp() == 0L) return "0"
        return ""
    }

    /**
     * Holds only the most recently bound holder, because each bind overwrites it.
     */
    lateinit var mHolder: ViewHolder

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mHolder = holder
        mHolder.applyTheme()

        val item = mList.get(position)
        // A row whose key is empty keeps whatever text and check state its recycled view had.
        if (!TextUtils.isEmpty(item)) {
            mHolder.text_content.text = mMap.get(item)
            // the selected entry is drawn in bold
            if (item.compareTo(mSelectedKey) == 0) {
                mHolder.radio.isChecked = true
                // Only the fake-bold bit is set or cleared and the other paint flags are kept,
                // because a recycled view may still carry bold from an earlier row.
                mHolder.text_content.paintFlags =
                    mHolder.text_content.paintFlags or Paint.FAKE_BOLD_TEXT_FLAG
            } else {
                mHolder.radio.isChecked = false
                mHolder.text_content.paintFlags =
                    mHolder.text_content.paintFlags and Paint.FAKE_BOLD_TEXT_FLAG.inv()
            }
        }
        // The click uses the position captured at bind time.
        mHolder.layout_item.setOnClickListener {
            mSelectedKey = mList.get(position)
            refreshData()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dialog_setting, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    val data: Map<String, String>
        get() = mMap

    fun refreshData() {
        // Both collections are cleared first, so repeated calls do not add duplicate rows.
        mList.clear()
        mMap.clear()

        val values =
            mContext.getResources().getStringArray(R.array.setting_onscreen_expire_time_values)
        val titles =
            mContext.getResources().getStringArray(R.array.setting_onscreen_expire_time_titles)
        // The loop runs over titles.size, so values must have at least as many entries as titles,
        // or get throws.
        val count = titles.size
        for (i in 0 until count) {
            mList.add(values.get(i))
            mMap.put(values.get(i), titles.get(i))
        }
        // A key already chosen survives refreshes; only an empty key is seeded again.
        if (TextUtils.isEmpty(mSelectedKey)) {
            mSelectedKey = loadOffAppTimeout()
        }
        notifyDataSetChanged()
    }

    val selectedKey: String
        get() {
            return mSelectedKey
        }

    val selectedTitle: String?
        get() {
            return mMap.get(mSelectedKey)
        }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var layout_item: LinearLayout =
            itemView.findViewById<View>(R.id.layout_item) as LinearLayout
        internal var text_content: TextView = itemView.findViewById<View>(R.id.text_content) as TextView
        internal var radio: RadioButton = itemView.findViewById<View>(R.id.radio) as RadioButton
        internal var underline: View = itemView.findViewById<View>(R.id.underline) as View

        /**
         * Called on every bind, so each recycled row takes the current theme.
         */
        internal fun applyTheme() {
            ThemeUtil.applyItemStyle(layout_item, text_content)
            radio.setButtonDrawable(ThemeUtil.getRadioButtonIconRes())
            underline.setBackgroundColor(ThemeUtil.getDividerListColor())
        }

    }

}
