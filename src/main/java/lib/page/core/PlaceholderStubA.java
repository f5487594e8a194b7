/*
 * A final class with no members, state or behavior of its own.
 */
package lib.page.core;

public final class PlaceholderStubA {}
