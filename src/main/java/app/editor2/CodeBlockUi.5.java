package app.editor2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import com.belvalin.core.tools.ToolbarItem;

import app.content.ContentLambda;
import app.documents.IconCache;
import app.geometry.Rect2;
import app.notes.model.Color2;
import app.settings.PageMode;
import app.ui.ComposeLambda;

import java.time.ZoneId;
import java.util.Iterator;
import java.util.List;

/**
 * Holds static composable helpers only. The class is abstract and has no instance members.
 */
public abstract class CodeBlockUi {
    public static final void ItemRow(NoteEditor noteEditor, ActionHelper2 actionHelper2, boolean z2, String str, long j, boolean z3, ZoneId zoneId, int i, T2.a_2 action, T2.a_2 action2, W.G_2 composer, int changed) {
        boolean time24HourFormat = z3;
        ZoneId zone = zoneId;
        int dueDays = i;
        T2.a_2 onMore = action;
        T2.a_2 onShowDue = action2;
        composer.e0(1742118971);
        // Each argument adds one of two bits, the higher one when the composer call returns true.
        // noteEditor adds 4 or 2 and actionHelper2 adds 32 or 16. Each later argument sits three
        // bits further left, up to onShowDue at 536870912 or 268435456. A new parameter must
        // continue this sequence and the mask below.
        int i9 = (composer.g(noteEditor) ? 4 : 2) | changed | (composer.i(actionHelper2) ? 32 : 16) | (composer.h(z2) ? 256 : 128) | (composer.g(str) ? 2048 : 1024) | (composer.f(j) ? 16384 : 8192) | (composer.h(time24HourFormat) ? 131072 : 65536) | (composer.i(zone) ? 1048576 : 524288) | (composer.e(dueDays) ? 8388608 : 4194304) | (composer.i(onMore) ? 67108864 : 33554432) | (composer.i(onShowDue) ? 536870912 : 268435456);
        // When U returns false, the body is not emitted at all, but the restart block at the end
        // still runs in both branches.
        if (!composer.U(i9 & 1, (306783379 & i9) != 306783378)) {
            composer.X();
        } else {
            v2.c_2 style2 = (v2.c_2) composer.k(v2.e_2.a);
            LocaleStrings s = ActionDispatch.rememberStrings(composer);
            BrowseEntry p = actionHelper2.entry;
            EntryDescriptor dueSoonOptions = ButtonRow.describe(p, noteEditor.infoFor(p));
            Color2 primaryFixedDim = style2.i;
            Color2 onPrimaryFixedVariant = style2.e;
            Color2 tertiary = style2.h;
            long primaryFixedDimHex = v2.e_2.c(primaryFixedDim);
            String subjectDisplayName = (String) G2.o_2.f1(actionHelper2.pathNames());
            // Falls back to str when G2.o_2.f1 yields null for the path names.
            if (subjectDisplayName == null) {
                subjectDisplayName = str;
            }
            // Example for n: with dueDays 7, a j that is 2.5 days past dueDate (216000000 ms)
            // truncates to 2 elapsed days, giving 5. Nine elapsed days give 0. A j one day or more
            // before dueDate makes the elapsed count negative, so n then exceeds dueDays.
            long dueDate = actionHelper2.timestamp;
            String formatRelative = ActionDispatch.formatRelative(s, actionHelper2.timestamp, j, "day", true, time24HourFormat, zone);
            // Whole days left of the limit, never below zero; null when no limit is set.
            Integer n = dueDays <= 0 ? null : Integer.valueOf(Math.max(0, dueDays - ((int) ((j - dueDate) / 86400000))));
            m0.n_2 a1 = m0.n_2.a;
            m0.q_2 modifierB = u.D0_2.h(u.D0_2.f(a1, 1.0f), 60);
            float f = 8;
            m0.q_2 modifierE = u.d_2.D(modifierB, f, 0.0f, 4, 0.0f, 10);
            m0.h_2 alignmentVerticalCenter = m0.b_2.I;
            u.z0_2 columnMeasurePolicy = u.y0_2.a(u.k_2.a, alignmentVerticalCenter, composer, 48);
            int iL = Long.hashCode(composer.T);
            W.m0_2 scopeRef = composer.m();
            m0.q_2 modifierC = m0.a_2.c(composer, modifierE);
            M0.f_2 composeNodeFactory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(composeNodeFactory);
            } else {
                composer.q0();
            }
            M0.e_2 slotKey = M0.g_2.f;
            W.p_2.J(slotKey, composer, columnMeasurePolicy);
            M0.e_2 slotKey2 = M0.g_2.e;
            W.p_2.J(slotKey2, composer, scopeRef);
            Integer numValueOf = iL;
            M0.e_2 slotKey3 = M0.g_2.g;
            W.p_2.J(slotKey3, composer, numValueOf);
            M0.d_2 modifierKey = M0.g_2.h;
            W.p_2.F(composer, modifierKey);
            M0.e_2 slotKey4 = M0.g_2.d;
            W.p_2.J(slotKey4, composer, modifierC);
            B.d_2 startPadding = B.e_2.a(f);
            // Folders get a box of their own with an icon. Other entries go to ButtonRow.Thumbnail
            // instead, so only this branch opens a node here.
            if (p.isFolder) {
                composer.d0(2102099454);
                m0.q_2 modifierG = o.p_2.g(q0.g_2.b(u.D0_2.n(a1, 40), startPadding), v2.e_2.c(style2.j), t0.z_2.b);
                K0.S_2 rowMeasurePolicy3 = u.q_2.d(m0.b_2.C, false);
                int iL2 = Long.hashCode(composer.T);
                W.m0_2 compositionScopeRefA = composer.m();
                m0.q_2 modifierC2 = m0.a_2.c(composer, modifierG);
                composer.g0();
                if (composer.S) {
                    composer.l(composeNodeFactory);
                } else {
                    composer.q0();
                }
                W.p_2.J(slotKey, composer, rowMeasurePolicy3);
                W.p_2.J(slotKey2, composer, compositionScopeRefA);
                app.notes.D_2.m(iL2, composer, slotKey3, composer, modifierKey);
                W.p_2.J(slotKey4, composer, modifierC2);
                z0.f_2 scopeUpdate = s2.a_2.X;
                Color2 iconOverrideColor = p.color;
                // When a folder has its own color, that color is resolved against the current
                // style. Otherwise the icon uses primaryFixedDim.
                long jQ = iconOverrideColor != null ? ColorResolver.resolve(iconOverrideColor, style2) : primaryFixedDimHex;
                S.u0_2.b(scopeUpdate, null, u.D0_2.n(a1, 22), jQ, composer, 432, 0);
                composer.q(true);
                composer.q(false);
            } else {
                composer.d0(2102391567);
                // (i9 & 14) forwards noteEditor's change bits to Thumbnail, so noteEditor must
                // stay the first parameter.
                ButtonRow.Thumbnail(noteEditor, p, PageMode.TOP, o.p_2.i(q0.g_2.b(u.D0_2.n(a1, 40), startPadding), 1, v2.e_2.c(style2.g), startPadding), composer, (i9 & 14) | 384);
                composer.q(false);
            }
            if (!(1.0f > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            u.k0_2 weightInfo = new u.k0_2(1.0f, true);
            float f4 = 14;
            m0.q_2 modifierC3 = u.d_2.D(weightInfo, f4, 0.0f, 0.0f, 0.0f, 14);
            u.y_2 columnMeasurePolicy3 = u.w_2.a(u.k_2.c, m0.b_2.L, composer, 0);
            int iL3 = Long.hashCode(composer.T);
            W.m0_2 compositionScopeRefA2 = composer.m();
            m0.q_2 modifierC4 = m0.a_2.c(composer, modifierC3);
            composer.g0();
            if (composer.S) {
                composer.l(composeNodeFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(slotKey, composer, columnMeasurePolicy3);
            W.p_2.J(slotKey2, composer, compositionScopeRefA2);
            app.notes.D_2.m(iL3, composer, slotKey3, composer, modifierKey);
            W.p_2.J(slotKey4, composer, modifierC4);
            S.U2_2.b(getDocumentTitle(actionHelper2), null, v2.e_2.c(tertiary), i2.c_2.D(14.5), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
            u.z0_2 rowMeasurePolicy4 = u.y0_2.a(u.k_2.g(5), alignmentVerticalCenter, composer, 54);
            int iL4 = Long.hashCode(composer.T);
            W.m0_2 compositionScopeRefA3 = composer.m();
            m0.q_2 modifierC5 = m0.a_2.c(composer, a1);
            composer.g0();
            if (composer.S) {
                composer.l(composeNodeFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(slotKey, composer, rowMeasurePolicy4);
            W.p_2.J(slotKey2, composer, compositionScopeRefA3);
            app.notes.D_2.m(iL4, composer, slotKey3, composer, modifierKey);
            W.p_2.J(slotKey4, composer, modifierC5);
            S.u0_2.b(ButtonRow.iconOf(dueSoonOptions), null, u.D0_2.n(a1, 12), primaryFixedDimHex, composer, 432, 0);
            String strN0;
            // With z2 set, the subject and relative time get their own row below, so the label
            // stands alone. Otherwise the label, subject and time are joined into one formatted
            // string.
            if (z2) {
                composer.d0(-172981624);
                strN0 = ButtonRow.labelOf(dueSoonOptions, composer);
                composer.q(false);
            } else {
                Object[] formatArgs = new Object[3];
                composer.d0(-172980896);
                formatArgs[0] = ButtonRow.labelOf(dueSoonOptions, composer);
                formatArgs[1] = subjectDisplayName;
                formatArgs[2] = formatRelative;
                strN0 = Q.c_2.Z(2131428080, formatArgs, composer);
                composer.q(false);
            }
            S.U2_2.b(strN0, null, primaryFixedDimHex, i2.c_2.E(12), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
            // These two q(true) calls come in reverse order of the g0() calls for the label row
            // and the weighted column. Keep that order when the nesting changes.
            composer.q(true);
            composer.q(true);
            // Both branches open a group and share the single q(false) after the if/else, so
            // neither branch may end its own group.
            if (z2) {
                composer.d0(2103236286);
                m0.q_2 modifierR = u.D0_2.r(a1, 170);
                u.z0_2 columnScopeLayoutA = u.y0_2.a(u.k_2.g(6), alignmentVerticalCenter, composer, 54);
                int iL5 = Long.hashCode(composer.T);
                W.m0_2 compositionScopeRefA4 = composer.m();
                m0.q_2 modifierC6 = m0.a_2.c(composer, modifierR);
                composer.g0();
                if (composer.S) {
                    composer.l(composeNodeFactory);
                } else {
                    composer.q0();
                }
                W.p_2.J(slotKey, composer, columnScopeLayoutA);
                W.p_2.J(slotKey2, composer, compositionScopeRefA4);
                app.notes.D_2.m(iL5, composer, slotKey3, composer, modifierKey);
                W.p_2.J(slotKey4, composer, modifierC6);
                S.u0_2.b(s2.a_2.X, null, u.D0_2.n(a1, f4), primaryFixedDimHex, composer, 432, 0);
                S.U2_2.b(subjectDisplayName, null, primaryFixedDimHex, i2.c_2.E(13), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
                composer.q(true);
                long relativeSize = i2.c_2.E(13);
                S.U2_2.b(formatRelative, u.D0_2.r(a1, 150), primaryFixedDimHex, relativeSize, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 24624, 24576, 245736);
                String date;
                // There are three cases: no limit (null), nothing left (0), and a day count. Zero
                // gets its own string rather than the counted form.
                if (n == null) {
                    date = app.notes.D_2.g(composer, 344956765, 2131427767, composer, false);
                } else if (n.intValue() != 0) {
                    composer.d0(344959253);
                    date = Q.c_2.N(2131361793, n, new Object[]{n}, composer);
                    composer.q(false);
                } else {
                    date = app.notes.D_2.g(composer, 344957949, 2131428012, composer, false);
                }
                // Limits of three days or less, including 0, use the fixed color. A missing limit
                // falls back to tertiary, the same as a distant one.
                long dateColor = n != null && n.intValue() <= 3 ? t0.z_2.e(4293219147L) : v2.e_2.c(tertiary);
                long dateSize = i2.c_2.E(13);
                S.U2_2.b(date, u.D0_2.r(a1, 110), dateColor, dateSize, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 24624, 24576, 245736);
            } else {
                composer.d0(2088219235);
            }
            composer.q(false);
            m0.q_2 modifierR2 = u.D0_2.r(a1, 150);
            u.z0_2 rowMeasurePolicy5 = u.y0_2.a(u.k_2.b, alignmentVerticalCenter, composer, 54);
            int iL6 = Long.hashCode(composer.T);
            W.m0_2 compositionScopeRefA5 = composer.m();
            m0.q_2 modifierC7 = m0.a_2.c(composer, modifierR2);
            composer.g0();
            if (composer.S) {
                composer.l(composeNodeFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(slotKey, composer, rowMeasurePolicy5);
            W.p_2.J(slotKey2, composer, compositionScopeRefA5);
            app.notes.D_2.m(iL6, composer, slotKey3, composer, modifierKey);
            W.p_2.J(slotKey4, composer, modifierC7);
            float f5 = 6;
            // Tapping this row calls onMore directly, and the same callback is also handed to the
            // menu content below.
            m0.q_2 it = u.d_2.A(o.p_2.l(q0.g_2.b(a1, B.e_2.a(f5)), false, null, null, onMore, 15), f, f);
            u.z0_2 horizontalStart2 = u.y0_2.a(u.k_2.g(f5), alignmentVerticalCenter, composer, 54);
            int iL7 = Long.hashCode(composer.T);
            W.m0_2 compositionScopeRefA6 = composer.m();
            m0.q_2 modifierC8 = m0.a_2.c(composer, it);
            composer.g0();
            if (composer.S) {
                composer.l(composeNodeFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(slotKey, composer, horizontalStart2);
            W.p_2.J(slotKey2, composer, compositionScopeRefA6);
            app.notes.D_2.m(iL7, composer, slotKey3, composer, modifierKey);
            W.p_2.J(slotKey4, composer, modifierC8);
            z0.f_2 it2 = s2.a_2.A0;
            long jC2 = v2.e_2.c(onPrimaryFixedVariant);
            S.u0_2.b(it2, null, u.D0_2.n(a1, 16), jC2, composer, 432, 0);
            S.U2_2.b(Q.c_2.Y(2131427926, composer), null, v2.e_2.c(onPrimaryFixedVariant), i2.c_2.D(13.5), b1.l_2.B, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            composer.q(true);
            // The flag is built only while the slot still holds W.j_2.a and is then stored, so
            // later passes reuse the same state object.
            Object objN0 = composer.R();
            W.c_2 obj2 = W.j_2.a;
            if (objN0 == obj2) {
                objN0 = W.p_2.y(Boolean.FALSE);
                composer.n0(objN0);
            }
            W.Z_2 showMore = (W.Z_2) objN0;
            K0.S_2 boxMeasurePolicy = u.q_2.d(m0.b_2.b, false);
            int iL8 = Long.hashCode(composer.T);
            W.m0_2 compositionScopeRefA7 = composer.m();
            m0.q_2 modifierC9 = m0.a_2.c(composer, a1);
            composer.g0();
            if (composer.S) {
                composer.l(composeNodeFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(slotKey, composer, boxMeasurePolicy);
            W.p_2.J(slotKey2, composer, compositionScopeRefA7);
            app.notes.D_2.m(iL8, composer, slotKey3, composer, modifierKey);
            W.p_2.J(slotKey4, composer, modifierC9);
            Object objN02 = composer.R();
            if (objN02 == obj2) {
                // Both FlagSetter lambdas are cached with no change keys. That holds because they
                // capture only showMore, which is itself created once.
                objN02 = new FlagSetter(showMore, 24);
                composer.n0(objN02);
            }
            S.u1_2.g((T2.a_2) objN02, u.D0_2.n(a1, 40), false, null, null, g0.j_2.d(1197519015, new ContentLambda(actionHelper2, primaryFixedDimHex, 5), composer), composer, 1572918, 60);
            boolean zBooleanValue = ((Boolean) showMore.getValue()).booleanValue();
            Object objN03 = composer.R();
            if (objN03 == obj2) {
                objN03 = new FlagSetter(showMore, 25);
                composer.n0(objN03);
            }
            ActionDispatch.Menu(zBooleanValue, (T2.a_2) objN03, null, null, g0.j_2.d(-1853335632, new DropdownMenuContent2(onMore, onShowDue, showMore, 1), composer), composer, 24624, 12);
            // The three true flags follow the three g0() calls still pending here: the box, the
            // action row and the outer row.
            E0.a_2.v(composer, true, true, true);
        }
        // The restart block must pass the same arguments in the same order as this method, with
        // the caller's changed value rather than i9.
        W.r0_2 scopeUpdateZ = composer.u();
        if (scopeUpdateZ != null) {
            scopeUpdateZ.d = new ItemListContent2(noteEditor, actionHelper2, z2, str, j, time24HourFormat, zone, dueDays, onMore, onShowDue, changed);
        }
    }

    public static final void renderDragHandle(final w.v_2 listState, m0.q_2 modifier, W.G_2 $composer, int $changed) {
        int $dirty;
        $composer.e0(579680267);
        int i = ($composer.g(listState) ? 4 : 2) | $changed | ($composer.g(modifier) ? 32 : 16);
        $dirty = i;
        // This is the same skip check as in ItemRow, covering only listState and modifier.
        if ($composer.U($dirty & 1, ($dirty & 19) != 18)) {
            v2.c_2 cs = (v2.c_2) $composer.k(v2.e_2.a);
            Object objN0 = $composer.R();
            W.c_2 obj = W.j_2.a;
            if (objN0 == obj) {
                objN0 = W.p_2.n($composer);
                $composer.n0(objN0);
            }
            final e3.u_2 scope = (e3.u_2) objN0;
            j1.d_2 density = (j1.d_2) $composer.k(N0.q0_2.h);
            final float handleWidthPx = density.t(10);
            final float handleHeightPx = density.t(28);
            Object objN02 = $composer.R();
            if (objN02 == obj) {
                objN02 = W.p_2.y(false);
                $composer.n0(objN02);
            }
            final W.Z_2 dragging = (W.Z_2) objN02;
            // This is true when listState's slot carries the 4 bit, whether it came from the
            // caller's changed value or from g(). dragOffset is then rebuilt so it never keeps
            // deriving from a replaced list state.
            boolean z = ($dirty & 14) == 4;
            Object objN03 = $composer.R();
            if (z || objN03 == obj) {
                objN03 = W.p_2.p(new HandleOffset(listState, handleWidthPx));
                $composer.n0(objN03);
            }
            final W.Q0_2 dragOffset = (W.Q0_2) objN03;
            long handleColor = v2.e_2.c(((Boolean) dragging.getValue()).booleanValue() ? cs.e : cs.i);
            m0.q_2 modifierN = u.D0_2.r(u.D0_2.c(modifier, 1.0f), 8);
            boolean z1 = $composer.g(dragOffset);
            boolean zD = $composer.d(handleHeightPx);
            boolean zI = $composer.i(scope);
            boolean z2 = ($dirty & 14) == 4;
            Object objN04 = $composer.R();
            // The drag handler is rebuilt when dragOffset, handleHeightPx, scope or listState
            // change. dragging is not a key because it is created once and kept.
            if ((z1 | zD | zI | z2) || objN04 == obj) {
                Object objB = new DragHandler(dragOffset, handleHeightPx, scope, dragging, listState);
                $composer.n0(objB);
                objN04 = objB;
            }
            m0.q_2 modifierA = G0.N_2.a(modifierN, F2.o_2.a, (PointerInputEventHandler) objN04);
            // handleColor is a key because it flips between cs.e and cs.i as dragging changes. The
            // drawing callback is then replaced and picks up the new color.
            boolean zD2 = $composer.g(dragOffset) | $composer.d(handleWidthPx) | $composer.f(handleColor);
            Object objN05 = $composer.R();
            if (zD2 || objN05 == obj) {
                Object objN6 = new HandleDrawing(dragOffset, handleWidthPx, handleColor);
                $composer.n0(objN6);
                objN05 = objN6;
            }
            m0.q_2 modifierD = q0.g_2.d(modifierA, (T2.c_2) objN05);
            u.q_2.a(modifierD, $composer, 0);
        } else {
            $composer.X();
        }
        W.r0_2 scopeUpdateZ = $composer.u();
        if (scopeUpdateZ != null) {
            m0.q_2 modifier2 = modifier;
            scopeUpdateZ.d = new ComposeLambda($changed, 23, listState, modifier2);
        }
    }

    /**
     * Every item counts 48, and the colors item counts 48 per color. Example: z false with four
     * plain items gives 56 + 192 - 48 + 96 + 88 = 384. An empty list still gives 192, or 241 with
     * z.
     */
    public static final float measureToolbarHeight(List<? extends ToolbarItem> items, boolean z, int i) {
        float fA = (z ? 49.0f : 0.0f) + 56.0f;
        Iterator itC = items.iterator();
        double dH1 = 0.0d;
        while (itC.hasNext()) {
            // The colors item is as wide as its color count, kept within 1..7.
            double d = (ToolbarItem) itC.next() == ToolbarItem.COLORS ? 48.0f * Q.c_2.o(i, 1, 7) : 48.0f;
            dH1 += d;
        }
        // The sum is kept in double across items and narrowed to float once.
        float f2 = (float) dH1;
        return fA + f2 - 48.0f + 96.0f + 88.0f;
    }

    /**
     * Each branch opens its own group with a distinct key and ends it before yielding. The default
     * branch ends it before throwing.
     */
    public static final z0.f_2 iconFor(ToolbarItem item, W.G_2 $composer) {
        z0.f_2 vectorResource;
        vectorResource =
        switch (item) {
            case HOME -> {
                $composer.d0(335251556);
                z0.f_2 vectorResource2 = s2.a_2.f0;
                $composer.q(false);
                yield vectorResource2;
            }
     case TITLE -> {
                $composer.d0(335252900);
                z0.f_2 vectorResource2 = s2.a_2.D;
                $composer.q(false);
                yield vectorResource2;
            }
     case SIDEBAR -> {
                $composer.d0(335254311);
                z0.f_2 vectorResource2 = s2.a_2.E;
                $composer.q(false);
                yield vectorResource2;
            }
        // The items from PEN to HIGHLIGHTER load their vector through Q.a_2.a0 with a resource id
        // and the composer. The other items read a field of s2.a_2.
        case PEN -> {
                $composer.d0(335255724);
                z0.f_2 vectorResource3 = Q.a_2.a0(2131034122, $composer);
                $composer.q(false);
                yield vectorResource3;
            }
     case DASHED -> {
                $composer.d0(335258379);
                z0.f_2 vectorResource4 = Q.a_2.a0(2131034120, $composer);
                $composer.q(false);
                yield vectorResource4;
            }
 case CALLIGRAPHY -> {
                $composer.d0(335261168);
                z0.f_2 vectorResource5 = Q.a_2.a0(2131034119, $composer);
                $composer.q(false);
                yield vectorResource5;
            }
      case SPEED -> {
                $composer.d0(335263914);
                z0.f_2 vectorResource6 = Q.a_2.a0(2131034123, $composer);
                $composer.q(false);
                yield vectorResource6;
            }
       case TAPER -> {
                $composer.d0(335266474);
                z0.f_2 vectorResource11 = Q.a_2.a0(2131034124, $composer);
                $composer.q(false);
                yield vectorResource11;
            }
 case HIGHLIGHTER -> {
                $composer.d0(335269232);
                z0.f_2 vectorResource12 = Q.a_2.a0(2131034121, $composer);
                $composer.q(false);
                yield vectorResource12;
            }
       case ERASER -> {
                $composer.d0(335271974);
                z0.f_2 vectorResource7 = s2.a_2.d;
                $composer.q(false);
                yield vectorResource7;
            }
        case PAN -> {
                $composer.d0(335273315);
                z0.f_2 vectorResource8 = s2.a_2.e;
                $composer.q(false);
                yield vectorResource8;
            }
        case SELECT -> {
                $composer.d0(335274662);
                z0.f_2 vectorResource10 = s2.a_2.f;
                $composer.q(false);
                yield vectorResource10;
            }
     case LASSO -> {
                $composer.d0(335276069);
                z0.f_2 vectorResource9 = s2.a_2.g;
                $composer.q(false);
                yield vectorResource9;
            }
      case SCREENSHOT -> {
                $composer.d0(335277608);
                z0.f_2 vectorResource13 = s2.a_2.m;
                $composer.q(false);
                yield vectorResource13;
            }
   case WAND -> {
                $composer.d0(335279049);
                z0.f_2 vectorResource14 = s2.a_2.Q;
                $composer.q(false);
                yield vectorResource14;
            }
           case SHAPE -> {
                $composer.d0(335280549);
                z0.f_2 vectorResource15 = s2.a_2.h;
                $composer.q(false);
                yield vectorResource15;
            }
      case RULER -> {
                $composer.d0(335281925);
                z0.f_2 vectorResource16 = s2.a_2.P;
                $composer.q(false);
                yield vectorResource16;
            }
        case TEXT -> {
                $composer.d0(335283268);
                z0.f_2 vectorResource17 = s2.a_2.j;
                $composer.q(false);
                yield vectorResource17;
            }
    case TEXT_BOX -> {
                $composer.d0(335284711);
                z0.f_2 vectorResource18 = s2.a_2.k;
                $composer.q(false);
                yield vectorResource18;
            }
     case IMAGE -> {
                $composer.d0(335286149);
                z0.f_2 vectorResource19 = s2.a_2.l;
                $composer.q(false);
                yield vectorResource19;
            }
            case UNDO -> {
                $composer.d0(335287492);
                z0.f_2 vectorResource20 = s2.a_2.t;
                $composer.q(false);
                yield vectorResource20;
            }
            case REDO -> {
                $composer.d0(335288804);
                z0.f_2 vectorResource21 = s2.a_2.u;
                $composer.q(false);
                yield vectorResource21;
            }
            case PAGE_NAV -> {
                $composer.d0(335290244);
                z0.f_2 vectorResource22 = s2.a_2.A;
                $composer.q(false);
                yield vectorResource22;
            }
          case STYLES -> {
                $composer.d0(335291623);
                z0.f_2 vectorResource23 = s2.a_2.c0;
                $composer.q(false);
                yield vectorResource23;
            }
       case MARGINS -> {
                $composer.d0(335293127);
                z0.f_2 vectorResource24 = s2.a_2.d0;
                $composer.q(false);
                yield vectorResource24;
            }
         case VIEW -> {
                $composer.d0(335294532);
                z0.f_2 vectorResource25 = s2.a_2.e0;
                $composer.q(false);
                yield vectorResource25;
            }
    case ZOOM -> {
                $composer.d0(335295846);
                z0.f_2 vectorResource26 = s2.a_2.v;
                $composer.q(false);
                yield vectorResource26;
            }
       case FIT -> {
                $composer.d0(335297187);
                z0.f_2 vectorResource27 = s2.a_2.x;
                $composer.q(false);
                yield vectorResource27;
            }
        case ZOOM_LOCK -> {
                $composer.d0(335298628);
                z0.f_2 vectorResource28 = s2.a_2.N;
                $composer.q(false);
                yield vectorResource28;
            }
              case FULLSCREEN -> {
                $composer.d0(335300138);
                z0.f_2 vectorResource29 = s2.a_2.F;
                $composer.q(false);
                yield vectorResource29;
            }
           case COLORS -> {
                $composer.d0(335301700);
                z0.f_2 vectorResource30 = s2.a_2.n0;
                $composer.q(false);
                yield vectorResource30;
            }
         case WAYPOINTS -> {
                $composer.d0(335303176);
                z0.f_2 vectorResource31 = s2.a_2.K;
                $composer.q(false);
                yield vectorResource31;
            }
         case MINIMAP -> {
                $composer.d0(335304707);
                z0.f_2 vectorResource32 = s2.a_2.z;
                $composer.q(false);
                yield vectorResource32;
            }
        // Any ToolbarItem without a case lands here and throws, so a new constant needs its own
        // case.
        default -> {
                $composer.d0(335251668);
                $composer.q(false);
                throw new F2.d_2(0);
            }
        };
        return vectorResource;
    }

    /**
     * Folder names are shown as stored. For other entries, the name goes through
     * IconCache.displayName.
     */
    public static final String getDocumentTitle(ActionHelper2 $this$documentTitle) {
        BrowseEntry browseEntry = $this$documentTitle.entry;
        String strA = browseEntry.name;
        if (browseEntry.isFolder) {
            return strA;
        }
        return IconCache.displayName(strA);
    }

    public static final F2.h_2 computePopupOffset(Rect2 anchor, int popupBottomDp, int popupRightDp, int parentWidthDp, int parentHeightDp, int margin, int gap) {
        // Above the anchor when it fits below the margin, otherwise below it.
        double x = anchor.top;
        double dD = parentHeightDp;
        // Example: anchor.top 500, parentHeightDp 200 and gap 8 give 292, so the bottom edge sits
        // 8 above the anchor. anchor.top 150 gives -58, which is below a margin of 16, so the
        // popup moves to anchor.bottom() + 8. The negated test also sends NaN to the below branch.
        double dD2 = x - dD;
        double dD3 = gap;
        double x2 = dD2 - dD3;
        if (!(x2 >= margin)) {
            x2 = anchor.bottom() + dD3;
        }
        double left = anchor.left;
        // This is the left edge that centers a box parentWidthDp wide on the anchor. For example,
        // left 100, right 200 and parentWidthDp 60 give (300 - 60) / 2 = 120, and that box's
        // center is 150.
        double yCellCenter = (anchor.right() + left - parentWidthDp) / 2.0d;
        int maxX = popupBottomDp - parentWidthDp;
        // When parentWidthDp exceeds popupBottomDp, maxX is floored at 0 rather than going
        // negative.
        if (maxX < 0) {
            maxX = 0;
        }
        // Example: popupBottomDp 400 and parentWidthDp 120 give maxX 280. minX comes from margin
        // against 0 and 140, and x is then taken against minX and 280 - minX.
        int minX = Q.c_2.o(margin, 0, maxX / 2);
        int dD5 = W2.a_2.b0(yCellCenter);
        Integer xDp = Integer.valueOf(Q.c_2.o(dD5, minX, maxX - minX));
        // The vertical range mirrors the horizontal one, using popupRightDp against
        // parentHeightDp.
        int maxY = popupRightDp - parentHeightDp;
        if (maxY < 0) {
            maxY = 0;
        }
        int minY = Q.c_2.o(margin, 0, maxY / 2);
        int dD6 = W2.a_2.b0(x2);
        Integer yDp = Integer.valueOf(Q.c_2.o(dD6, minY, maxY - minY));
        return new F2.h_2(xDp, yDp);
    }
}
