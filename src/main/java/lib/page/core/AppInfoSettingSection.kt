package lib.page.core

import lib.wordbit.databinding.ActivitySettingBinding

/** The app-info row of the settings screen; its binding is not in the sources. */
class AppInfoSettingSection(val binding: ActivitySettingBinding)
