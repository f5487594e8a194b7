package lib.page.core

import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.ReviewItem

/** The review card holder is bound under both names. */
typealias HolderItem = ReviewHolderItem

/**
 * One card of the review list: the review row, the item it points to, the study time shown on its
 * back, and whether the card is still covered. idx is the review progress when the batch loaded.
 */
class ReviewHolderItem(
    val reviewItem: ReviewItem.Item,
    val item: Item3,
    val date: String,
    var isFlipWord: Boolean = true,
    val idx: Int = 0
) {
    // A covered card is one not yet flipped, so the view model counts what is still covered
    var isCovered: Boolean
        get() = isFlipWord
        set(value) {
            // isCovered and isFlipWord are one field under two names, so writes through either are
            // seen by both.
            isFlipWord = value
        }

    // The date and the next arrow show only on the back of the card
    val isDateHidden: Boolean
        get() = isCovered

    /**
     * A new card starts covered, because isFlipWord defaults to true.
     */
    fun setCover(cover: Boolean) {
        isCovered = cover
    }

    /**
     * Returns idx unchanged.
     */
    fun b(): Int = idx
}
