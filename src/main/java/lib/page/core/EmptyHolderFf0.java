/*
 * Final class with no members declared, carrying no state or behavior.
 */
package lib.page.core;

public final class EmptyHolderFf0 {
}
