package lib.page.core;

/**
 * Marks a type as a tree node.
 */
public interface NodeMarker {
}
