package lib.page.core;

/**
 * Marks a class that provides values through static methods; it has no instance members.
 */
public interface ValueProvider3 {
}
