// Stand-in for the shipped Compose runtime's long snapshot state under its short name: the real
// SnapshotMutableLongStateImpl, with h(long) writing the long value.
package W;

import androidx.compose.runtime.SnapshotMutableLongStateImpl;

public class g0_2 extends SnapshotMutableLongStateImpl {
    public g0_2(long value) {
        super(value);
    }

    public long g() {
        return getLongValue();
    }

    public void h(long value) {
        setLongValue(value);
    }
}
