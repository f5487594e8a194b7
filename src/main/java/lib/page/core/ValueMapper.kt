package lib.page.core

/**
 * Maps a marker to another marker.
 */
abstract class ValueMapper {
    /**
     * Returns the marker that the given marker maps to.
     * @param marker The marker to map.
     */
    abstract fun transform(marker:Marker): Marker
}
