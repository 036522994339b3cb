// Stand-in for Compose UI's requireCoordinator(node, kind) under a later name: the plain host keeps no node
// coordinators, so a node's coordinator is the node itself.
package app.drawnode;

public final class NodeUtils {
    private NodeUtils() {
    }

    public static Object requireCoordinator(Object node, Object kind) {
        return node;
    }
}
