package lib.page.core

/** The navigator as AppContext holds it (AppContext.settings); ScreenNavigator is the one in use. */
open class BaseNavigator
