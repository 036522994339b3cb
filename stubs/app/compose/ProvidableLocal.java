// Stand-in for the shipped Compose runtime's ProvidableCompositionLocal under a later name.
package app.compose;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

public class ProvidableLocal extends runtime.LocalKey {
    public ProvidableLocal(Function0 defaultFactory) {
        super(defaultFactory);
    }

    protected ProvidableLocal(ProvidableCompositionLocal<Object> real) {
        super(real);
    }
}
