package lib.page.core

/**
 * The word list could not read its items from the databases.
 */
class DataLoadException @JvmOverloads constructor(message: String? = null, cause: Throwable? = null) :
    Exception(message, cause)
