// Stand-in for the shipped Compose runtime's staticCompositionLocalOf under a later name.
package app.compose;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

public class StaticLocal extends ProvidableLocal {
    public StaticLocal(Function0 defaultFactory) {
        super(defaultFactory);
    }

    protected StaticLocal(ProvidableCompositionLocal<Object> real) {
        super(real);
    }
}
