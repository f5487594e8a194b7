/*
 * Empty interface with no members, usable only as a type tag.
 */
package lib.page.core;

public interface TypedMarker2 {
}
