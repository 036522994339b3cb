/*
 * Draws the text inside a button whose wording depends on a TemplateState. d receives the button
 * scope, the composer and an Integer of change flags, then either runs comp.X or emits one label
 * through S.U2_2.b. The label is the cancel-request text while request.getVisible() is true and
 * the close text otherwise, and it is read again on each call.
 */
package app.lesson;

public final class CancelButtonRenderer implements T2.f_2 {
    public final int variant;
    public final TemplateState request;

    public CancelButtonRenderer(TemplateState request, int variant) {
        this.variant = variant;
        this.request = request;
    }

    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        // variant picks a branch, but both branches run the same steps, so every variant gives the
        // same label.
        switch (this.variant) {
            case 0: {
                u.A0_2 textButton = (u.A0_2) scope;
                W.G_2 comp = (W.G_2) composer;
                int flags = (Integer) changed;
                U2.j_2.f("$this$TextButton", textButton);
                if (!comp.U(flags & 1, (flags & 17) != 16)) {
                    comp.X();
                } else {
                    String label = this.request.getVisible() ? "取消请求" : "关闭";
                    S.U2_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                u.A0_2 textButton = (u.A0_2) scope;
                W.G_2 comp = (W.G_2) composer;
                int flags = (Integer) changed;
                U2.j_2.f("$this$TextButton", textButton);
                if (!comp.U(flags & 1, (flags & 17) != 16)) {
                    comp.X();
                } else {
                    String label = this.request.getVisible() ? "取消请求" : "关闭";
                    S.U2_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
