// Stand-in for the shipped Compose runtime's derived state under a later name: the real derivedStateOf, read
// through getValue() so that its readers are recorded.
package app.compose;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class DerivedState implements androidx.compose.runtime.State<Object> {
    private final androidx.compose.runtime.State<Object> real;

    public DerivedState(Function0 calculation) {
        this.real = SnapshotStateKt.derivedStateOf(calculation);
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }
}
