// Stand-in for the shipped Compose runtime's outlined composer fragments under the later name
// composehelpers.GroupHelpers: the same fragments as E0.a_2 (i, s) under the names these files call.
package composehelpers;

import W.G_2;
import app.compose.ComposeUtils;

public final class GroupHelpers {
    private GroupHelpers() {
    }

    /** Sets the node's composite key hash when inserting or changed (setter), then reconciles block on the node. */
    public static void setKeyHash(int hash, G_2 composer, Object setter, G_2 nodeComposer, Object block) {
        ComposeUtils.set(setter, composer, hash);
        ComposeUtils.reconcile(nodeComposer, block);
    }

    /** A string resource read inside its own group (key), closed as a node group when isNode. */
    public static String stringInGroup(G_2 composer, int key, int resId, G_2 resourceComposer, boolean isNode) {
        return E0.a_2.i(composer, key, resId, resourceComposer, isNode);
    }
}
