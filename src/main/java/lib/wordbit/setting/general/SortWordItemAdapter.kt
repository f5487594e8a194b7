package lib.wordbit.setting.general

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

/**
 * Backs a single-choice list of word sort orders, where each row shows a title and a radio button.
 * refreshData rebuilds the key list and the key-to-title map from a fixed key array and a
 * string-array resource. On the first refresh it seeds the selection from
 * UserSettings.displayOrder, and each refresh redraws every row. Tapping a row stores its key and
 * refreshes, so the check and the bold text move to that row. Callers read the result through
 * getSelectedKey or getSelectedTitle.
 */
class SortWordItemAdapter : RecyclerView.Adapter<SortWordItemAdapter.ViewHolder> {

    /**
     * This holds only the most recently bound holder, because each bind overwrites it.
     */
    lateinit var mHolder: ViewHolder

    var mContext: Context
    var mList: MutableList<String> = mutableListOf()
    // key, value : 정렬 방식, 표시 제목
    var mMap: MutableMap<String, String> = mutableMapOf()
    /**
     * The value is null until the first refreshData. After that, only an empty value is reloaded
     * from settings, so a tapped choice survives later refreshes.
     */
    private var mSelectedKey: String? = null

    constructor(context: Context) {
        mContext = context
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_dialog_setting, viewGroup, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun getData(): Map<String, String> {
        return mMap
    }

    fun getSelectedKey(): String? {
        return mSelectedKey
    }

    fun getSelectedTitle(): String? {
        return mMap[mSelectedKey]
    }

    private fun loadSortWord(): String {
        return UserSettings.displayOrder
    }

    fun refreshData() {
        mList.clear()
        mMap.clear()

        // Keys pair with titles by index, so the title array may have at most three entries; a
        // fourth would index past keys.
        val keys = arrayOf("random", "planned", "alphabet")
        val titles = mContext.resources.getStringArray(R.array.titles_sort_words)
        for (i in titles.indices) {
            mList.add(keys[i])
            mMap[keys[i]] = titles[i]
        }
        if (TextUtils.isEmpty(mSelectedKey)) {
            mSelectedKey = loadSortWord()
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        mHolder = viewHolder
        mHolder.applyTheme()
        val key = mList[i]
        if (!TextUtils.isEmpty(key)) {
            mHolder.text_content.text = mMap[key]
            // This depends on refreshData having run first, which leaves mSelectedKey non-null.
            if (key.contentEquals(mSelectedKey!!)) {
                mHolder.radio.isChecked = true
                // The flag is ORed in for the selected row and masked out otherwise, because
                // recycled views keep the paint flags from their previous bind.
                mHolder.text_content.paintFlags = mHolder.text_content.paintFlags or Paint.FAKE_BOLD_TEXT_FLAG
            } else {
                mHolder.radio.isChecked = false
                mHolder.text_content.paintFlags = mHolder.text_content.paintFlags and Paint.FAKE_BOLD_TEXT_FLAG.inv()
            }
        }
        mHolder.layout_item.setOnClickListener {
            // This uses the position captured at bind time; refreshData then notifies a full
            // change, so every row is rebound.
            mSelectedKey = mList[i]
            refreshData()
        }
    }

    inner class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var layout_item: LinearLayout
        internal var text_content: TextView
        internal var radio: RadioButton
        internal var underline: View

        internal fun applyTheme() {
            ThemeUtil.applyItemStyle(layout_item, text_content)
            radio.setButtonDrawable(ThemeUtil.getRadioButtonIconRes())
            underline.setBackgroundColor(ThemeUtil.getDividerListColor())
        }

        init {
            layout_item = itemView.findViewById(R.id.layout_item)
            text_content = itemView.findViewById(R.id.text_content)
            radio = itemView.findViewById(R.id.radio)
            underline = itemView.findViewById(R.id.underline)
        }
    }
}
