/*
 * Draws one button label per call with U2_2.b and never reads the scope. When changed & 17 is 16,
 * for example with changed 16 or 48, it calls composer.X instead of drawing.
 */
package o2;

import S.U2_2;

import W.G_2;
import app.R;

/** The consent sheet's button labels: kind 5 on the enable button, kind 6 on the offline-only button. */
public final class b_2 implements T2.f_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        G_2 composer = (G_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.U(changed & 1, (changed & 17) != 16)) {
            // Only kind 5 reads a string resource through the composer. Every other kind, not just
            // 6, gets the literal label.
            String label = this.kind == 5 ? Q.c_2.Y(R.string.ai_allow, composer) : "仅离线使用";
            U2_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
