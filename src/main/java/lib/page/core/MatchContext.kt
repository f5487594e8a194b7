package lib.page.core

/**
 * The shared context ValueMatcher hands to PatternMatcher; it carries no settings.
 */
object MatchContext
