// Stand-in for the shipped Compose runtime's outlined node-update sequence under a later name.
package app.compose.util;

import W.G_2;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

public final class BuilderUtils {
    private BuilderUtils() {
    }

    /**
     * Sets the composite key hash on the current node when inserting or when it changed, then reconciles block on
     * the node.
     */
    public static void updateKeyHash(int hash, G_2 composer, Object setter, G_2 composer2, Object block) {
        if (composer.S || !Objects.equals(composer.R(), hash)) {
            composer.n0(hash);
            composer.b(hash, (Function2) setter);
        }
        app.compose.ComposeUtils.reconcile(composer2, block);
    }
}
