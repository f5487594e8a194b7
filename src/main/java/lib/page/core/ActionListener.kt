package lib.page.core

/** The settings screen's name for the theme dialog's listener. */
typealias ActionListener = ThemeListener
