package lib.page.core

/**
 * Thrown when the repeat session's range is inverted (its last item lies before its first).
 */
class ItemRangeException : RuntimeException()
