// Hand-written stand-in for Compose UI's DelegatingNode: a node that hands its work to a chain of delegates.
package node;

import modifier.Node;

public abstract class DelegatingNode extends Node {
    public Node delegate;
}
