// Stand-in for kotlinx.coroutines builders under the later name e3.CoroutineLauncher; e3.w_2 holds the work.
package e3;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static d0_2 launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, kotlin.jvm.functions.Function2 block, int defaults) {
        return w_2.r(scope, context, block, defaults);
    }

    /** launch under the name of Kotlin's default-argument bridge. */
    public static d0_2 launch$default(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, kotlin.jvm.functions.Function2 block, int defaults) {
        return launch(scope, context, block, defaults);
    }

    public static boolean isActive(CoroutineContext context) {
        return w_2.p(context);
    }

    public static boolean isActive(kotlinx.coroutines.CoroutineScope scope) {
        return kotlinx.coroutines.CoroutineScopeKt.isActive(scope);
    }
}
