// Stand-in for the shipped Compose runtime's outlined node fragment under the later name composables.ComposeNodes:
// E0.a_2.s under the name app.editor2.DrawerKt calls.
package composables;

import W.G_2;

public final class ComposeNodes {
    private ComposeNodes() {
    }

    /** Sets the node's composite key hash when inserting or changed (setter), then reconciles block on the node. */
    public static void updateCompositeKeyHash(int hash, G_2 composer, Object setter, G_2 nodeComposer, Object block) {
        composehelpers.GroupHelpers.setKeyHash(hash, composer, setter, nodeComposer, block);
    }
}
