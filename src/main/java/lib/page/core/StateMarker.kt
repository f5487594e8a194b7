package lib.page.core

/**
 * Marks an object that names one state, such as ActiveState.
 */
interface StateMarker
