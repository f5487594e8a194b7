/*
 * Shows a full-screen dialog where the user picks a font scale percentage for one setting key,
 * which is passed in through newInstance and stored in Prefs under that key. onViewCreated reads
 * the key and its saved value, builds the list, sets the title from the key, then wires the
 * buttons and theme. Tapping a row only changes the fragment's value field and redraws the list.
 * OK writes value to Prefs and posts a HanjaFontSettingEvent, while Cancel closes without saving.
 */
package lib.wordbit.hanja

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import lib.page.core.HanjaFontSettingEvent
import lib.page.core.HanjaLayoutSizes
import lib.page.core.Prefs
import lib.page.core.EventBus
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.databinding.DialogHanjaFontSettingBinding

class HanjaFontSetting : BaseCoreDialogFragment() {

    private var mListAdapter: FontListAdapter? = null
    lateinit var binding: DialogHanjaFontSettingBinding

    /**
     * Holds the pending choice until OK is pressed; 100 matches the fallback used when Prefs has
     * no entry for the key.
     */
    var value: Int = 100
    lateinit var type: String
    lateinit var model: HanjaLayoutSizes

    companion object {
        fun newInstance(type: String): HanjaFontSetting {
            val frag = HanjaFontSetting()
            val bundle = Bundle()
            // The "TYPE" key here must match the one onViewCreated reads back.
            bundle.putString("TYPE", type)
            frag.arguments = bundle
            return frag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, lib.page.core.R.style.dialog_fullscreen)
        model = HanjaLayoutSizes()
        model.applyScale()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dialog = inflater.inflate(R.layout.dialog_hanja_font_setting, null)
        binding = DialogHanjaFontSettingBinding.bind(dialog)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // The arguments must carry TYPE, as newInstance provides, because type has to be set
            // here before initValue and the OK handler read it.
            type = it.getString("TYPE")!!
            value = Prefs.getInt(type, 100)
        }

        initValue()
        setListener()
        applyTheme()
    }

    private fun applyTheme() {
        binding.layoutTitle.setBackgroundColor(ThemeUtil.getStatusBarColor())
        ThemeUtil.applyPlainButtonStyle(binding.buttonOk)
        ThemeUtil.applyPlainButtonStyle(binding.buttonCancel)
    }

    private fun initRecyclerView() {
        mListAdapter = FontListAdapter(value)
        binding.listFont.adapter = mListAdapter
    }

    private fun initValue() {
        initRecyclerView()

        // If type matches none of the three keys, the title keeps whatever the layout defines.
        when  {
            type == HanjaSetting.MEAN_FONT_SIZE -> {
                binding.textTitle.text = getString(R.string.hanja_setting_size_mean)
            }
            type == HanjaSetting.STROKE_FONT_SIZE -> {
                binding.textTitle.text = getString(R.string.hanja_setting_size_stroke)
            }
            type == HanjaSetting.SUMMARY_FONT_SIZE -> {
                binding.textTitle.text = getString(R.string.hanja_setting_size_summary)
            }
        }

    }

    private fun setListener() {
        binding.buttonOk.setOnClickListener {
            // Prefs changes only here, so closing through Cancel leaves the saved size untouched.
            Prefs.putInt(type, value)
            EventBus.getDefault().post(HanjaFontSettingEvent())
            dismissAllowingStateLoss()
        }
        binding.buttonCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * An inner class, so rows can read and write the enclosing fragment's value directly; that
     * field, not mSelected, decides which row is checked.
     */
    internal inner class FontListAdapter(value: Int) : RecyclerView.Adapter<ViewHolder>() {
        private var mSelected: Int = -1
        private var mDefault: Int = -1
        var mContext: Context? = null
        lateinit var mList: ArrayList<Int>
        var mHolder: ViewHolder? = null

        init {
            // Font scale choices from 50% to 200% in steps of 10
            mList = ArrayList()
            for (i in 5..20) {
                mList.add(i * 10)
            }
        }

        fun getData(): ArrayList<Int> {
            return mList
        }

        override fun getItemCount(): Int {
            return mList.size
        }

        fun getSelected(): Int {
            return mSelected
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_font_list, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, i: Int) {
            mHolder = holder

            holder.applyTheme()

            val intVal = mList.get(i)

            // Only the 100 entry gets the default label appended, for example "100% " plus that
            // string, while others show plainly, such as "70%".
            if (intVal == 100) {
                mHolder!!.checktext_item.text = intVal.toString() + "% " + getString(R.string.hanja_setting_default)
            } else {
                mHolder!!.checktext_item.text = intVal.toString() + "%"
            }
            // A row is checked only when its number equals the pending value, so a saved value
            // outside the list, such as 95, leaves no row checked.
            mHolder!!.checktext_item.isChecked = mList.get(i) == this@HanjaFontSetting.value

            // The listener keeps the position i from this bind, and notifyDataSetChanged rebinds
            // every row so the old check mark clears and only the tapped row stays checked.
            mHolder!!.layout_item.setOnClickListener { view ->
                this@HanjaFontSetting.value = mList.get(i)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Looks up the row's three views once per inflated item_font_list view so binds can reuse
     * them.
     */
    internal class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var layout_item: LinearLayout = itemView.findViewById(R.id.layout_item)
        var checktext_item: CheckedTextView = itemView.findViewById(R.id.checktext_item)
        var underline: View = itemView.findViewById(R.id.underline)

        /**
         * Runs on every bind, so recycled rows are restyled each time they are reused.
         */
        fun applyTheme() {
            ThemeUtil.applyItemStyle(layout_item, checktext_item)
            checktext_item.setCheckMarkDrawable(ThemeUtil.getRadioButtonIconRes())
            underline.setBackgroundColor(ThemeUtil.getDividerListColor())
        }
    }
}
