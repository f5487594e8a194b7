/*
 * Shows the stress-mark-and-syllable options as a single-choice RecyclerView list with a radio
 * button per row. refreshData refills mList with three fixed keys and mMap with their titles,
 * seeds the selection from UserSettings.stressMarkNSyllable the first time, and triggers a full
 * rebind, so it has to run before the list shows anything. Tapping a row swaps the selection and
 * rebuilds; callers take the outcome from selectedKey and selectedTitle.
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

class DialogStressMarkNSyllableItemAdapter(context: Context) :
    RecyclerView.Adapter<DialogStressMarkNSyllableItemAdapter.ViewHolder>() {

    var mList: MutableList<String> = ArrayList()
    var mMap: MutableMap<String, String> = HashMap()
    /**
     * Blank until the first refreshData or a tap; while blank, refreshData fills it from the
     * stored setting.
     */
    private var mSelectedKey = ""

    lateinit var mHolder: ViewHolder
    var mContext: Context = context

    val data: Map<String, String>
        get() = mMap

    override fun getItemCount() = mList.size

    val selectedKey: String
        get() = mSelectedKey

    /**
     * Returns null if the selected key is not one of the keys put in mMap.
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
        val aListChoices = mContext.resources.getStringArray(R.array.titles_stress_mark_n_syllable)

        // Keys and titles_stress_mark_n_syllable entries are paired by position: the first title
        // goes with "only_press", the second with "always", the third with "never".
        for (i in aListChoices.indices) {
            mList.add(choices[i])
            mMap[choices[i]] = aListChoices[i]
        }

        // Because the setting is loaded only when the selection is blank, a key picked by tapping
        // stays selected through the rebuild.
        if (TextUtils.isEmpty(mSelectedKey)) {
            mSelectedKey = UserSettings.stressMarkNSyllable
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
                // Reused holders may still carry the bold flag from an earlier binding as the
                // selected row, so it is cleared explicitly.
                mHolder.text_content.paintFlags = mHolder.text_content.paintFlags and Paint.FAKE_BOLD_TEXT_FLAG.inv()
            }
        }

        mHolder.layout_item.setOnClickListener {
            // Uses the position captured at bind time; refreshData's full rebind then unchecks
            // every other row.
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
