// Hand-written stand-in for Compose UI's ModifierNodeElement: a modifier element that creates and updates its node.
package node;

import modifier.Node;

public abstract class PageSource implements m0.q_2 {
    public abstract Node create();

    public abstract void update(Node node);
}
