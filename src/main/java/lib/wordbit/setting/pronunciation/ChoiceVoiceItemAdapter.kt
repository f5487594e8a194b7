/*
 * Shows the voice types as a single-choice RecyclerView list of radio rows. refreshData fills
 * mList with fixed keys and mMap with their display titles, takes the starting selection from
 * UserSettings.voiceType, and rebinds every row; no rows appear before it has run. Tapping a row
 * replaces the selection and runs refreshData again, and callers read the result through
 * selectedKey and selectedTitle.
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

class ChoiceVoiceItemAdapter(context: Context) :
    RecyclerView.Adapter<ChoiceVoiceItemAdapter.ViewHolder>() {

    var mList: MutableList<String> = ArrayList()
    var mMap: MutableMap<String, String> = HashMap()
    /**
     * Empty until the first refreshData or a row tap; an empty value is what makes refreshData
     * load the stored setting.
     */
    private var mSelectedKey = ""

    lateinit var mHolder: ViewHolder
    var mContext: Context = context

    private fun loadChoiceVoice(): String = UserSettings.voiceType

    val data: Map<String, String>
        get() = mMap

    override fun getItemCount(): Int = mList.size

    val selectedKey: String
        get() = mSelectedKey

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

        val choices = arrayOf("us", "uk")
        val aListChoices = mContext.resources.getStringArray(R.array.titles_voice_type)

        // Keys and titles are paired by position, so the first entry of titles_voice_type becomes
        // the title for "us" and the second the title for "uk".
        for (i in aListChoices.indices) {
            mList.add(choices[i])
            mMap[choices[i]] = aListChoices[i]
        }

        // Only the first load reads the setting, so a key chosen by a tap is kept through this
        // rebuild.
        if (TextUtils.isEmpty(mSelectedKey)) {
            mSelectedKey = loadChoiceVoice()
        }

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        mHolder = holder

        holder.applyTheme()

        val key = mList[i]

        if (!TextUtils.isEmpty(key)) {

            val title = mMap[key]

            mHolder.text_content.text = title

            if (0 == key.compareTo(mSelectedKey)) {
                mHolder.radio.isChecked = true
                mHolder.text_content.paintFlags = mHolder.text_content.paintFlags or Paint.FAKE_BOLD_TEXT_FLAG
            } else {
                mHolder.radio.isChecked = false
                // Clearing the flag matters because holders are reused; a row that was bold while
                // selected would otherwise stay bold after the selection moves.
                mHolder.text_content.paintFlags = mHolder.text_content.paintFlags and Paint.FAKE_BOLD_TEXT_FLAG.inv()
            }
        }

        mHolder.layout_item.setOnClickListener {
            // i is the position captured when the row was bound; the full rebind that refreshData
            // triggers moves the check mark, so only the tapped row stays checked.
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
