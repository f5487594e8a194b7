package lib.page.core;

/**
 * Base type of tree nodes.
 */
public interface BaseNode {
}
