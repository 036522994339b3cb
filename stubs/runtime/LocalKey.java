// Stand-in for the shipped Compose runtime's CompositionLocal under the later name runtime.LocalKey.
package runtime;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

public class LocalKey extends app.compose.CompositionLocal {
    public LocalKey(Function0 defaultFactory) {
        super(defaultFactory);
    }

    protected LocalKey(ProvidableCompositionLocal<Object> real) {
        super(real);
    }
}
