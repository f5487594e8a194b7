/*
 * Marker interface with a type parameter; it adds no members to Marker.
 */
package lib.page.core;

public interface TypedMarker<T> extends Marker {
}
