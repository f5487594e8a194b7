package com.tappx.bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Utilities for managing and querying an XML document.
 */
public abstract class XmlHelper {

    /**
     * Return the Child node matching the specified name, with an attribute matching the given value
     *  @param node          parent Node
     *  @param childName     Child name to match, note that cannot be null.
     *  @param attributeName Attribute name to match, might be null.
     *  @param attrValues    List of attribute values to match by, might be null.
     * @return the child Node matching the given name and the first matching attribute or null if
     *              not found.
     */
    public static Node findChild(Node node, String childName, String attributeName, List attrValues) {
        // A null node or childName gives null rather than throwing.
        if (node == null || childName == null) {
            return null;
        }

        List couples = findChildren(node, childName, attributeName, attrValues);

        // Only the first match in document order is returned.
        return (couples == null || couples.isEmpty()) ? null : (Node) couples.get(0);
    }

    /**
     * Return the children node matching the specified name, with an attribute matching the given value
     *  @param node          parent Node
     *  @param childName     Child name to match, note that cannot be null.
     *  @param attributeName Attribute name to match, might be null.
     *  @param attrValues    List of attribute values to match by, might be null.
     * @return the list of children Node matching the given name and the first matching attribute or
     *              null if node or childName is null.
     */
    public static List findChildren(Node node, String childName, String attributeName, List attrValues) {
        // Null input gives null, not an empty list, so callers must handle both null and empty.
        if (node == null || childName == null) {
            return null;
        }

        List matchingChildren = new ArrayList();
        NodeList childNodes = node.getChildNodes();

        // Only direct children are scanned, not deeper descendants. Names are compared exactly,
        // including any namespace prefix.
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node child = childNodes.item(i);

            if (child.getNodeName().equals(childName) && matchesAttribute(child, attributeName,
                    attrValues)) {
                matchingChildren.add(child);
            }
        }

        return matchingChildren;
    }

    /**
     * Return the Child node matching the specified name.
     *
     * @param node        parent Node
     * @param elementName Child name to match.
     * @return the child Node matching the given name and the first matching attribute or null if
     *              not found.
     * @see #findChild(Node, String, String, List)
     */
    public static Node findChildByName(Node node, String elementName) {
        return findChild(node, elementName, null, null);
    }

    /**
     * Return the children node matching the specified name.
     *
     * @param node        parent Node
     * @param elementName Child name to match, note that cannot be null.
     * @return the children  nodes matching the given name and the first matching attribute or may
     *              be empty if not found.
     * @see #findChildren(Node, String, String, List)
     */
    public static List findChildrenByName(Node node, String elementName) {
        return findChildren(node, elementName, null, null);
    }

    /**
     * Does the given node contain an attribute with the given name? If so, is that attribute's
     * value
     * among the allowed ones?
     * Name and value are case-sensitive.
     *
     * @param node the node to check
     * @return true if attributeName or attrValues is null, otherwise whether the attribute exists
     *              and its value is among attrValues
     */
    public static boolean matchesAttribute(Node node, String attributeName, List attrValues) {
        // With either filter null, every node matches, so attribute filtering is off.
        if (attributeName == null || attrValues == null) {
            return true;
        }

        NamedNodeMap attrs = node.getAttributes();
        // getAttributes is null for non-element nodes such as text, and those never match.
        if (attrs != null) {
            Node attr = attrs.getNamedItem(attributeName);
            if (attr != null) {
                String attrValue = attr.getNodeValue();
                // With an empty list, no value matches.
                return attrValues.contains(attrValue);
            }
        }

        return false;
    }

    /**
     * Trims the value found.
     * @param node the node to get the text
     * @return the first text value of the node does trims spaces
     */
    public static String getTextContent(Node node) {
        // Only the first child is read. Text split across several children is not joined, and a
        // first child that is an element gives null.
        if (node != null && node.getFirstChild() != null && node.getFirstChild().getNodeValue
                () != null) {
            return node.getFirstChild().getNodeValue().trim();
        }

        return null;
    }

    public static Integer getIntAttribute(Node node, String attrName) {
        if (node == null || attrName == null) {
            return null;
        }

        try {
            // A missing attribute makes parseInt(null) throw NumberFormatException, which gives
            // null. Values with spaces such as " 5" also give null.
            return Integer.parseInt(getAttribute(node, attrName));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Get the value of an attribute in the given node
     *
     * @param attrName The name of the attribute to search for
     * @return value or null if not found.
     */
    public static String getAttribute(Node node, String attrName) {
        if (node == null || attrName == null) {
            return null;
        }

        Node attr = node.getAttributes().getNamedItem(attrName);

        if (attr != null) {
            return attr.getNodeValue();
        }

        return null;
    }

    /**
     * Searches for the first node in the XML document matching the given parameters and applies
     * the supplied 'reader' to it to obtain some value. If the supplied 'reader' returned a
     * non-null value, we assume we are done and return immediately.
     *
     * @param xmlNode  The root XML node
     * @param nodeName The name of the node we're looking for
     * @param attrName The name of the attribute that the node must have
     * @param attrVal  The value of the attribute that the node must have
     * @param reader   If the supplied 'reader' returns a non-null object for a given node and
     *                 this is the first node we found matching name/attribute/value criteria
     *                 and had a non-null value, we stop searching and return that value.
     * @return The value provided by the first node matching the name/attribute/value criteria
     *              that
     * had a non-null value for the provided 'reader'
     * @see #getIntAttribute(Node, String)
     * @see #matchesAttribute(Node, String, List)
     * @see #getTextContent(Node)
     */
    public static Object findValue(Document xmlNode, String nodeName, String attrName,
            String attrVal,
            NodeValueReader reader) {
        if (xmlNode == null) {
            return null;
        }

        // getElementsByTagName searches the whole document in document order, and "*" matches
        // every element.
        NodeList nodes = xmlNode.getElementsByTagName(nodeName);
        if (nodes == null) {
            return null;
        }

        // A null attrVal matches any node
        List attrValues = attrVal == null ? null : Arrays.asList(attrVal);

        // (O(n))
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);

            if (node == null) {
                continue;
            }

            // With attrName null, every element with this name is passed to the reader.
            if (matchesAttribute(node, attrName, attrValues)) {
                Object value = reader.read(node);

                // keep searching while the reader returns null
                if (value != null) {
                    return value;
                }
            }
        }

        return null; // Nothing matched
    }

    /**
     * Searches for the first node with the given name inside the specified document, and then
     * return
     * the String value of its first child's value.
     *
     * @see #findValue(Document, String, String, String, NodeValueReader)
     */
    public static String findText(Document xmlNode, String nodeName) {
        // The first element whose first child has a non-null value wins, even if it trims to
        // nothing.
        return findTextWithAttribute(xmlNode, nodeName, (String) null, (String) null);
    }

    /**
     * Return the text found inside the given tag for the first tag matching the given parameters.
     *
     * @param attrName The required attribute name of the tag.
     * @param attrVal  The required value for that attribute of the tag.
     * @see #findValue(Document, String, String, String, NodeValueReader)
     */
    public static String findTextWithAttribute(Document xmlNode, String nodeName,
            String attrName,
            String attrVal) {
        // The cast holds because this reader returns only getTextContent's String or null.
        return (String) findValue(xmlNode, nodeName, attrName, attrVal, new NodeValueReader() {
            @Override
            public String read(Node node) {
                return getTextContent(node);
            }
        });
    }

    /**
     * Returning null makes findValue keep searching; any non-null value ends the search.
     */
    public interface NodeValueReader {
        Object read(Node node);
    }
}
