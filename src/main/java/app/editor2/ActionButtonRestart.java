/*
 * Stores the arguments of one SettingsComponents.actionButton call, other than the composer. When
 * e runs with a composer, it calls actionButton again with the same label, state, icons and click
 * action.
 */
package app.editor2;

/**
 * The restart block of SettingsComponents.actionButton: runs the composable again with the arguments it was given.
 */
public final class ActionButtonRestart implements T2.e_2 {
    public final String label;
    public final boolean enabled;
    public final m0.q_2 modifier;
    public final z0.f_2 leadingIcon;
    public final z0.f_2 trailingIcon;
    public final boolean selected;
    public final T2.a_2 onClick;
    public final int changed;
    /**
     * Passed back exactly as stored, unlike changed, which gets bit 1 added on each rerun.
     */
    public final int defaults;

    public ActionButtonRestart(String label, boolean enabled, m0.q_2 modifier, z0.f_2 leadingIcon, z0.f_2 trailingIcon, boolean selected, T2.a_2 onClick, int changed, int defaults) {
        this.label = label;
        this.enabled = enabled;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        // changedArg is ignored here. The flags stored at construction are reused, with bit 1 ORed
        // in before W.p_2.L takes them.
        SettingsComponents.actionButton(this.label, this.enabled, this.modifier, this.leadingIcon, this.trailingIcon, this.selected, this.onClick, (W.G_2) composer, W.p_2.L(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
