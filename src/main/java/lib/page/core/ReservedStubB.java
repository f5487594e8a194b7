/*
 * Declares an empty final class that holds no fields, methods or behavior.
 */
package lib.page.core;

public final class ReservedStubB {}
