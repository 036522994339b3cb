/*
 * Draws a lesson card in two nested stages from one class. Index 0 emits an outer surface whose
 * modifier is scaled by 0.94 and 0.9, and hands it a new instance with index 1 as its content.
 * Index 1 builds a padded column holding a header row (title plus close button) and then the
 * lesson's content view. The lesson and store are passed unchanged into the nested instance, so
 * the close action and the settings factory work on the same objects as the outer card. Both
 * bodies take the composer and an int of change bits, and return kotlin.Unit.
 */
package app.lesson;

import app.notes.SettingsViewFactory;
import app.notes.model.LessonItem;
import app.ui.content.ContentComposables;

/** Composable content for a lesson card; {@link #index} 0 draws the card, otherwise its body. */
public final class ComposeBlockAction implements T2.e_2 {
    /**
     * Selects the body of e: 0 runs the outer card and any other value runs the inner content. The
     * card itself always creates the inner instance with 1.
     */
    public final int index;
    public final LessonItem lesson;
    /**
     * Never read directly here; it is passed on to the nested instance and to the close action.
     */
    public final W.Z_2 store;

    public ComposeBlockAction(LessonItem lesson, W.Z_2 store, int index) {
        this.index = index;
        this.lesson = lesson;
        this.store = store;
    }

    @Override
    public final Object e(Object arg1, Object arg2) {
        switch (this.index) {
            case 0:
                {
                    W.G_2 composer = (W.G_2) arg1;
                    int changed = (Integer) arg2;
                    // Bit 0 of changed and whether its low two bits equal 2 are passed to
                    // composer.U. Only when that returns true is content emitted; otherwise the
                    // else branch calls X.
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        // The inner content is wrapped through g0.j_2.d with a fixed key and a
                        // fresh index-1 instance that shares this lesson and store.
                        S.B2_2.a(u.D0_2.c(u.D0_2.f(m0.n_2.a, 0.94F), 0.9F), ((S.I1_2) composer.k(S.J1_2.a)).d, 0L, 0L,
                                0.0F, 0.0F, null, g0.j_2.d(-323749476, new ComposeBlockAction(lesson, store, 1), composer),
                                composer, 12582918, 124);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    W.G_2 composer = (W.G_2) arg1;
                    int changed = (Integer) arg2;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forced = changed & 1;
                    M0.G0_2 applier = composer.a;
                    if (composer.U(forced, shouldCompose)) {
                        m0.n_2 companion = m0.n_2.a;
                        m0.q_2 padded = u.d_2.z(companion, 16);
                        u.y_2 columnPolicy = u.w_2.a(u.k_2.c, m0.b_2.L, composer, 0);
                        // The column key is composer.T folded to an int with Long.hashCode, which
                        // xors its upper and lower 32 bits.
                        int columnKey = Long.hashCode(composer.T);
                        W.m0_2 columnLocals = composer.m();
                        m0.q_2 columnModifier = m0.a_2.c(composer, padded);
                        M0.h_2.a.getClass();
                        M0.f_2 nodeFactory = M0.g_2.b;
                        // Starting a node: when composer.S is set a new node is built from
                        // nodeFactory, otherwise q0 is called. The row below repeats this pattern.
                        composer.g0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        // Policy, locals, key, apply step and modifier are written in this order.
                        // The row repeats the order, with key and apply combined in one E0.a_2.s
                        // call.
                        M0.e_2 setPolicy = M0.g_2.f;
                        W.p_2.J(setPolicy, composer, columnPolicy);
                        M0.e_2 setLocals = M0.g_2.e;
                        W.p_2.J(setLocals, composer, columnLocals);
                        Integer columnKeyBoxed = columnKey;
                        M0.e_2 setKey = M0.g_2.g;
                        W.p_2.J(setKey, composer, columnKeyBoxed);
                        M0.d_2 applyNode = M0.g_2.h;
                        W.p_2.F(composer, applyNode);
                        M0.e_2 setModifier = M0.g_2.d;
                        W.p_2.J(setModifier, composer, columnModifier);

                        // Header row: title text followed by the close button.
                        m0.q_2 fullWidth = u.D0_2.f(companion, 1.0F);
                        u.z0_2 rowPolicy = u.y0_2.a(u.k_2.f, m0.b_2.H, composer, 6);
                        int rowKey = Long.hashCode(composer.T);
                        W.m0_2 rowLocals = composer.m();
                        m0.q_2 rowModifier = m0.a_2.c(composer, fullWidth);
                        composer.g0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        W.p_2.J(setPolicy, composer, rowPolicy);
                        W.p_2.J(setLocals, composer, rowLocals);
                        E0.a_2.s(rowKey, composer, setKey, composer, applyNode);
                        W.p_2.J(setModifier, composer, rowModifier);
                        LessonItem item = lesson;
                        String title = item.title;
                        double weight = 1.0F;
                        if (!(weight > 0.0)) {
                            v.a_2.a("invalid weight; must be greater than zero");
                        }
                        S.U2_2.b(title, new u.k0_2(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((S.Z2_2) composer.k(S.a3_2.a)).h, composer, 0, 0, 131068);
                        // Only when R returns the marker W.j_2.a is a ResetStateAction3 built and
                        // stored with n0. Later passes reuse the stored object.
                        Object closeAction = composer.R();
                        W.c_2 empty = W.j_2.a;
                        if (closeAction == empty) {
                            closeAction = new ResetStateAction3(store, 18);
                            composer.n0(closeAction);
                        }
                        S.u1_2.l((T2.a_2) closeAction, null, false, null, null, null, LessonComposables.closeIcon,
                                composer, 805306374, 510);
                        // Closes the header row; the q(true) at the end of the branch closes the
                        // column.
                        composer.q(true);

                        // Unlike the close action, the settings factory is also rebuilt when
                        // composer.i(item) reports a change. A different lesson object therefore
                        // gets a fresh SettingsViewFactory.
                        boolean changedLesson = composer.i(item);
                        Object settings = composer.R();
                        if (changedLesson || settings == empty) {
                            settings = new SettingsViewFactory(item, 4);
                            composer.n0(settings);
                        }
                        T2.c_2 factory = (T2.c_2) settings;
                        m0.q_2 contentWidth = u.D0_2.f(companion, 1.0F);
                        if (!(weight > 0.0)) {
                            v.a_2.a("invalid weight; must be greater than zero");
                        }
                        m0.q_2 contentModifier = contentWidth.c(new u.k0_2(1.0F, true));
                        // The dispatcher captures nothing from this instance, so it is created
                        // only when the marker is returned.
                        Object dispatcher = composer.R();
                        if (dispatcher == empty) {
                            dispatcher = new ActionDispatcher(4);
                            composer.n0(dispatcher);
                        }
                        ContentComposables.ContentView(factory, contentModifier, (T2.c_2) dispatcher, null, composer,
                                3072, 20);
                        composer.q(true);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
