// Stand-in for the shipped Compose runtime's effect helpers under a later name; they hand on to W.p_2.
package app.compose;

import kotlin.jvm.functions.Function1;

public final class Effects {
    private Effects() {
    }

    public static int updateChangedFlags(int flags) {
        return W.p_2.L(flags);
    }

    public static void disposableEffect(Object key, Function1 effect, W.G_2 composer) {
        W.p_2.c(key, effect, composer);
    }
}
