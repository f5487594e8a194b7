/*
 * Final class declaring nothing, so it has only the default constructor.
 */
package lib.page.core;

public final class EmptyMarkerC2 {
}
