/*
 * Holds two composable bodies, and the meaning of target, extra and the two numbers depends on
 * which constructor ran. The ColorScheme constructor sets caseIndex 0. That case builds a rounded
 * card column holding a 72-size box, with a progress indicator fed by fraction and a current/total
 * label inside it, followed by a title, a progress_of string and a button whose content is a
 * ButtonContentLambda. The FileListState constructor sets caseIndex 1, which forwards state, entry
 * and fraction to ChatDialogs.compactFileRow. firstNumber and secondNumber are counts in case 0,
 * while case 1 uses firstNumber only to build flags and never reads secondNumber.
 */
package app.ui3;

import S.U2_2;
import S.s1_2;
import S.u1_2;

import app.editor2.BrowseEntry;
import app.editor2.ChatDialogs;
import app.editor2.FileListState;

import color.scheme.ColorScheme;
import color.scheme.ColorScheme2;

public final class BuildInfoScreenLambda implements T2.e_2 {
    // Selects which composable body this shared lambda class runs.
    public final int caseIndex;
    /**
     * target and extra are typed Object because they carry the colours and onClick in case 0 but a
     * FileListState and BrowseEntry in case 1; the casts in e rely on the constructor having set
     * caseIndex to match.
     */
    public final Object target;
    public final Object extra;
    public final float fraction;
    public final int firstNumber;
    public final int secondNumber;

    public BuildInfoScreenLambda(FileListState state, BrowseEntry entry, float fraction, int firstNumber,
            int secondNumber) {
        caseIndex = 1;
        target = state;
        extra = entry;
        this.fraction = fraction;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0:
                {
                    ColorScheme colors = (ColorScheme) target;
                    T2.a_2 onClick = (T2.a_2) extra;
                    W.G_2 composer = (W.G_2) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    M0.G0_2 applier = composer.a;
                    if (composer.U(forceBit, shouldCompose)) {
                        // The same 14 serves as the card's corner radius, as the radius of the
                        // border shape and as the height of the spacer before the button.
                        float cornerRadius = 14;
                        B.d_2 shape = B.e_2.a(cornerRadius);
                        m0.n_2 modifierBase = m0.n_2.a;
                        m0.q_2 clipped = q0.g_2.b(modifierBase, shape);
                        app.notes.model.Color2 surface = colors.surface;
                        app.notes.model.Color2 onSurface = colors.onSurface;
                        app.notes.model.Color2 outline = colors.outline;
                        // Each scheme colour goes through ColorScheme2.colorValue before use; the
                        // outline colour is used both for the card border and, below, as the
                        // progress track colour.
                        m0.q_2 cardModifier = u.d_2.A(o.p_2.i(o.p_2.g(clipped, ColorScheme2.colorValue(surface),
                                t0.z_2.b), 1, ColorScheme2.colorValue(outline), B.e_2.a(cornerRadius)),
                                32, 26);
                        m0.g_2 centerAlignment = m0.b_2.M;
                        u.y_2 columnPolicy = u.w_2.a(u.k_2.c, centerAlignment, composer, 48);
                        // Each node reads its own key from composer.T when it is built, so the
                        // column and the inner box get separately read keys.
                        int columnKey = Long.hashCode(composer.T);
                        W.m0_2 columnLocals = composer.m();
                        m0.q_2 columnModifier = m0.a_2.c(composer, cardModifier);
                        M0.h_2.a.getClass();
                        M0.f_2 nodeFactory = M0.g_2.b;
                        composer.g0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        // The four setters are held in locals because the inner box reuses them,
                        // along with nodeFactory.
                        M0.e_2 setPolicy = M0.g_2.f;
                        W.p_2.J(setPolicy, composer, columnPolicy);
                        M0.e_2 setLocals = M0.g_2.e;
                        W.p_2.J(setLocals, composer, columnLocals);
                        Integer columnKeyValue = columnKey;
                        M0.e_2 setKey = M0.g_2.g;
                        W.p_2.J(setKey, composer, columnKeyValue);
                        M0.d_2 keyUpdater = M0.g_2.h;
                        W.p_2.F(composer, keyUpdater);
                        M0.e_2 setModifier = M0.g_2.d;
                        W.p_2.J(setModifier, composer, columnModifier);
                        m0.q_2 boxSize = u.D0_2.n(modifierBase, 72);
                        K0.S_2 boxPolicy = u.q_2.d(m0.b_2.C, false);
                        int boxKey = Long.hashCode(composer.T);
                        W.m0_2 boxLocals = composer.m();
                        m0.q_2 boxModifier = m0.a_2.c(composer, boxSize);
                        composer.g0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        W.p_2.J(setPolicy, composer, boxPolicy);
                        W.p_2.J(setLocals, composer, boxLocals);
                        // For the box, the key is written through E0.a_2.s with setKey and
                        // keyUpdater instead of the separate J and F calls used for the column.
                        E0.a_2.s(boxKey, composer, setKey, composer, keyUpdater);
                        W.p_2.J(setModifier, composer, boxModifier);
                        u.G_2 fillWidth = u.D0_2.c;
                        long indicatorColor = ColorScheme2.colorValue(colors.accent);
                        long trackColor = ColorScheme2.colorValue(outline);
                        float smallSize = 4;
                        float progress = fraction;
                        // A new progress lambda is built only when progressChanged is true or
                        // composer.R returns W.j_2.a; otherwise the stored one is reused, and it
                        // returns the fraction captured when it was built.
                        boolean progressChanged = composer.d(progress);
                        Object progressLambda = composer.R();
                        if (progressChanged || progressLambda == W.j_2.a) {
                            progressLambda = (T2.a_2) () -> Float.valueOf(progress);
                            composer.n0(progressLambda);
                        }
                        // smallSize 4 is both the indicator's size argument and the height of the
                        // gap between the title and the progress text.
                        s1_2.b((T2.a_2) progressLambda, fillWidth, indicatorColor, smallSize, trackColor, 0, 0.0F,
                                composer, 3120);
                        int current = firstNumber;
                        int total = secondNumber;
                        // Example: firstNumber 3 and secondNumber 10 show 3/10 inside the box, and
                        // the same 3 and 10 are the arguments to progress_of below.
                        U2_2.b(current + "/" + total, null, ColorScheme2.colorValue(onSurface), i2.c_2.E(15), null,
                                null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 24576, 0, 262122);
                        // This q(true) pairs with the box's g0, so the title and everything after
                        // it are placed in the column rather than in the box.
                        composer.q(true);
                        u.d_2.g(composer, u.D0_2.h(modifierBase, 18));
                        U2_2.b(Q.c_2.Y(R.string.build_info_title, composer), null, ColorScheme2.colorValue(onSurface),
                                i2.c_2.E(15), null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 24576, 0, 262122);
                        u.d_2.g(composer, u.D0_2.h(modifierBase, smallSize));
                        U2_2.b(Q.c_2.Z(R.string.progress_of, new Object[]{current, total}, composer), null,
                                ColorScheme2.colorValue(colors.onSurfaceVariant), i2.c_2.E(13), null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        u.d_2.g(composer, u.D0_2.h(modifierBase, cornerRadius));
                        // The button content comes from g0.j_2.d with key 1678296079, wrapping a
                        // ButtonContentLambda on the same colours in mode 1.
                        u1_2.l(onClick, null, false, null, null, null,
                                g0.j_2.d(1678296079, new ButtonContentLambda(colors, 1), composer), composer,
                                805306368, 510);
                        // Pairs with the column's g0 and ends the card.
                        composer.q(true);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    FileListState state = (FileListState) target;
                    BrowseEntry entry = (BrowseEntry) extra;
                    W.G_2 composer = (W.G_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // firstNumber has its lowest bit forced on before L, so 6 becomes 7 and 7
                    // stays 7.
                    int flags = W.p_2.L(firstNumber | 1);
                    // secondNumber is not read in this case.
                    ChatDialogs.compactFileRow(state, entry, fraction, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Parameter order differs from field order; together with the parameter types, this is what
     * tells it apart from the FileListState constructor, which sets caseIndex 1.
     */
    public BuildInfoScreenLambda(ColorScheme colors, int firstNumber, int secondNumber, T2.a_2 onClick,
            float fraction) {
        caseIndex = 0;
        target = colors;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        extra = onClick;
        this.fraction = fraction;
    }
}
