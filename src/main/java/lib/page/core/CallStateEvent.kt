package lib.page.core

/**
 * Posted on the event bus when a call rings or is picked up, so an open lock screen can step
 * aside; the receiver posts it with no payload.
 */
class CallStateEvent(val data: Any?)
