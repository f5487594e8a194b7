package lib.page.core;

/**
 * Visitor passed to Node2.accept, returning R and taking an argument of type D.
 */
public interface NodeVisitor<R, D> {
}
