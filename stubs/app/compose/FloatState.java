// Stand-in for the shipped Compose runtime's float snapshot state under a later name: the real
// SnapshotMutableFloatStateImpl.
package app.compose;

public class FloatState extends androidx.compose.runtime.SnapshotMutableFloatStateImpl {
    public FloatState(float value) {
        super(value);
    }
}
