package lib.page.core

/** The support rows of the settings screen (feedback, store, share, tutorial, battery, call alert) are built by SettingItems. */
typealias SupportSettingSection = SettingItems
