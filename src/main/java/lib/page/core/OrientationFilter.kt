/*
 * Type predicate that returns true only when the value is a Container.Orientation.
 */
package lib.page.core

object OrientationFilter: Function1<Any, Boolean> {
    override fun invoke(it: Any): Boolean {
        return it is Container.Orientation
    }
}
