/*
 * Function wrapper that turns an orientation into text through Container.Orientation.toString.
 */
package lib.page.core

object OrientationToString: Function1<Container.Orientation, String> {
    override fun invoke(v: Container.Orientation): String {
        return Container.Orientation.toString(v)
    }
}
