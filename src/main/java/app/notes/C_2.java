/*
 * Keeps the seven arguments of one iconButton call so that the composer can replay that call. The
 * only method is e, and it reads nothing but the composer it is handed.
 */
package app.notes;

import app.editor2.SettingsComponents;

/**
 * The restart block of SettingsComponents.iconButton: runs the composable again with the arguments it was given.
 */
public final class C_2 implements T2.e_2 {
    public final z0.f_2 icon;
    public final String desc;
    public final t0.t_2 tint;
    public final boolean enabled;
    public final T2.a_2 onClick;
    public final int changed;
    public final int defaults;

    public C_2(z0.f_2 icon, String desc, t0.t_2 tint, boolean enabled, T2.a_2 onClick, int changed, int defaults) {
        this.icon = icon;
        this.desc = desc;
        this.tint = tint;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        // The saved changed flags go back through W.p_2.L with their lowest bit set. The defaults
        // mask is passed unchanged, and e's second argument is not read.
        SettingsComponents.iconButton(this.icon, this.desc, this.tint, this.enabled, this.onClick, (W.G_2) composer, W.p_2.L(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
