package lib.page.core

/**
 * Posted when the learner taps the preview-match button on the card; fromUser is true for a tap.
 */
class PrevMatchEvent(val fromUser: Boolean)
