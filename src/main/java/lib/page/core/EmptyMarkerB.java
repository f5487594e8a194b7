/*
 * Declares an empty final class that has no fields or methods.
 */
package lib.page.core;

public final class EmptyMarkerB {
}
