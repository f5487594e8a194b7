/*
 * Final class with no members; it carries no state or behaviour.
 */
package lib.page.core;

public final class EmptyMarkerB2 {
}
