// Stand-in for kotlinx.coroutines builders (isActive) under the later name app.work.CoroutineLauncher; the real isActive.
package app.work;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static boolean isActive(kotlinx.coroutines.CoroutineScope scope) {
        return kotlinx.coroutines.CoroutineScopeKt.isActive(scope);
    }
}
