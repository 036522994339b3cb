package C;

import app.consent.ConsentScreens;
import app.editor2.SettingsComponents;

/**
 * The restart blocks of two composables that take only a modifier with defaults: kind 1 runs
 * ConsentScreens.InfoSection again, kind 2 SettingsComponents.paddedIcon.
 */
public final class d_2 implements T2.e_2 {
    public final m0.q_2 modifier;
    public final int changed;
    public final int defaults;
    public final int kind;

    public d_2(m0.q_2 modifier, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        int flags = W.p_2.L(this.changed | 1);
        if (this.kind == 1) {
            ConsentScreens.InfoSection(this.modifier, (W.G_2) composer, flags, this.defaults);
        } else {
            SettingsComponents.paddedIcon(this.modifier, (W.G_2) composer, flags, this.defaults);
        }
        return kotlin.Unit.INSTANCE;
    }
}
