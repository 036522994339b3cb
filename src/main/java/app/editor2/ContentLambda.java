/*
 * Captures every argument of CodeBlockUi.showPageFrame and replays them when e is called, so the
 * page frame can be drawn later from a two-argument callback.
 */
package app.editor2;

public final class ContentLambda implements T2.e_2 {
    public final boolean showTitle;
    public final boolean showIcons;
    public final boolean expanded;
    public final T2.a_2 onClick;
    public final T2.c_2 content;
    public final T2.c_2 icon;
    public final T2.c_2 label;
    public final T2.c_2 trailing;
    public final T2.a_2 onDismiss;
    public final T2.a_2 onSelect;
    public final g0.e_2 theme;

    /**
     * The trailing flags argument is accepted but not stored; the flags passed on are built fresh
     * in e on each call.
     */
    public ContentLambda(boolean showTitle, boolean showIcons, boolean expanded, T2.a_2 onClick, T2.c_2 content, T2.c_2 icon, T2.c_2 label, T2.c_2 trailing, T2.a_2 onDismiss, T2.a_2 onSelect, g0.e_2 theme, int flags) {
        this.showTitle = showTitle;
        this.showIcons = showIcons;
        this.expanded = expanded;
        this.onClick = onClick;
        this.content = content;
        this.icon = icon;
        this.label = label;
        this.trailing = trailing;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.theme = theme;
    }

    @Override
    public Object e(Object p1, Object p2) {
        // Only p1 is used, as the composer; p2 is not read, and the changed flags are always
        // W.p_2.L(1).
        W.G_2 composer = (W.G_2) p1;
        int changedFlags = W.p_2.L(1);
        CodeBlockUi.showPageFrame(this.showTitle, this.showIcons, this.expanded, this.onClick, this.content, this.icon, this.label, this.trailing, this.onDismiss, this.onSelect, this.theme, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
