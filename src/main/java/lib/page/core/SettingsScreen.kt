/*
 * Builds the settings screen on an ActivitySettingBinding. On construction it wires click
 * handlers, fills each row's icon, title, summary, toggle and visibility from UserSettings, Prefs
 * and the build constants, and then applies theme colors and checkbox drawables. Each toggle row
 * uses its checkbox as the current state: a click inverts it, writes the new value to UserSettings
 * or Prefs, and passes that value to PopupHelper.showSecondDialog. The theme and sort rows show
 * summaries looked up from string arrays, and the font rows open other screens through
 * ScreenNavigator. Lite builds hide several rows.
 */
package lib.page.core

import android.content.Intent
import android.view.View
import lib.page.core.util.ViewExtensions
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.ActivitySettingBinding
import lib.wordbit.popup.PopupHelper
import lib.wordbit.setting.SettingsConstants
import lib.wordbit.setting.noti.NotiReviewSettingActivity

/**
 * Every method reads and writes the row views of this binding directly, so one instance drives one
 * inflated settings layout.
 */
class SettingsScreen(
    val binding: ActivitySettingBinding
) {

    /**
     * Listeners are attached first but fire only after construction. The setup calls then load
     * content and stored state, and bindItems runs last, so theme colors and checkbox drawables
     * are applied over what the setup calls set.
     */
    init {
        setupClickListeners()
        setupThemeItem()
        setupNotiColorItem()
        setupReviewNotiItem()
        setupUseMarksItem()
        setupSortWordsItem()
        setupOkNextItem()
        setupShowMeaningItem()
        setupSwapItem()
        setupFontVocabItem()
        setupFontPhraseItem()
        bindItems()
    }

    /**
     * Colors the two section headers and then each row. The order of the row calls does not
     * matter, because each bind method touches only its own row's views.
     */
    private fun bindItems() {
        ThemeUtil.applyTextViewStyle(binding.headerGeneral)
        ThemeUtil.applyTextViewStyle(binding.headerNoti)
        bindThemeItem()
    bindNotiColorItem()
    bindReviewNotiItem()
    bindShowMeaningItem()
        bindUseMarksItem()
        bindSortWordsItem()
        bindOkNextItem()
        bindSwapItem()
        bindVocabFontItem()
        bindPhraseFontItem()
    }

    /**
     * Rows without a checkbox, such as this one, get only the item style, the summary color and
     * the divider color.
     */
    private fun bindNotiColorItem() {
        ThemeUtil.applyItemSettingStyle(
            binding.itemNotiColor.root,
            binding.itemNotiColor.textItemSettingTitle,
        )

        // The summary uses the themed summary color and the underline uses the divider color, the
        // same pair every bind method applies.
        binding.itemNotiColor.textItemSettingSummary.setTextColor(ThemeUtil.getThemedSummaryColor())
        binding.itemNotiColor.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    private fun bindReviewNotiItem() {
        ThemeUtil.applyItemSettingStyle(
            binding.itemReviewNotiSetting.root,
            binding.itemReviewNotiSetting.textItemSettingTitle,
        )

        binding.itemReviewNotiSetting.textItemSettingSummary.setTextColor(ThemeUtil.getThemedSummaryColor())
        binding.itemReviewNotiSetting.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    private fun bindSwapItem() {
        ThemeUtil.applyItemSettingStyle(
            binding.itemButtonSwap.root,
            binding.itemButtonSwap.textItemSettingTitle,
        )

        binding.itemButtonSwap.textItemSettingSummary.setTextColor(ThemeUtil.getThemedSummaryColor())
        // Toggle rows also get the themed checkbox drawable.
        binding.itemButtonSwap.checkItemSettingToggle.setButtonDrawable(ThemeUtil.getThemeCheckboxRes())
        binding.itemButtonSwap.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    private fun bindPhraseFontItem() {
        ThemeUtil.applyItemSettingStyle(
            binding.itemFontPhrase.root,
            binding.itemFontPhrase.textItemSettingTitle,
        )

        binding.itemFontPhrase.textItemSettingSummary.setTextColor(ThemeUtil.getThemedSummaryColor())
        binding.itemFontPhrase.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    private fun bindVocabFontItem() {
        ThemeUtil.applyItemSettingStyle(
            binding.itemFontVocb.root,
            binding.itemFontVocb.textItemSettingTitle,
        )

        binding.itemFontVocb.textItemSettingSummary.setTextColor(ThemeUtil.getThemedSummaryColor())
        binding.itemFontVocb.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    private fun bindOkNextItem() {
        ThemeUtil.applyItemSettingStyle(
            binding.itemOkButtonNext.root,
            binding.itemOkButtonNext.textItemSettingTitle,
        )

        binding.itemOkButtonNext.textItemSettingSummary.setTextColor(ThemeUtil.getThemedSummaryColor())
        binding.itemOkButtonNext.checkItemSettingToggle.setButtonDrawable(ThemeUtil.getThemeCheckboxRes())
        binding.itemOkButtonNext.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    private fun bindShowMeaningItem() {
        ThemeUtil.applyItemSettingStyle(
            binding.itemShowMeaning.root,
            binding.itemShowMeaning.textItemSettingTitle,
        )

        binding.itemShowMeaning.textItemSettingSummary.setTextColor(ThemeUtil.getThemedSummaryColor())
        binding.itemShowMeaning.checkItemSettingToggle.setButtonDrawable(ThemeUtil.getThemeCheckboxRes())
        binding.itemShowMeaning.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    private fun bindSortWordsItem() {
        ThemeUtil.applyItemSettingStyle(
            binding.itemSortWords.root,
            binding.itemSortWords.textItemSettingTitle
        )

        binding.itemSortWords.textItemSettingSummary.setTextColor(ThemeUtil.getThemedSummaryColor())
        binding.itemSortWords.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    private fun bindThemeItem() {
        ThemeUtil.applyItemSettingStyle(
            binding.itemTheme.root,
            binding.itemTheme.textItemSettingTitle
        )

        // The title color is set again after applyItemSettingStyle, so for this row the themed
        // title color wins over whatever that style call set.
        binding.itemTheme.textItemSettingTitle.setTextColor(ThemeUtil.getThemedTitleColor())
        binding.itemTheme.textItemSettingSummary.setTextColor(ThemeUtil.getThemedSummaryColor())
        binding.itemTheme.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    private fun bindUseMarksItem() {
        ThemeUtil.applyItemSettingStyle(
            binding.itemUseMarks.root,
            binding.itemUseMarks.textItemSettingTitle
        )

        binding.itemUseMarks.textItemSettingSummary.setTextColor(ThemeUtil.getThemedSummaryColor())
        binding.itemUseMarks.checkItemSettingToggle.setButtonDrawable(ThemeUtil.getThemeCheckboxRes())
        binding.itemUseMarks.underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    private fun setupClickListeners() {
        // The outer with brings ViewExtensions into scope, so onThrottleClick can be called on
        // each row's root view.
        with(ViewExtensions) {
        with(binding) {
            itemNotiColor.root.onThrottleClick {
                // Opens an info popup with the clicked view's context; this row saves nothing.
                InfoPopupDialog(it.context).show()
            }

            itemReviewNotiSetting.root.onThrottleClick {
                // Starts NotiReviewSettingActivity from the clicked view's context.
                Intent(it.context, NotiReviewSettingActivity::class.java).also { intent ->
                    it.context.startActivity(intent)
                }
            }

            itemUseMarks.root.onThrottleClick {
                // The checkbox holds the current value, so reading it, inverting it and storing
                // the inverse keeps the box and the setting in step. This relies on
                // setupUseMarksItem having checked the box from UserSettings. Example: if the box
                // is checked, a click gives false, the box unchecks, userMarks becomes false and
                // showSecondDialog receives false.
                val checkedState = itemUseMarks.checkItemSettingToggle.isChecked
                itemUseMarks.checkItemSettingToggle.isChecked = !checkedState
                UserSettings.userMarks = !checkedState
                PopupHelper.showSecondDialog(!checkedState)
            }

            itemShowMeaning.root.onThrottleClick {
                val checkedState = itemShowMeaning.checkItemSettingToggle.isChecked
                itemShowMeaning.checkItemSettingToggle.isChecked = !checkedState
                // Unlike the other toggles, this value goes to Prefs under MODE_SHOW_MEANING, the
                // same key that setupShowMeaningItem reads.
                Prefs.putBoolean(SettingsConstants.MODE_SHOW_MEANING, !checkedState)
                PopupHelper.showSecondDialog(!checkedState)
            }

            itemSortWords.root.onThrottleClick {
                // Free users get the warning instead of the dialog. warnRandomOrder checks the
                // same condition again, so any other caller of it still reaches only free users.
                if (PurchaseManager.get().isFreeUser()) {
                    warnRandomOrder()
                } else {
                    SortWordsDialog().apply {
                        setSelectListener(object : SortWordsDialog.SelectListener {
                            override fun onSortSelected(sortKey: String?, sortTitle: String?) {
                                // The !! throws if the dialog reports a null key. The summary then
                                // shows the chosen title directly, without another lookup through
                                // getSortTitle.
                                UserSettings.displayOrder = sortKey!!
                                itemSortWords.textItemSettingSummary.text = sortTitle
                            }
                        })
                    }.show()
                }
            }

            itemOkButtonNext.root.onThrottleClick {
                val checkedState = itemOkButtonNext.checkItemSettingToggle.isChecked
                itemOkButtonNext.checkItemSettingToggle.isChecked = !checkedState
                UserSettings.okButtonNext = !checkedState
                // The summary text follows the new value with the same on and off strings that
                // setupOkNextItem shows on load.
                itemOkButtonNext.textItemSettingSummary.setText(
                    if (!checkedState) R.string.des_ok_button_next_on else R.string.des_ok_button_next_off
                )
                PopupHelper.showSecondDialog(!checkedState)
            }

            itemButtonSwap.root.onThrottleClick {
                val checkedState = itemButtonSwap.checkItemSettingToggle.isChecked
                itemButtonSwap.checkItemSettingToggle.isChecked = !checkedState
                UserSettings.buttonSwap = !checkedState
                itemButtonSwap.textItemSettingSummary.setText(
                    if (!checkedState) R.string.des_button_swap_on else R.string.des_button_swap_off
                )
                PopupHelper.showSecondDialog(!checkedState)
            }

    // The font rows save nothing here and only navigate through ScreenNavigator.
    itemFontVocb.root.onThrottleClick {
                ScreenNavigator.openVocabSize()
            }

            itemFontPhrase.root.onThrottleClick {
                ScreenNavigator.openPhraseSize()
            }
        }
        }

    }

    private fun setupFontPhraseItem() {
    with(binding) {

            itemFontPhrase.root.apply {
                // The checks run in order. Lite hides the row first, the vnkr flavor leaves
                // visibility untouched even in beginner builds, and beginner builds of other
                // flavors hide it.
                if (ScreenNavigator.getConstants().isLite) {
                    visibility = View.GONE
                } else if (ScreenNavigator.getConstants().flavor == "vnkr") {
                    // The "vnkr" flavor always keeps the phrase font item
                } else if (ScreenNavigator.getConstants().isBeginner) {
                    visibility = View.GONE
                }
            }

            itemFontPhrase.imageItemSettingIcon.setImageResource(R.drawable.setting_fontsize)
            itemFontPhrase.textItemSettingTitle.setText(R.string.title_font_phrase)
            // The summary is hidden, so this row shows only its icon and title.
            itemFontPhrase.textItemSettingSummary.visibility = View.GONE


    }
}

    /**
     * These three read the stored values that decide whether each toggle starts checked.
     */
    private fun isUseMarksEnabled() = UserSettings.isUserMarks()

    private fun isSwapEnabled() = UserSettings.isButtonSwap()

    private fun isOkNextEnabled() = UserSettings.isOkButtonNext()

    /**
     * Shows the unsupported random-order message only when PurchaseManager reports a free user.
     */
    private fun warnRandomOrder() {
        if (PurchaseManager.get().isFreeUser()) {
            PopupHelper.showMessage(R.string.des_not_support_random_order, null)
        }
    }

    // Maps each theme key to its localized title and looks up the current one
    private fun getThemeTitle(): String? {
        // Keys pair with R.array.titles_theme_color by position: the title at index 0 belongs to
        // random, index 1 to theme2, and so on. The array order must therefore match this list.
        val themeKeys = arrayOf(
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
            "theme11"
        )

        val values = binding.root.resources.getStringArray(R.array.titles_theme_color)
        return HashMap<String, String>().apply {
            // repeat runs once per string in the array, so indexing past the 13 keys would throw
            // if the array were longer. The lookup returns null when themeType matches no key,
            // which leaves the summary empty.
            repeat(values.size) { index ->
                put(themeKeys[index], values[index])
            }
        }[UserSettings.themeType]
    }

    /**
     * Lite builds hide the row, but its icon, title and summary are filled either way.
     */
    private fun setupThemeItem() {
        if (ScreenNavigator.getConstants().isLite) {
            binding.itemTheme.root.setVisibility(View.GONE)
        }
        binding.itemTheme.imageItemSettingIcon.setImageResource(R.drawable.setting_theme)
        binding.itemTheme.textItemSettingTitle.setText(R.string.title_theme)
        binding.itemTheme.textItemSettingSummary.text = getThemeTitle()
    }

    private fun setupUseMarksItem() {
        if (ScreenNavigator.getConstants().isLite) {
            binding.itemUseMarks.root.visibility = View.GONE
        }
        binding.itemUseMarks.apply {
            imageItemSettingIcon.setImageResource(R.drawable.setting_emoji)
            textItemSettingTitle.setText(R.string.title_use_mark)
            textItemSettingSummary.setText(R.string.des_use_mark)
            checkItemSettingToggle.visibility = View.VISIBLE
            // The box is checked from UserSettings, so the first click inverts the stored value.
            checkItemSettingToggle.isChecked = isUseMarksEnabled()
        }
    }

    // Hidden in lite builds and when either language code of the package string is English
    private fun setupShowMeaningItem() {
    // Both substring calls need a packageString of at least four characters, or substring throws.
    // Example: a string that starts with en hides the row, and so does one whose third and fourth
    // characters are en.
    if (ScreenNavigator.getConstants().isLite || ("en" == ScreenNavigator.getConstants().packageString.substring(0, 2)) || ("en" == ScreenNavigator.getConstants().packageString.substring(2, 4))) {
            binding.itemShowMeaning.root.visibility = View.GONE
        } else {
            binding.itemShowMeaning.root.visibility = View.VISIBLE
            binding.itemShowMeaning.imageItemSettingIcon.setImageResource(R.drawable.show_english_meaning_icon)

            binding.itemShowMeaning.textItemSettingSummary.visibility = View.GONE
            binding.itemShowMeaning.textItemSettingTitle.setText(R.string.show_meaning)
            binding.itemShowMeaning.textItemSettingTitle.setTextColor(ThemeUtil.getThemedTitleColor())

            binding.itemShowMeaning.checkItemSettingToggle.visibility = View.VISIBLE
            binding.itemShowMeaning.checkItemSettingToggle.setButtonDrawable(ThemeUtil.getThemeCheckboxRes())
            // The default is true when MODE_SHOW_MEANING has never been written, so the box starts
            // checked on first run.
            val checked = Prefs.getBoolean(
                SettingsConstants.MODE_SHOW_MEANING,
                true
            )
            binding.itemShowMeaning.checkItemSettingToggle.isChecked = checked

        }

    }

    private fun setupSwapItem() {
        binding.itemButtonSwap.apply {
            imageItemSettingIcon.setImageResource(R.drawable.setting_swaphoriz)
            textItemSettingTitle.setText(R.string.title_button_swap)
            checkItemSettingToggle.visibility = View.VISIBLE
            val isUseSwap = isSwapEnabled()
            checkItemSettingToggle.isChecked = isUseSwap
            // The summary is picked from the stored value with the same on and off strings that
            // the click handler uses.
            textItemSettingSummary.setText(
                if (isUseSwap) R.string.des_button_swap_on else R.string.des_button_swap_off
            )
        }
    }

    /**
     * This row has no toggle and no summary; its click only opens the info popup.
     */
    private fun setupNotiColorItem() {
        binding.itemNotiColor.apply {
            imageItemSettingIcon.setImageResource(R.drawable.ic_alarm_color)
            textItemSettingTitle.setText(R.string.title_notibar_color)
            textItemSettingSummary.visibility = View.GONE
        }
    }

    private fun setupReviewNotiItem() {
        binding.itemReviewNotiSetting.apply {
            imageItemSettingIcon.setImageResource(R.drawable.ic_review_setting)
            textItemSettingTitle.setText(R.string.title_review_noti_setting2)
            textItemSettingSummary.setText(R.string.txt_noti_review_advance)
            // The summary is made visible explicitly, unlike rows such as the notification color
            // row, whose summaries are hidden.
            textItemSettingSummary.visibility = View.VISIBLE
        }
    }

    private fun setupSortWordsItem() {
        binding.itemSortWords.apply {
            imageItemSettingIcon.setImageResource(R.drawable.setting_random)
            textItemSettingTitle.setText(R.string.title_sort_words)
            textItemSettingSummary.text = getSortTitle()
            // The row is hidden unconditionally after its content is filled, so its click handler
            // can fire only once the row is made visible again.
            root.visibility = View.GONE
        }
    }

    /**
     * Uses the same positional pairing as getThemeTitle: array index 0 maps to random, 1 to
     * planned and 2 to alphabet. A displayOrder that matches none of them yields null.
     */
    private fun getSortTitle(): String? {
        val keys = arrayOf("random", "planned", "alphabet")
        val values =
            binding.root.resources.getStringArray(R.array.titles_sort_words)
        return HashMap<String, String>().apply {
            repeat(values.size) { index ->
                put(keys[index], values[index])
            }
        }[UserSettings.displayOrder]
    }

    private fun setupOkNextItem() {
        binding.itemOkButtonNext.apply {
            imageItemSettingIcon.setImageResource(R.drawable.setting_nextword)
            textItemSettingTitle.setText(R.string.title_ok_button_next)
            // Unlike the lite-dependent rows, this row is forced visible here.
            root.visibility = View.VISIBLE
            checkItemSettingToggle.visibility = View.VISIBLE
            val isUseOkNext = isOkNextEnabled()
            checkItemSettingToggle.isChecked = isUseOkNext
            binding.itemOkButtonNext.textItemSettingSummary.setText(
                if (isUseOkNext) R.string.des_ok_button_next_on else R.string.des_ok_button_next_off
            )
        }
    }

    /**
     * Lite builds hide the row; the icon and title are set either way, and the summary is hidden.
     */
    private fun setupFontVocabItem() {
        if (ScreenNavigator.getConstants().isLite) {
            binding.itemFontVocb.root.visibility = View.GONE
        }
        binding.itemFontVocb.imageItemSettingIcon.setImageResource(R.drawable.setting_fontsize)
        binding.itemFontVocb.textItemSettingTitle.setText(R.string.title_font_vobcab)
        binding.itemFontVocb.textItemSettingSummary.visibility = View.GONE
    }

}
