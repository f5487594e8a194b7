package lib.page.core;

import org.w3c.dom.Node;

/**
 * Base of wrappers around one XML DOM node.
 */
public class XmlNodeBase {

    /**
     * Set once; wrappers read the node directly.
     */
    public final Node node;

    public XmlNodeBase(Node node) {
        this.node = node;
    }
}
