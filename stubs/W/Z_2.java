// Stand-in for the shipped Compose runtime's snapshot mutable state under its short name: the real snapshot
// state of androidx.compose.runtime, so that a read is recorded and a write recomposes its readers. One object
// answers to every name the files give a mutable state.
package W;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public class Z_2 extends SnapshotMutableStateImpl<Object> {
    public Z_2(Object value, SnapshotMutationPolicy<Object> policy) {
        super(value, policy);
    }

    public Z_2(Object value) {
        this(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return super.getValue();
    }

    @Override
    public void setValue(Object value) {
        super.setValue(value);
    }
}
