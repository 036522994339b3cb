/*
 * Composable content callback whose kind, fixed at construction, picks one of two variants; both
 * call S.u1_2.l with onClose first, the negation of the visible state third, and a ToolbarSlot
 * over tools wrapped by g0.j_2.d.
 */
package app.lesson;

import app.sync.ToolbarSlot;

public final class ActionBarContent implements T2.e_2 {
    public final int kind;
    public final T2.a_2 onClose;
    public final W.Z_2 tools;
    public final W.Z_2 visible;

    public ActionBarContent(int i, T2.a_2 action, W.Z_2 mutableState, W.Z_2 mutableState2) {
        this.kind = i;
        this.onClose = action;
        // The third constructor argument becomes visible and the fourth becomes tools, the reverse
        // of the field declaration order.
        this.visible = mutableState;
        this.tools = mutableState2;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                W.G_2 composer = (W.G_2) obj;
                int iIntValue = (Integer) obj2;
                // When composer.U returns false, only composer.X runs and S.u1_2.l is not called.
                if (!composer.U(iIntValue & 1, (iIntValue & 3) != 2)) {
                    composer.X();
                } else {
                    S.u1_2.l(this.onClose, null, !((Boolean) this.visible.getValue()).booleanValue(), null, null, null, g0.j_2.d(1423960938, new ToolbarSlot(this.tools, 7), composer), composer, 805306368, 506);
                }
                return kotlin.Unit.INSTANCE;
            default:
                W.G_2 composer2 = (W.G_2) obj;
                int iIntValue2 = (Integer) obj2;
                if (!composer2.U(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    composer2.X();
                } else {
                    // Any kind other than 0 lands here; it differs from case 0 only in the key
                    // passed to g0.j_2.d and the ToolbarSlot code, 20 instead of 7.
                    S.u1_2.l(this.onClose, null, !((Boolean) this.visible.getValue()).booleanValue(), null, null, null, g0.j_2.d(-1493685125, new ToolbarSlot(this.tools, 20), composer2), composer2, 805306368, 506);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
