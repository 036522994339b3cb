// Hand-written stand-in for Compose UI's Modifier companion: the empty modifier (also under its later names).
package m0;

import java.util.List;

public final class n_2 implements q_2, modifier.ModifierCompanion, ui.ModifierCompanion, ui.BaseModifier, app.modifier.ModifierCompanion,
        app.modifier.Companion, app.ui.modifier.ModifierCompanion, app.ui.modifier.EmptyModifier, modifiers.ModifierRoot,
        app.ui.ModifierCompanion, app.ui.BaseModifier, app.ui.EmptyModifier {
    public static final n_2 a = new n_2();

    @Override
    public q_2 c(q_2 other) {
        return other == null ? this : other;
    }

    @Override
    public void collect(List<q_2> out) {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
