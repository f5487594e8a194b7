package lib.page.core

import lib.wordbit.databinding.ActivitySettingBinding

/** The pronunciation rows of the settings screen; their bindings (voice, stress marks, item click dialogs) are not in the sources. */
class PronunciationSettingSection(val binding: ActivitySettingBinding)
