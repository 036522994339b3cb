package app.ui.compose;

import java.util.Arrays;

/**
 * A slot that composes its content under a group keyed by the given keys, so the content's state is
 * kept per key set (ComposeLambda case 0 reruns it). No file builds that case.
 */
public final class KeyedSlot {
    public final void render(Object[] keys, T2.c_2 content, W.G_2 composer, int changed) {
        composer.d0(Arrays.hashCode(keys));
        content.h(composer);
        composer.q(false);
    }
}
