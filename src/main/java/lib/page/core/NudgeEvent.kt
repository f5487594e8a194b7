package lib.page.core

/**
 * Posted when a match-game nudge countdown on the main screen ends; type is "match" or
 * "prev_match".
 */
class NudgeEvent(val type: String)
