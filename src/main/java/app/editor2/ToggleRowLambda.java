/*
 * Holds every argument of one ActionHelper.ToggleRow call and makes that call again when the
 * composer reruns the block.
 */
package app.editor2;

/** The restart block of ActionHelper.ToggleRow: runs it again with the same arguments. */
public final class ToggleRowLambda implements T2.e_2 {
    public final z0.f_2 icon;
    public final String title;
    public final boolean selected;
    public final String subtitle;
    public final T2.a_2 onToggle;
    public final int changed;
    public final int defaults;

    public ToggleRowLambda(z0.f_2 icon, String title, boolean selected, String subtitle, T2.a_2 onToggle, int changed, int defaults) {
        this.icon = icon;
        this.title = title;
        this.selected = selected;
        this.subtitle = subtitle;
        this.onToggle = onToggle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        // The changedArg passed in is ignored; the saved changed gets bit 0 ORed in before
        // W.p_2.L, and defaults goes through unchanged.
        ActionHelper.ToggleRow(icon, title, selected, subtitle, onToggle, (W.G_2) composer, W.p_2.L(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
