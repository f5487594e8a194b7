/*
 * An exception type that carries only a message and extends AppException.
 */
package lib.page.core

class MessageException(message: String) : AppException(message) {
}
