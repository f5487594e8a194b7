package lib.page.core

/**
 * Bus event from the review chooser asking the main screen to start the preview matching game.
 */
class MatchingGamePreviewEvent
