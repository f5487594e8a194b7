/*
 * Open subclass of AbstractHolder that adds no members of its own.
 */
package lib.page.core

open class BaseHolder: AbstractHolder()
