/*
 * Final class with no fields, methods or declared constructors.
 */
package lib.page.core;

public final class EmptyMarkerG {
}
