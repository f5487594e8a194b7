/*
 * Parses a string into a Container.Orientation by matching it against each constant's value,
 * returning null when neither HORIZONTAL nor VERTICAL matches.
 */
package lib.page.core

object OrientationParser: Function1<String, Container.Orientation?> {
    override fun invoke(string: String): Container.Orientation? {
        return when (string) {
            Container.Orientation.HORIZONTAL.value -> Container.Orientation.HORIZONTAL
            Container.Orientation.VERTICAL.value -> Container.Orientation.VERTICAL
            else -> null
        }
    }
}
