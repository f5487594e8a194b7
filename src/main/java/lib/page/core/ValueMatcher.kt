/*
 * Compares a question value with content through PatternMatcher, using MatchContext.
 */
package lib.page.core

object ValueMatcher {
    fun matches(question: MatchValue, content: MatchValue): Boolean {
        return PatternMatcher.patternMatch(MatchContext, question, content)
    }
}
