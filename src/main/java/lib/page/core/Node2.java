/*
 * Declares a node that accepts visitors and can be copied or detached.
 */
package lib.page.core;

public interface Node2 extends BaseNode, NodeMarker {
    
    <R, D> R accept(NodeVisitor<R, D> visitor, D arg);

    Node2 copyNode();

    Node2 detach();
}
