package lib.page.core

/**
 * Supplies a value when invoked.
 */
interface ValueProvider2<T> : () -> T
