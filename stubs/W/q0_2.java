// Stand-in for the shipped Compose runtime's ProvidedValue under its short name; wraps the real one.
package W;

import androidx.compose.runtime.ProvidedValue;

public final class q0_2 {
    public final ProvidedValue<?> real;

    public q0_2(ProvidedValue<?> real) {
        this.real = real;
    }
}
