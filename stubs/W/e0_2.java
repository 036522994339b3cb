// Stand-in for the shipped Compose runtime's float snapshot state under its short name: the real
// SnapshotMutableFloatStateImpl, with g() reading the float value.
package W;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

public class e0_2 extends SnapshotMutableFloatStateImpl {
    public e0_2(float value) {
        super(value);
    }

    public float g() {
        return getFloatValue();
    }
}
