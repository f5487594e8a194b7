package lib.page.core

/** Bus event: the review type picked in the review selection dialog. */
class ReviewTypeEvent(val type: Int)
