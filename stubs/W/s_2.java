// Stand-in for the shipped Compose runtime's dynamic composition local (compositionLocalOf): readers recompose when
// the provided value changes.
package W;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public class s_2 extends app.compose.StaticLocal {
    public s_2(Function0 defaultFactory) {
        super(CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultFactory));
    }
}
