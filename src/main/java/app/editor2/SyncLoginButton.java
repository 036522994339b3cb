/*
 * Draws the text inside a button: the current account name when the storage has an active session,
 * otherwise a fixed fallback label. The text uses the stored tint at size 13 with a width modifier
 * built from 170.
 */
package app.editor2;

import app.sync.AccountSession;

public final class SyncLoginButton implements T2.f_2 {
    public final NoteEditor viewModel;
    public final long tint;

    public SyncLoginButton(NoteEditor viewModel, long tint) {
        this.viewModel = viewModel;
        this.tint = tint;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        u.A0_2 textButton = (u.A0_2) obj;
        W.G_2 composer = (W.G_2) obj2;
        int intValue = ((Number) obj3).intValue();
        U2.j_2.f("$this$TextButton", textButton);
        // Same mask test as in the calendar: U receives bit 0x01 and whether (intValue & 0x11)
        // differs from 16. A false result skips to the else branch.
        if (composer.U(intValue & 1, (intValue & 0x11) != 16)) {
            AccountSession session = viewModel.getStorage().currentSession();
            String label;
            // an inactive session falls back to the login prompt
            if (session != null) {
                // A session that exists but reports isActive false is treated like no session, so
                // it ends with the same fallback label.
                if (!session.isActive()) {
                    session = null;
                }
                if (session != null) {
                    label = session.accountName;
                } else {
                    label = "\u767b\u5f55\u540c\u6b65";
                }
            } else {
                label = "\u767b\u5f55\u540c\u6b65";
            }
            long fontSize = i2.c_2.E(13);
            S.U2_2.b(label, u.D0_2.t(m0.n_2.a, 0.0F, 170, 1), tint, fontSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24624, 24960, 241640);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
