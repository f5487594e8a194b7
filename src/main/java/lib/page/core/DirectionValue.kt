/*
 * Exposes Direction.Companion.serialize as a function mapping a Direction to a value.
 */
package lib.page.core

internal object DirectionValue : Function1<Direction, Any> by Direction.Companion::serialize
