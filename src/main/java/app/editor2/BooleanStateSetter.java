/*
 * A no-argument action that passes a fixed Boolean, together with the stored settings and state,
 * to TableUiKt.flushPendingEdit. Kind 0 sends TRUE and any other kind sends FALSE; the action
 * always returns Unit.
 */
package app.editor2;

public final class BooleanStateSetter implements T2.a_2 {
    public final int kind;
    public final TextLayoutState settings;
    public final W.Z_2 state;

    public BooleanStateSetter(TextLayoutState settings, W.Z_2 state, int i) {
        this.kind = i;
        this.settings = settings;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                TableUiKt.flushPendingEdit(this.settings, this.state, Boolean.TRUE);
                break;
            default:
                TableUiKt.flushPendingEdit(this.settings, this.state, Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
