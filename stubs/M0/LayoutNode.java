// Hand-written stand-in for Compose UI's LayoutNode: one node of the tree that the composer builds.
package M0;

import java.util.ArrayList;
import java.util.List;

public final class LayoutNode {
    public LayoutNode parent;
    public final List<LayoutNode> children = new ArrayList<>();
    public m0.q_2 modifier = m0.n_2.a;
    /** The nodes made by the modifier's node elements, in chain order. */
    public final List<modifier.Node> nodes = new ArrayList<>();
    /** Set on a host's root: the focus owner of the tree. */
    public focus.Owner focusOwner;
    public Object measurePolicy;
    public Object compositionLocals;
    public int compositeKeyHash;
    public boolean attached;
    /** Placed bounds in the host's pixels. */
    public int x, y, width, height;
    /** Where the node's layout blocks (Modifier.layout) placed its content, added to its place. */
    public int offsetX, offsetY;
    /** How far a scrolled node (M0.ScrollElement) shifts its children. */
    public int scrollX, scrollY;
    /** The density the node is laid out with: its host's (LocalDensity's value). */
    public final j1.d_2 density = hostDensity();
    /** density, under its short name */
    public final j1.d_2 X = density;

    private static j1.d_2 hostDensity() {
        try {
            return composeview.ComposeHostView.density();
        } catch (IllegalStateException noHost) {
            return new j1.d_2(1f, 1f);
        }
    }
    private app.layout.LayoutContext coordinates;

    /** The coordinates of this node, one object for its life. */
    public app.layout.LayoutContext coordinates() {
        if (coordinates == null) coordinates = new composeview.NodeCoordinates(this);
        return coordinates;
    }

    public void insert(int index, LayoutNode child) {
        child.parent = this;
        children.add(index, child);
        if (attached) child.attach();
    }

    public void remove(int index, int count) {
        for (int i = 0; i < count; i++) {
            LayoutNode child = children.remove(index);
            child.detach();
            child.parent = null;
        }
    }

    public void move(int from, int to, int count) {
        List<LayoutNode> moved = new ArrayList<>(children.subList(from, from + count));
        children.subList(from, from + count).clear();
        children.addAll(from < to ? to - count : to, moved);
    }

    public void clear() {
        for (LayoutNode child : children) child.detach();
        children.clear();
    }

    public void setModifier(m0.q_2 modifier) {
        this.modifier = modifier == null ? m0.n_2.a : modifier;
        List<modifier.Node> old = new ArrayList<>(nodes);
        nodes.clear();
        for (m0.q_2 element : this.modifier.elements()) {
            if (!(element instanceof node.PageSource)) continue;
            node.PageSource nodeElement = (node.PageSource) element;
            modifier.Node node = null;
            for (modifier.Node candidate : old) {
                if (candidate.element != null && candidate.element.getClass() == nodeElement.getClass()) {
                    node = candidate;
                    break;
                }
            }
            if (node != null) {
                old.remove(node);
                nodeElement.update(node);
            } else {
                node = nodeElement.create();
            }
            node.element = nodeElement;
            node.layoutNode = this;
            nodes.add(node);
        }
        // Chain the nodes and fold the kinds inward to outward
        int aggregate = 0;
        for (int i = nodes.size() - 1; i >= 0; i--) {
            modifier.Node node = nodes.get(i);
            node.child = i + 1 < nodes.size() ? nodes.get(i + 1) : null;
            aggregate |= node.kindSet;
            node.aggregateKindSet = aggregate;
        }
        for (modifier.Node gone : old) {
            if (gone.isAttached) {
                gone.detachNode();
            }
        }
        if (attached) {
            for (modifier.Node node : nodes) {
                if (!node.isAttached) {
                    node.isAttached = true;
                    node.onAttach();
                }
            }
        }
    }

    public void attach() {
        attached = true;
        for (modifier.Node node : nodes) {
            if (!node.isAttached) {
                node.isAttached = true;
                node.onAttach();
            }
        }
        for (LayoutNode child : children) child.attach();
    }

    public void detach() {
        for (LayoutNode child : children) child.detach();
        for (modifier.Node node : nodes) {
            if (node.isAttached) {
                node.detachNode();
            }
        }
        attached = false;
    }

    /** The modifier elements of this node that are of the given type. */
    public <T> List<T> elementsOf(Class<T> type) {
        List<T> out = new ArrayList<>();
        for (m0.q_2 element : modifier.elements()) if (type.isInstance(element)) out.add(type.cast(element));
        return out;
    }

    public boolean contains(float px, float py) {
        return px >= x && py >= y && px < x + width && py < y + height;
    }
}
