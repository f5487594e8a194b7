/*
 * Declares an empty class with no members, constructor arguments or behavior.
 */
package lib.page.core

class StabilityMarker
