/*
 * Fills the settings app-info row at construction with its title and the installed version name,
 * then applies the current theme's row style and summary colour.
 */
package lib.page.core

import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.databinding.ActivitySettingBinding

/** The app-info row of the settings screen: the installed version of the app. */
class AppInfoSettingSection(val binding: ActivitySettingBinding) {

    init {
        val context = binding.root.context
        binding.itemAppInfo.textItemSettingTitle.setText(R.string.setting_app_version)
        // The app's own package is always installed, so this lookup finds it; flag 0 asks for no
        // extra fields.
        binding.itemAppInfo.textItemSettingSummary.text =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        ThemeUtil.applyItemSettingStyle(binding.itemAppInfo.root, binding.itemAppInfo.textItemSettingTitle)
        binding.itemAppInfo.textItemSettingSummary.setTextColor(ThemeUtil.getThemedSummaryColor())
    }
}
