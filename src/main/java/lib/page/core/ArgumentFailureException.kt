/*
 * An open IllegalArgumentException subclass that takes a message and an optional cause.
 */
package lib.page.core

open class ArgumentFailureException : IllegalArgumentException {
    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
