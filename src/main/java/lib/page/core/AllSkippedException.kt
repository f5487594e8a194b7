package lib.page.core

/**
 * Thrown by RepeatManager when every item of the repeat list is marked skipped, so there is no
 * next item to repeat.
 */
class AllSkippedException : Exception()
