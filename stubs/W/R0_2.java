// Stand-in for the shipped Compose runtime's ProvidableCompositionLocal under its short name (staticCompositionLocalOf):
// wraps a real composition local, so that a() provides a value and G_2.k() reads it through the real composer.
package W;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

public class R0_2 {
    public final ProvidableCompositionLocal<Object> real;

    public R0_2(Function0 defaultFactory) {
        this(CompositionLocalKt.staticCompositionLocalOf(defaultFactory));
    }

    protected R0_2(ProvidableCompositionLocal<Object> real) {
        this.real = real;
    }

    /** provides */
    public q0_2 a(Object value) {
        return new q0_2(real.provides(value));
    }

    public q0_2 provides(Object value) {
        return a(value);
    }
}
