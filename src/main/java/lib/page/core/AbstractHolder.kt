package lib.page.core

/**
 * Base of holder classes; it holds no state of its own.
 */
abstract class AbstractHolder
