package lib.page.core

/**
 * Bus event asking the main screen to open a matching game; true for the preview game.
 */
class MatchGameEvent(val isPreview: Boolean)
