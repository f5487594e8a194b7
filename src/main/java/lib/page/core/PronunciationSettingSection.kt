/*
 * Builds and runs the pronunciation rows of the settings screen. The init block attaches the tap
 * listeners, fills each row's title and summary, and applies the theme colors last. Each fill and
 * each tap builds its own adapter and calls refreshData, so nothing is kept between calls. After
 * OK, the chosen key is written to UserSettings and the row is filled again with a new adapter.
 */
package lib.page.core

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.util.ViewExtensions
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.ActivitySettingBinding
import lib.wordbit.databinding.ItemSettingBinding
import lib.wordbit.setting.pronunciation.ChoiceVoiceItemAdapter
import lib.wordbit.setting.pronunciation.ContentClickItemAdapter
import lib.wordbit.setting.pronunciation.DialogStressMarkNSyllableItemAdapter

/**
 * The pronunciation rows of the settings screen: voice, stress marks and item click. Each row shows
 * its title and the stored choice (the adapter's selectedTitle); a tap opens the adapter's choices,
 * and OK stores the adapter's selectedKey in UserSettings, which the card reads.
 */
class PronunciationSettingSection(val binding: ActivitySettingBinding) {

    init {
        setupClickListeners()
        bindChoiceVoiceItem()
        bindStressMarkNSyllableItem()
        bindContentClickItem()
        applyThemeColors()
    }

    /**
     * The adapter here is only read for its selectedTitle and is then dropped; the same method
     * runs again after OK to update the summary.
     */
    fun bindChoiceVoiceItem() {
        val adapter = ChoiceVoiceItemAdapter(binding.root.context).apply { refreshData() }
        binding.itemChoiceVoice.textItemSettingTitle.setText(R.string.title_choice_voice)
        binding.itemChoiceVoice.textItemSettingSummary.text = adapter.selectedTitle
    }

    fun bindStressMarkNSyllableItem() {
        val adapter = DialogStressMarkNSyllableItemAdapter(binding.root.context).apply { refreshData() }
        binding.itemStressMarkNSyllable.textItemSettingTitle.setText(R.string.title_stress_mark_n_syllable)
        binding.itemStressMarkNSyllable.textItemSettingSummary.text = adapter.selectedTitle
    }

    fun bindContentClickItem() {
        val adapter = ContentClickItemAdapter(binding.root.context).apply { refreshData() }
        binding.itemContentClick.textItemSettingTitle.setText(R.string.title_content_click)
        binding.itemContentClick.textItemSettingSummary.text = adapter.selectedTitle
    }

    private fun setupClickListeners() {
        // A tap makes its own adapter, separate from the one behind the summary. The OK lambda
        // captures this adapter, which is also the one the dialog's list uses, so its selectedKey
        // is the user's pick.
        ViewExtensions.onThrottleClick(binding.itemChoiceVoice.root) {
            val adapter = ChoiceVoiceItemAdapter(it.context).apply { refreshData() }
            showChoices(R.string.title_choice_voice, adapter) {
                // The key is stored before the rebind, so the new adapter made there is refreshed
                // only after the new key is written.
                UserSettings.voiceType = adapter.selectedKey
                bindChoiceVoiceItem()
            }
        }
        ViewExtensions.onThrottleClick(binding.itemStressMarkNSyllable.root) {
            val adapter = DialogStressMarkNSyllableItemAdapter(it.context).apply { refreshData() }
            showChoices(R.string.title_stress_mark_n_syllable, adapter) {
                UserSettings.stressMarkNSyllable = adapter.selectedKey
                bindStressMarkNSyllableItem()
            }
        }
        ViewExtensions.onThrottleClick(binding.itemContentClick.root) {
            val adapter = ContentClickItemAdapter(it.context).apply { refreshData() }
            showChoices(R.string.title_content_click, adapter) {
                UserSettings.wordSign = adapter.selectedKey
                bindContentClickItem()
            }
        }
    }

    /** A plain dialog listing the adapter's choices; OK runs onOk and closes it. */
    private fun showChoices(title: Int, adapter: RecyclerView.Adapter<*>, onOk: () -> Unit) {
        // Each call makes a new dialog that is not kept anywhere. In this code only the OK button
        // runs onOk, so closing the dialog any other way leaves UserSettings unchanged.
        val dialog = BaseDialog(binding.root.context)
        dialog.setContentView(R.layout.dialog_setting_choice)
        dialog.findViewById<TextView>(R.id.text_title).also {
            it.setText(title)
            it.setBackgroundColor(ThemeUtil.getStatusBarColor())
        }
        // The list gets the caller's adapter, so any selection made in the list changes the
        // adapter that onOk later reads.
        dialog.findViewById<RecyclerView>(R.id.list_choice).also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
        dialog.findViewById<Button>(R.id.button_ok).also {
            ThemeUtil.applyPlainButtonStyle(it)
            it.setOnClickListener {
                // onOk runs before dismiss, so the row's summary is updated while the dialog is
                // still open.
                onOk()
                dialog.dismiss()
            }
        }
        dialog.findViewById<View>(R.id.field_choice).setBackgroundColor(ThemeUtil.getContentBgColor())
        dialog.show()
    }

    fun applyThemeColors() {
        ThemeUtil.applyTextViewStyle(binding.headerPronunciation)
        // The three rows share the ItemSettingBinding layout, so one loop styles all of them; the
        // header is styled on its own just above.
        for (item in listOf(binding.itemChoiceVoice, binding.itemStressMarkNSyllable, binding.itemContentClick)) {
            applyItemTheme(item)
        }
    }

    private fun applyItemTheme(item: ItemSettingBinding) {
        ThemeUtil.applyItemSettingStyle(item.root, item.textItemSettingTitle)
        item.textItemSettingSummary.setTextColor(ThemeUtil.getThemedSummaryColor())
        item.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }
}
