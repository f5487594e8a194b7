/*
 * An abstract mutable collection of nullable elements that adds nothing to MutableCollection, so
 * subclasses supply every member.
 */
package lib.page.core

abstract class ObjectCollection : MutableCollection<Any?> {}
