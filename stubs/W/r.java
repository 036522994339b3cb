// Stand-in for the shipped Compose runtime's composition-local map under a short name; wraps the real
// androidx.compose.runtime.CompositionLocalMap that the composer holds at the current group.
package W;

import androidx.compose.runtime.CompositionLocalMap;

public class r {
    public final CompositionLocalMap real;

    protected r(CompositionLocalMap real) {
        this.real = real;
    }

    /** The value of local in this map, or its default. */
    public Object get(R0_2 local) {
        return real.get(local.real);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof r && ((r) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
