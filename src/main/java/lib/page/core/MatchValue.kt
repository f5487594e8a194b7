package lib.page.core

/**
 * A value ValueMatcher compares: its text.
 */
class MatchValue(val text: String)
