/*
 * An Error subclass that carries only a message string and no cause.
 */
package lib.page.core

class PageError(message: String) : Error(message)
