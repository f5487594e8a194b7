package lib.page.core

/**
 * Exception carrying only a message.
 */
class LibraryException : Exception {
    /**
     * Construct a new Exception with the specified detail message
     */
    constructor(message: String) : super(message)
}
