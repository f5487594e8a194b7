package lib.page.core

/**
 * Base of the library's exceptions that carry only a message.
 */
open class AppException(message: String) : Exception(message)
