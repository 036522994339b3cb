package app.editor2;

/**
 * The restart block of CodeBlockUi.tabItem: runs the composable again with the arguments it was given.
 */
public final class NetworkUtils3 implements T2.e_2 {
    public final z0.f_2 icon;
    public final String label;
    public final boolean selected;
    public final T2.a_2 action;
    public final int changed;
    public final int kind;

    public NetworkUtils3(z0.f_2 icon, String label, boolean selected, T2.a_2 action, int changed, int kind) {
        this.icon = icon;
        this.label = label;
        this.selected = selected;
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        CodeBlockUi.tabItem(this.icon, this.label, this.selected, this.action, (W.G_2) composer, W.p_2.L(this.changed | 1));
        return F2.o_2.a;
    }
}
