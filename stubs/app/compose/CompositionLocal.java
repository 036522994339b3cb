// Stand-in for the shipped Compose runtime's CompositionLocal under a later name: a W.R0_2.
package app.compose;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

public class CompositionLocal extends W.R0_2 {
    public CompositionLocal(Function0 defaultFactory) {
        super(defaultFactory);
    }

    protected CompositionLocal(ProvidableCompositionLocal<Object> real) {
        super(real);
    }
}
