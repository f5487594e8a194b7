package lib.page.core

/**
 * Value that a ValueMapper transforms; TypedMarker extends it.
 */
interface Marker
