// Stand-in for the shipped Compose runtime's composable-lambda and thread helpers under their short name.
package g0;

import W.G_2;

public final class j_2 {
    /** The empty thread map. */
    public static final l_2 b = new l_2(new long[0], new Object[0]);

    private j_2() {
    }

    /** rememberComposableLambda: one e_2 per call site, its block replaced by the latest one. */
    public static e_2 d(int key, Object block, G_2 composer) {
        Object slot = composer.R();
        e_2 lambda;
        if (slot == W.j_2.a) {
            lambda = new runtime.ComposableLambda(key, block, true);
            composer.n0(lambda);
        } else {
            lambda = (e_2) slot;
            lambda.update(block);
        }
        return lambda;
    }

    /** The current thread's id. */
    public static long b() {
        return Thread.currentThread().getId();
    }
}
