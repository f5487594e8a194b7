/*
 * Wraps a DOM Node by passing it to the XmlNodeBase constructor, adding nothing.
 */
package lib.page.core;

import org.w3c.dom.Node;

public class XmlNodeWrapper extends XmlNodeBase {
    public XmlNodeWrapper(Node node) {
        super(node);
    }
}
