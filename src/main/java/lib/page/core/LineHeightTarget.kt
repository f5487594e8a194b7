/*
 * Contract for any target that accepts a fixed line height as an integer.
 */
package lib.page.core

interface LineHeightTarget {
    fun setFixedLineHeight(lineHeight: Int)
}
