/*
 * Holds four integers as an immutable value; its toString prints them under the label Fourth
 * rather than the class name.
 */
package lib.page.core

data class DailyReviewInfo(
    val first: Int,
    val second: Int,
    val third: Int,
    val fourth: Int,
) {


    override fun toString(): String {
        return "Fourth(first=$first, second=$second, third=$third, fourth=$fourth)"
    }

}
