/*
 * Declares a final class with no members, so instances hold no state.
 */
package lib.page.core;

public final class EmptyMarker {

}
