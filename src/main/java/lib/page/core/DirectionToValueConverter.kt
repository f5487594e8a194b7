/*
 * Function object that maps a Direction through Direction.toValueString, returning the result
 * typed as Any.
 */
package lib.page.core

object DirectionToValueConverter : (Direction) -> Any {
    override fun invoke(v: Direction): Any = Direction.toValueString(v)
}
