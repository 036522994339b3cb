// Stand-in for the restart block of Compose UI's DialogLayout (BelvalinHelpers.SimpleLayout) under a later name.
package popup;

public final class DialogRestart implements T2.e_2 {
    private final modifiers.ModifierChain modifier;
    private final T2.Function2 content;
    private final int changed;

    public DialogRestart(modifiers.ModifierChain modifier, T2.Function2 content, int changed) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object e(Object composer, Object ignored) {
        restart.Restarts.call("app.render2.BelvalinHelpers", "SimpleLayout", modifier, content, composer, W.p_2.L(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
