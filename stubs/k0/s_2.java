// Stand-in for the shipped Compose runtime's snapshot state list helpers under their short name.
package k0;

@SuppressWarnings("unchecked")
public final class s_2 {
    private s_2() {
    }

    /** Snapshot.currentThreadSnapshot */
    public static g_2 e() {
        return g_2.of(androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrentThreadSnapshot());
    }

    /** Snapshot.makeCurrentNonObservable(previous): a snapshot that records no reads, made current. */
    public static g_2 h(g_2 previous) {
        return g_2.of(androidx.compose.runtime.snapshots.Snapshot.Companion.makeCurrentNonObservable(previous == null ? null : previous.real));
    }

    /** Snapshot.restoreNonObservable(previous, nonObservable, readObserver) */
    public static void k(g_2 previous, g_2 nonObservable, T2.c_2 readObserver) {
        androidx.compose.runtime.snapshots.Snapshot.Companion.restoreNonObservable(previous == null ? null : previous.real, nonObservable == null ? null : nonObservable.real, (kotlin.jvm.functions.Function1) readObserver);
    }

    /** The readable state record of a snapshot state list: c is its current contents. */
    public static Record f(r<?> list) {
        return new Record(list.e());
    }

    /** A state list's record. */
    public static final class Record {
        public final c0.c_2 c;

        Record(c0.c_2 contents) {
            this.c = contents;
        }
    }
}
