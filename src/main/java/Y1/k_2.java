package Y1;

import app.R;

/**
 * A dialog's close button: a text button with the close string that runs the dialog's onClose. The
 * kind tells apart the dialogs that hand it out (0 PageTools' panels, 1 WorkspaceKt's toolbar
 * panel, 2 its object panel, 3 ChatActionButton's colour sheet).
 */
public final class k_2 implements T2.e_2 {
    public final T2.a_2 onClose;
    public final int kind;

    public k_2(T2.a_2 onClose, int kind) {
        this.onClose = onClose;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composerArg, Object flagsArg) {
        W.G_2 composer = (W.G_2) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.U(flags & 1, (flags & 3) != 2)) {
            String close = Q.c_2.Y(R.string.close, composer);
            S.u1_2.i(this.onClose, null, true, null, null, null, null, g0.j_2.d(-1311012800, new o_2(close, 0), composer), composer,
                    805306368, 510);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
