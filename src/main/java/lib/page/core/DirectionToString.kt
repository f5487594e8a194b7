/*
 * Function wrapper that delegates to Direction.toString, typed to return Any rather than String.
 */
package lib.page.core

object DirectionToString: Function1<Direction, Any> {
    override fun invoke(v: Direction): Any {
        return Direction.toString(v)
    }
}
