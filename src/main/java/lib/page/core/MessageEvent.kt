package lib.page.core

/**
 * A named request to the learning screen over the event bus ("match", "prev_match" start the
 * game nudges, "cancel" stops them).
 */
class MessageEvent(val action: String)
