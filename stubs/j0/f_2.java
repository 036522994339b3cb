// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package j0;

@SuppressWarnings({"unchecked", "unused"})
public interface f_2 {
    default java.util.Map d() { return null; }

    /** canBeSaved(value): as Android's registry, what a Bundle can hold (a snapshot state holding such a value too). */
    default boolean c(Object value) {
        if (value instanceof androidx.compose.runtime.snapshots.SnapshotMutableState) {
            androidx.compose.runtime.snapshots.SnapshotMutableState state = (androidx.compose.runtime.snapshots.SnapshotMutableState) value;
            Object policy = state.getPolicy();
            return (policy == androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy()
                    || policy == androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()
                    || policy == androidx.compose.runtime.SnapshotStateKt.referentialEqualityPolicy())
                    && c(state.getValue());
        }
        return value == null || value instanceof java.io.Serializable || value instanceof android.os.Parcelable
                || value instanceof android.os.Binder || value instanceof android.util.Size || value instanceof android.util.SizeF
                || value instanceof android.util.SparseArray || value instanceof CharSequence;
    }
}
