// Stand-in for the restart block of app.editor2.CodeBlockUi.toggleIconButton under the short name S.I_2.
package S;

public class I_2 implements T2.e_2 {
    private final Object[] args;
    private final int changed;
    private final int defaults;

    public I_2(Object imageVector, Object label, boolean selected, boolean enabled, Object action, int changed, int defaults) {
        this.args = new Object[]{imageVector, label, selected, enabled, action};
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object e(Object composer, Object ignored) {
        restart.Restarts.call("app.editor2.CodeBlockUi", "toggleIconButton", args[0], args[1], args[2], args[3], args[4], composer,
                W.p_2.L(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
