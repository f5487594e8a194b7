/*
 * Wraps one VAST DOM node and reads, through XmlHelper, the text of its HTML, iframe or static
 * resource child and the static resource's creativeType attribute.
 */
package com.tappx.bitmap;

import org.w3c.dom.Node;

public class VastResource {

    private final org.w3c.dom.Node node;

    public VastResource(Node node) {
        this.node = node;
    }

    public String getHtmlResource() {
        org.w3c.dom.Node child = XmlHelper.findChildByName(node, "HTMLResource");
        return XmlHelper.getTextContent(child);
    }

    public String getIFrameResource() {
        org.w3c.dom.Node child = XmlHelper.findChildByName(node, "IFrameResource");
        return XmlHelper.getTextContent(child);
    }

    public String getStaticResource() {
        org.w3c.dom.Node child = XmlHelper.findChildByName(node, "StaticResource");
        return XmlHelper.getTextContent(child);
    }

    /**
     * Reads the attribute from the StaticResource child and lower-cases it, so "Image/PNG" becomes
     * "image/png", while a missing attribute stays null.
     */
    public String getCreativeType() {
        org.w3c.dom.Node child = XmlHelper.findChildByName(node, "StaticResource");
        String type = XmlHelper.getAttribute(child, "creativeType");
        if (type != null) {
            type = type.toLowerCase();
        }
        return type;
    }

}
