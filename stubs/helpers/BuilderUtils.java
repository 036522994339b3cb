// Stand-in for the shipped Compose runtime's outlined composer fragments under the later name helpers.BuilderUtils: the
// fragments of composehelpers.GroupHelpers and E0.a_2 under the names these files call.
package helpers;

import W.G_2;

public final class BuilderUtils {
    private BuilderUtils() {
    }

    /** A string resource read inside its own group (key), closed as a node group when isNode. */
    public static String stringInGroup(G_2 composer, int key, int resId, G_2 resourceComposer, boolean isNode) {
        return composehelpers.GroupHelpers.stringInGroup(composer, key, resId, resourceComposer, isNode);
    }

    /** Sets the node's composite key hash when inserting or changed (setter), then reconciles block on the node. */
    public static void setCompositeKeyHash(int hash, G_2 composer, Object setter, G_2 nodeComposer, Object block) {
        composehelpers.GroupHelpers.setKeyHash(hash, composer, setter, nodeComposer, block);
    }

    /** Ends three groups in turn, each a node group when its flag is true. */
    public static void endNodeGroups(G_2 composer, boolean first, boolean second, boolean third) {
        E0.a_2.v(composer, first, second, third);
    }
}
