package app.dom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Helpers for reading parsed HTML elements: an element's tag name, its attributes and its child
 * elements.
 */
public final class DomUtils {
    /** Read by the style collector only; it holds no tag. */
    public static final Set TAG_SET = Collections.emptySet();

    private DomUtils() {
    }

    /** The local name, or the node name when the document was parsed without namespaces. */
    public static String tagName(Element element) {
        String name = element.getLocalName();
        return name != null ? name : element.getNodeName();
    }

    /** The attribute's value, or null when the element does not have it. */
    public static String attribute(Element element, String name) {
        return element.hasAttribute(name) ? element.getAttribute(name) : null;
    }

    /** The element children in document order; text and comment nodes are left out. */
    public static ArrayList childElements(Element element) {
        ArrayList children = new ArrayList<>();
        NodeList nodes = element.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node instanceof Element) {
                children.add(node);
            }
        }
        return children;
    }
}
