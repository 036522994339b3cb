/*
 * Lays out a list of ColourPreset items as a grid of equal-width cards inside a box whose width
 * sets the column count. d picks 2, 3 or 4 columns from the box constraints, emits a column node,
 * and splits items into rows with G2.o_2.S0. For each row it emits a row node with one
 * ThemeOptionCard per preset, then pads the row with weighted spacers up to the column count. A
 * short last row therefore keeps the same card width as full rows. The card whose preset matches
 * group, as judged by U2.j_2.b, is flagged selected.
 */
package app.editor2;

import app.settings.ChatSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChunkedColumnsContent implements T2.f_2 {
    /**
     * Presets to show. Each element is cast to ColourPreset when its row is drawn, so an element
     * of any other type fails at that cast.
     */
    public final List items;
    /**
     * Passed with each item to U2.j_2.b, and the result becomes that card's selected flag.
     */
    public final ColourPreset group;
    public final boolean enabled;
    public final T2.c_2 onEvent;
    public final ChatSession onChange;

    public ChunkedColumnsContent(List groups, ColourPreset current, boolean enabled, T2.c_2 callback, ChatSession chatSession) {
        this.items = groups;
        this.group = current;
        this.enabled = enabled;
        this.onEvent = callback;
        this.onChange = chatSession;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        u.v_2 boxScope = (u.v_2) obj;
        W.G_2 composer = (W.G_2) obj2;
        int changed = (Integer) obj3;
        U2.j_2.f("$this$BoxWithConstraints", boxScope);
        int minColumns = 2;
        // When the caller supplied neither bit of mask 6, the bits are filled in from composer.g
        // on the scope: 4 if it returns true, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.g(boxScope) ? 4 : 2;
        }
        // Composing can be skipped only when the masked bits equal exactly 18. For example,
        // changed = 0x12 gives 0x12 & 0x13 = 18, so composer.U may skip. changed = 0x14 gives
        // 0x10, which forces composing.
        boolean shouldCompose = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        M0.G0_2 applier = composer.a;
        if (composer.U(forceFlag, shouldCompose)) {
            // The number of columns grows with the available width
            int columns;
            // The width is tested against 480 and then 360. A result of at least 0 against 480
            // gives 4 columns, a result of at least 0 against 360 gives 3, and anything else falls
            // back to minColumns = 2.
            if (j1.g_2.b(boxScope.c(), 480) >= 0) {
                columns = 4;
            } else {
                columns = j1.g_2.b(boxScope.c(), 360) >= 0 ? 3 : minColumns;
            }
            float spacing = 6;
            u.y_2 colMeasurePolicy = u.w_2.a(u.k_2.g(spacing), m0.b_2.L, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.n_2 modifier = m0.n_2.a;
            m0.q_2 materialized = m0.a_2.c(composer, modifier);
            M0.h_2.a.getClass();
            M0.f_2 nodeFactory = M0.g_2.b;
            composer.g0();
            // Either branch leads into the same five setter calls below, so the measure policy,
            // local map, key hash and modifier are applied whichever branch ran.
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, colMeasurePolicy);
            W.p_2.J(M0.g_2.e, composer, localMap);
            Integer boxedHash = keyHash;
            W.p_2.J(M0.g_2.g, composer, boxedHash);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, materialized);

            composer.d0(621736976);
            // Each row's size is later subtracted from columns to count the padding spacers. The
            // rows are therefore used as slices of at most columns items each.
            ArrayList rows = G2.o_2.S0(this.items, columns);
            int rowCount = rows.size();
            int rowIndex = 0;
            while (rowIndex < rowCount) {
                Object rowObj = rows.get(rowIndex);
                rowIndex++;
                List row = (List) rowObj;
                u.z0_2 rowMeasurePolicy = u.y0_2.a(u.k_2.g(spacing), m0.b_2.H, composer, 6);
                int rowKeyHash = Long.hashCode(composer.T);
                W.m0_2 rowLocalMap = composer.m();
                m0.q_2 rowMaterialized = m0.a_2.c(composer, modifier);
                M0.h_2.a.getClass();
                M0.f_2 rowNodeFactory = M0.g_2.b;
                composer.g0();
                if (composer.S) {
                    composer.l(rowNodeFactory);
                } else {
                    composer.q0();
                }
                W.p_2.J(M0.g_2.f, composer, rowMeasurePolicy);
                W.p_2.J(M0.g_2.e, composer, rowLocalMap);
                Integer boxedRowHash = rowKeyHash;
                W.p_2.J(M0.g_2.g, composer, boxedRowHash);
                W.p_2.F(composer, M0.g_2.h);
                W.p_2.J(M0.g_2.d, composer, rowMaterialized);

                composer.d0(1554020621);
                Iterator iterator = row.iterator();
                while (iterator.hasNext()) {
                    ColourPreset item = (ColourPreset) iterator.next();
                    boolean selected = U2.j_2.b(item, this.group);
                    if (!(1.0F > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Cards and padding spacers all get weight 1.0, which the clamp against
                    // Float.MAX_VALUE never changes, so they share the row's width equally.
                    u.k0_2 weight = new u.k0_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    T2.c_2 callback = this.onEvent;
                    boolean callbackChanged = composer.g(callback);
                    ChatSession session = this.onChange;
                    // The non-short-circuit | makes all three composer checks run on every pass.
                    // The StyleUpdateAction is rebuilt and stored with n0 only when callback,
                    // session or item reports a change, or when R returns the W.j_2.a sentinel.
                    // Otherwise the stored instance is reused.
                    boolean anyChanged = callbackChanged | composer.i(session) | composer.g(item);
                    Object remembered = composer.R();
                    if (anyChanged || remembered == W.j_2.a) {
                        remembered = new StyleUpdateAction(callback, session, item, 1);
                        composer.n0(remembered);
                    }
                    T2.a_2 onClick = (T2.a_2) remembered;
                    ThemePickerKt.ThemeOptionCard(item, selected, this.enabled, weight, (functions.Action) onClick, (app.compose.UiComposer) composer, 0);
                }
                composer.q(false);

                // Pad a short last row with empty weighted spacers
                composer.d0(1554031899);
                // For example, with 4 columns and a row of 1 preset, missing = 3 and three spacers
                // fill the rest of the row. A full row gives 0, and the loop adds nothing.
                int missing = columns - row.size();
                for (int k = 0; k < missing; k++) {
                    if (!(1.0F > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    u.d_2.g(composer, new u.k0_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                }
                composer.q(false);
                composer.q(true);
            }

            composer.q(false);
            composer.q(true);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
