package lib.page.core

/**
 * Simple class name of a value, for toString output.
 */
internal fun classSimpleName(value: Any): String = value::class.java.simpleName
