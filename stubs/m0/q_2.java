// Hand-written stand-in for Compose UI's Modifier: an ordered chain of elements (also under its later names).
package m0;

import java.util.ArrayList;
import java.util.List;

public interface q_2 extends modifier.Modifier, ui.Modifier, ui.UiModifier, app.modifier.Modifier, app.modifier.ElementModifier,
        app.ui.modifier.Modifier, app.ui.modifier.UiModifier, modifiers.ModifierChain, app.ui.Modifier, app.ui.UiModifier, app.compose.Modifier {
    /** then: this modifier followed by other. */
    default q_2 c(q_2 other) {
        if (other == null || other == n_2.a) return this;
        if (this == n_2.a) return other;
        return new CombinedModifier(this, other);
    }

    /** The elements of this chain, outermost first. */
    default List<q_2> elements() {
        List<q_2> out = new ArrayList<>();
        collect(out);
        return out;
    }

    default void collect(List<q_2> out) {
        out.add(this);
    }
}
