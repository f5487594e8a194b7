package lib.page.core

/**
 * Bus event for the game nudges: "match", "prev_match" or "cancel".
 */
class MatchEvent(val action: String)
