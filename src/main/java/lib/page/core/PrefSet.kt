package lib.page.core

/**
 * A set of preference values of any type.
 */
class PrefSet(val values: Set<Any>)
