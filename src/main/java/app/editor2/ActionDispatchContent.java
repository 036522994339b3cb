/*
 * Runs one of two ActionDispatch panel functions again with the canvas, action and flags captured
 * at construction, as a two-argument callback taking a composer and an Integer. kind 0 selects
 * primaryPanel and every other kind secondaryPanel.
 */
package app.editor2;

public final class ActionDispatchContent implements T2.e_2 {
    public final int kind;
    public final CanvasController canvas;
    public final T2.a_2 action;
    public final int flags;

    public ActionDispatchContent(CanvasController canvas, T2.a_2 action, int flags, int kind) {
        this.kind = kind;
        this.canvas = canvas;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        W.G_2 composer = (W.G_2) composerArg;
        ((Integer) changedArg).intValue();
        switch(kind) {
            case 0: {
                // Bit 0 is forced on before W.p_2.L: flags 6 becomes 7, and flags 7 passes as is.
                int updated = W.p_2.L(flags | 1);
                ActionDispatch.primaryPanel(canvas, action, composer, updated);
                break;
            }
            default: {
                int updated = W.p_2.L(flags | 1);
                ActionDispatch.secondaryPanel(canvas, action, composer, updated);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
