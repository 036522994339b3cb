/*
 * Draws the header item of a list: an optional title line taken from titleState, followed by a
 * status line. The status text is the AccountRepository's statusMessage while a session is active,
 * and otherwise a fixed built-in message. Both lines use size 12; the title is colored from
 * colors.labelColor() and the status from contentColor.
 */
package app.editor2;

import app.sync.AccountRepository;
import app.sync.AccountSession;
import app.theme.AppColors;
import color.scheme.ThemeColorsKt;

public final class ItemHeaderLambda implements T2.f_2 {
    public final AppColors colors;
    public final AccountRepository viewModelState;
    public final long contentColor;
    public final W.Z_2 titleState;

    public ItemHeaderLambda(final AppColors colors, final AccountRepository viewModelState, final long contentColor, final W.Z_2 titleState) {
        this.colors = colors;
        this.viewModelState = viewModelState;
        this.contentColor = contentColor;
        this.titleState = titleState;
    }

    @Override
    public final Object d(final Object _this$0, Object _composer, final Object chamgedFlag1) {
        final x.j_2 item = (x.j_2) _this$0;
        final W.G_2 composer = (W.G_2) _composer;
        final int flag = (Integer) chamgedFlag1;
        U2.j_2.f("$this$item", item);
        // 0x11 is 17 (bits 1 and 16), and the content is skipped when those bits equal 16.
        if (composer.U(flag & 1, (flag & 0x11) != 16)) {
            final u.y_2 measurePolicy = u.w_2.a(u.k_2.c, m0.b_2.L, composer, 0);
            final int t = Long.hashCode(composer.T);
            final W.m0_2 m = composer.m();
            final m0.n_2 modifierCompanion = m0.n_2.a;
            final m0.q_2 b = m0.a_2.c(composer, modifierCompanion);
            final M0.f_2 function0 = M0.g_2.b;
            // The two text lines below are emitted between this composer.g0 and the closing
            // composer.q(true). composer.S decides whether composer.l or composer.q0 follows.
            composer.g0();
            if (composer.S) {
                composer.l(function0);
            }
            else {
                composer.q0();
            }
            // The measure policy, the composer's m() value, the hash of composer.T and the
            // modifier are each handed to W.p_2.J under their own M0.g_2 key.
            W.p_2.J(M0.g_2.f, composer, measurePolicy);
            W.p_2.J(M0.g_2.e, composer, m);
            final Integer hash = t;
            W.p_2.J(M0.g_2.g, composer, hash);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, b);
            final androidx.compose.runtime.State title = titleState;
            // The title line is drawn only when c3.g_2.E0 returns false for the title. Each branch
            // opens one group, so the composer.q(false) after them stays paired.
            if (!c3.g_2.E0((String) title.getValue())) {
                composer.d0(-1307139564);
                S.U2_2.b((String) title.getValue(), null, ThemeColorsKt.toColor(colors.labelColor()), i2.c_2.E(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            }
            else {
                composer.d0(-1877631026);
            }
            composer.q(false);
            final AccountRepository repository = viewModelState;
            final AccountSession session = repository.currentSession();
            String status;
            // A null session and an inactive session both fall back to the fixed message.
            if (session != null && session.isActive()) {
                status = repository.getStatusMessage();
            }
            else {
                status = "笔迹、教具和批注保存在本机。";
            }
            final long fontSize = i2.c_2.E(12);
            // Only the status line gets a modifier built by u.d_2.D, with 12 as its second
            // argument; the title uses none.
            S.U2_2.b(status, u.d_2.D(modifierCompanion, 0.0f, 12, 0.0f, 0.0f, 13), contentColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
            composer.q(true);
        }
        else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
