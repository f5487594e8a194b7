package lib.page.core

/**
 * The game nudge timers' name for the learning card's bus event: a countdown that ends posts
 * "match" or "prev_match", which the card's Container plays on its game buttons.
 */
typealias NudgeEvent = MessageEvent
