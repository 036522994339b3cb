// Stand-in for a switch lambda under the short name S.n_2; kind 2 is the restart block of
// app.editor2.CodeBlockUi.TextButton, which runs it again with its arguments and masks.
package S;

public class n_2 implements T2.e_2 {
    private final Object[] args;
    private final int kind;

    public n_2(Object text, Object onClick, Object modifier, Object leading, Object trailing, Object enabled, Object selected,
            Object padding, Object changed, Object defaults, int kind) {
        this.args = new Object[]{text, onClick, modifier, leading, trailing, enabled, selected, padding, changed, defaults};
        this.kind = kind;
    }

    @Override
    public Object e(Object composer, Object ignored) {
        if (kind != 2) throw new IllegalStateException("S.n_2 kind " + kind);
        restart.Restarts.call("app.editor2.CodeBlockUi", "TextButton", args[0], args[1], args[2], args[3], args[4], args[5],
                args[6], args[7], composer, W.p_2.L((Integer) args[8] | 1), args[9]);
        return kotlin.Unit.INSTANCE;
    }
}
