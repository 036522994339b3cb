// Stand-in for the shipped Compose runtime's Snapshot under its short name: wraps the real
// androidx.compose.runtime.snapshots.Snapshot (u takes a nested snapshot, j enters it, q leaves it, c disposes).
package k0;

import androidx.compose.runtime.snapshots.Snapshot;

@SuppressWarnings("unchecked")
public final class g_2 {
    public final Snapshot real;

    public g_2(Snapshot real) {
        this.real = real;
    }

    static g_2 of(Snapshot real) {
        return real == null ? null : new g_2(real);
    }

    /** takeNestedSnapshot(readObserver) */
    public g_2 u(T2.c_2 readObserver) {
        return new g_2(real.takeNestedSnapshot((kotlin.jvm.functions.Function1) readObserver));
    }

    /** makeCurrent(): the snapshot that was current before. */
    public g_2 j() {
        return of(real.makeCurrent());
    }

    /** restoreCurrent(previous): the snapshot current on this thread is left for previous. */
    public static void q(g_2 previous) {
        Snapshot left = Snapshot.Companion.getCurrentThreadSnapshot();
        if (left != null) left.restoreCurrent(previous == null ? null : previous.real);
    }

    /** dispose() */
    public void c() {
        real.dispose();
    }

    /** readObserver */
    public T2.c_2 e() {
        kotlin.jvm.functions.Function1<Object, kotlin.Unit> observer = real.getReadObserver();
        return observer == null ? null : observer::invoke;
    }
}
