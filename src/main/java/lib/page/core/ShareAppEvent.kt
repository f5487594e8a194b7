package lib.page.core

/**
 * Posted on the event bus when the user picks an app in the congratulation share chooser; data is
 * the chosen component.
 */
class ShareAppEvent(val data: Any?)
