// Stand-in for the shipped Compose runtime's int snapshot state under its short name: the real
// SnapshotMutableIntStateImpl, with g() reading and h(int) writing the int value.
package W;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

public class f0_2 extends SnapshotMutableIntStateImpl {
    public f0_2(int value) {
        super(value);
    }

    public int g() {
        return getIntValue();
    }

    public void h(int value) {
        setIntValue(value);
    }

    @Override
    public Integer getValue() {
        return getIntValue();
    }

    @Override
    public void setValue(Integer value) {
        setIntValue(value);
    }
}
