// Hand-written stand-in: two modifiers chained by Modifier.then.
package m0;

import java.util.List;

public final class CombinedModifier implements q_2 {
    public final q_2 outer;
    public final q_2 inner;

    public CombinedModifier(q_2 outer, q_2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public void collect(List<q_2> out) {
        outer.collect(out);
        inner.collect(out);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CombinedModifier && outer.equals(((CombinedModifier) o).outer) && inner.equals(((CombinedModifier) o).inner);
    }

    @Override
    public int hashCode() {
        // This stub multiplies the outer hash by 31, unlike Compose's CombinedModifier, which
        // multiplies the inner one.
        return outer.hashCode() * 31 + inner.hashCode();
    }
}
