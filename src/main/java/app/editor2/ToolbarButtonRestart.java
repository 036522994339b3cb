/*
 * Captures every argument of one NoteToolbar.ToolbarButton call and replays that call on whatever
 * composer it is handed.
 */
package app.editor2;

/**
 * The restart block of NoteToolbar.ToolbarButton: runs the composable again with the arguments it was given.
 */
public final class ToolbarButtonRestart implements T2.e_2 {
    public final z0.f_2 icon;
    public final String contentDescription;
    public final boolean selected;
    public final boolean enabled;
    public final String label;
    public final T2.a_2 onClick;
    public final int changed;
    /**
     * Kept apart from changed and passed back unaltered, while changed gets bit 0 set on each
     * replay.
     */
    public final int defaults;

    public ToolbarButtonRestart(z0.f_2 icon, String contentDescription, boolean selected, boolean enabled, String label, T2.a_2 onClick, int changed, int defaults) {
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.selected = selected;
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        // changedArg is not read; the same saved values go in each time, so repeated replays pass
        // identical arguments apart from the composer.
        NoteToolbar.ToolbarButton(this.icon, this.contentDescription, this.selected, this.enabled, this.label, this.onClick, (W.G_2) composer, W.p_2.L(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
