package lib.page.core

/**
 * Matches a question's text, read as a regular expression, against the whole of the content's text.
 */
object PatternMatcher {
    fun patternMatch(context: MatchContext, question: MatchValue, content: MatchValue): Boolean =
        Regex(question.text).matches(content.text)
}
