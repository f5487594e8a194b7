/*
 * Shows the content-click options as a single-choice list of radio rows in a RecyclerView.
 * refreshData rebuilds mList from three fixed keys and mMap from key to display title, takes the
 * first selection from UserSettings.wordSign, and asks RecyclerView to rebind everything; it must
 * be called before rows appear. A row tap replaces the selection and rebuilds again. The choice is
 * exposed through selectedKey and selectedTitle rather than saved here.
 */
package lib.wordbit.setting.pronunciation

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

class ContentClickItemAdapter(context: Context) :
    RecyclerView.Adapter<ContentClickItemAdapter.ViewHolder>() {

    var mList: MutableList<String> = ArrayList()
    var mMap: MutableMap<String, String> = HashMap()
    private var mSelectedKey = ""

    /**
     * Holds only the most recently bound row, not the tapped or selected one.
     */
    lateinit var mHolder: ViewHolder
    var mContext: Context = context

    val data: Map<String, String>
        get() = mMap

    override fun getItemCount() = mList.size

    val selectedKey: String
        get() = mSelectedKey

    /**
     * Null when the selected key, such as a stored setting value, is not among the three keys.
     */
    val selectedTitle: String?
        get() = mMap[mSelectedKey]

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        internal var layout_item: LinearLayout = itemView.findViewById(R.id.layout_item)
        internal var text_content: TextView = itemView.findViewById(R.id.text_content)
        internal var radio: RadioButton = itemView.findViewById(R.id.radio)
        internal var underline: View = itemView.findViewById(R.id.underline)

        internal fun applyTheme() {

            ThemeUtil.applyItemStyle(layout_item, text_content)

            radio.setButtonDrawable(ThemeUtil.getRadioButtonIconRes())
            underline.setBackgroundColor(ThemeUtil.getDividerListColor())
        }
    }

    fun refreshData() {

        mList.clear()
        mMap.clear()

        val choices = arrayOf("only_press", "always", "never")
        val aListChoices = mContext.resources.getStringArray(R.array.titles_content_click)

        // Titles from titles_content_click are matched to keys by index: entry 0 is "only_press",
        // entry 1 "always", entry 2 "never".
        for (i in aListChoices.indices) {
            mList.add(choices[i])
            mMap[choices[i]] = aListChoices[i]
        }

        // The stored setting is read only while nothing is selected, so a tapped choice is not
        // overwritten on refresh.
        if (TextUtils.isEmpty(mSelectedKey)) {
            mSelectedKey = UserSettings.wordSign
        }

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {

        mHolder = holder

        holder.applyTheme()

        val key = mList[i]

        if (!TextUtils.isEmpty(key)) {
            var title = mMap[key]

            mHolder.text_content.text = title

            if (0 == key.compareTo(mSelectedKey)) {
                mHolder.radio.isChecked = true
                mHolder.text_content.paintFlags = mHolder.text_content.paintFlags or Paint.FAKE_BOLD_TEXT_FLAG
            } else {
                mHolder.radio.isChecked = false
                // Removing the bold flag is needed for reused holders that were last bound as the
                // selected row.
                mHolder.text_content.paintFlags = mHolder.text_content.paintFlags and Paint.FAKE_BOLD_TEXT_FLAG.inv()
            }
        }

        mHolder.layout_item.setOnClickListener {
            // The selection becomes the key at the position captured at bind time; refreshData
            // then rebinds every row so the old check mark clears.
            mSelectedKey = mList[i]
            refreshData()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dialog_setting, parent, false)
        return ViewHolder(view)
    }
}
