/*
 * Builds the editor's preferences screen with Compose composer calls. SettingsContent reads a
 * settings snapshot held in a state object and lays out a scrolling column of sections from it.
 * Every control's handler is built from that state and the editor. Each row is drawn by one of a
 * few reusable composables, and each of them packs per-argument test results into a bit mask and
 * runs its body or composer.X() depending on that mask. The last section edits the note or canvas
 * toolbar layout by dragging chips and sections. That editor shares pointer state, bounds maps and
 * drop-target state with updateChipDropTarget, updateSectionDropIndex and switchLayoutTarget, and
 * applyLayout stores the result.
 */
package app.editor2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.belvalin.core.model.Orientation;
import com.belvalin.core.model.PageSize;
import com.belvalin.core.tools.ToolbarItem;
import tools.config.ToolbarEntry;
import tools.config.ToolbarLayout;
import tools.config.ToolbarSection;
import app.compose.StateHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class SettingsScreenKt {
    /**
     * Five RGB triples offered as background chips in SettingsContent. The same list decides
     * whether the current background counts as custom: it must be non-null and not equal to any
     * entry here.
     */
    public static final List backgroundColors = G2.m_2.h0(new app.notes.model.Color2[]{new app.notes.model.Color2(22, 22, 22), new app.notes.model.Color2(13, 13, 13), new app.notes.model.Color2(255, 255, 255), new app.notes.model.Color2(247, 243, 233), new app.notes.model.Color2(232, 232, 232)});
    /**
     * Four RGB triples shown as accent chips in the classic style branch. A fillColor equal to
     * none of them marks the custom accent option as selected.
     */
    public static final List accentColors = G2.m_2.h0(new app.notes.model.Color2[]{new app.notes.model.Color2(0, 230, 118), new app.notes.model.Color2(255, 138, 30), new app.notes.model.Color2(255, 77, 77), new app.notes.model.Color2(255, 210, 30)});
    /**
     * Pairs of a tool id string and the string resource for its label. The "none" entry reuses the
     * pattern_none label and comes last.
     */
    public static final List toolbarTools = G2.m_2.h0(new F2.h_2[]{new F2.h_2("eraser", Integer.valueOf(R.string.tool_eraser)), new F2.h_2("pan", Integer.valueOf(R.string.tool_pan)), new F2.h_2("select", Integer.valueOf(R.string.tool_select)), new F2.h_2("none", Integer.valueOf(R.string.pattern_none))});
    /**
     * Action id and label-resource pairs. SettingsContent turns them into one option list shared
     * by all six action SelectRows, so the ids stored in text23 to text28 are matched against
     * these six keys. "none" comes first here.
     */
    public static final List toolbarActions = G2.m_2.h0(new F2.h_2[]{new F2.h_2("none", Integer.valueOf(R.string.pattern_none)), new F2.h_2("undo", Integer.valueOf(R.string.action_undo)), new F2.h_2("redo", Integer.valueOf(R.string.action_redo)), new F2.h_2("toggle_pan", Integer.valueOf(R.string.action_toggle_pan)), new F2.h_2("toggle_eraser", Integer.valueOf(R.string.action_toggle_eraser)), new F2.h_2("toggle_previous", Integer.valueOf(R.string.action_toggle_previous))});
    /**
     * Name templates offered as OptionRows in the storage section. Picking one sends the template
     * string through PropertyUpdateAction index 10, the same handler index as the free text field
     * above them, so both edit pageSizeName.
     */
    public static final List noteNameTemplates = G2.m_2.h0(new String[]{"未命名_#", "note_YYYY-MM-DD", "note_YYYY-MM-DD_HH-mm"});
    /**
     * Seven t0.t_2 colour stops, the first and last built from the same value, wrapped in t0.Q_2.
     * ColorOption paints this brush on its swatch whenever it is not showing a selected, non-null
     * colour.
     */
    public static final t0.Q_2 previewBrush = new t0.Q_2(G2.m_2.h0(new t0.t_2[]{new t0.t_2(t0.z_2.e(4294901760L)), new t0.t_2(t0.z_2.e(4294967040L)), new t0.t_2(t0.z_2.e(4278255360L)), new t0.t_2(t0.z_2.e(4278255615L)), new t0.t_2(t0.z_2.e(4278190335L)), new t0.t_2(t0.z_2.e(4294902015L)), new t0.t_2(t0.z_2.e(4294901760L))}), 9205357640488583168L);

    /**
     * A 20-unit square clipped to radius 2, filled with color, with a 0.5 o.p_2.i layer in
     * colors.g on the same shape. Tapping runs a q1 built from onPick and color.
     */
    public static final void ColorSwatch(app.notes.model.Color2 color, T2.c_2 onPick, W.G_2 composer, int changed) {
        composer.e0(427586307);
        // Each argument owns a three-bit slot in dirty: color gets 4 or 2 from composer.g, onPick
        // gets 32 or 16 from composer.i, and changed is ORed over both. Example: both tests false
        // and changed 0 give dirty 2 | 16 = 18.
        int dirty = (composer.g(color) ? 4 : 2) | changed | (composer.i(onPick) ? 32 : 16);
        // Mask 0x13 keeps bit 0 plus the low bit of each slot (2 and 16). The body runs unless the
        // masked value is exactly 18. With dirty 18 from the example, composer.X() runs instead; a
        // slot holding 4 or 32, or bit 0 set, runs the body.
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            m0.q_2 sized = u.D0_2.n(m0.n_2.a, 20);
            float radius = 2;
            m0.q_2 swatch = o.p_2.i(o.p_2.g(q0.g_2.b(sized, B.e_2.a(radius)), v2.e_2.c(color), t0.z_2.b), 0.5F, v2.e_2.c(((v2.c_2) composer.k(v2.e_2.a)).g), B.e_2.a(radius));
            // invalid is 1 when onPick's slot is exactly 32 or color's slot is exactly 4. In that
            // case, or when composer.R() returns the marker W.j_2.a, a new handler capturing both
            // values is built and passed to composer.n0. Otherwise the object read back is reused.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : 1);
            Object onClick = composer.R();
            if (invalid != 0 || onClick == W.j_2.a) {
                onClick = new q1(onPick, color, 6);
                composer.n0(onClick);
            }
            u.q_2.a(o.p_2.l(swatch, false, null, null, (T2.a_2) onClick, 15), composer, 0);
        } else {
            composer.X();
        }
        // After the body or the skip, a non-null scope from composer.u() gets a DrawPageAction
        // holding the same color, onPick and changed. Each composable in this file ends with this
        // step, each with its own holder class.
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DrawPageAction(color, onPick, changed, 1);
        }
    }

    /**
     * Opens ActionDispatch.Menu with the fixed first argument true. Its content is a PageSource
     * built from three tone pairs, the hue angle list and onHover; onPick fills the Menu's second
     * argument.
     */
    public static final void RadialPicker(T2.a_2 onPick, T2.c_2 onHover, W.G_2 composer, int changed) {
        Double one = 1.0;
        composer.e0(315593258);
        int dirty;
        // Unlike ColorSwatch, a slot is tested only when changed leaves it clear. A caller that
        // already set onPick's bits (mask 6) or onHover's bits (mask 0x30) keeps its own values.
        if ((changed & 6) == 0) {
            dirty = (composer.i(onPick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onHover) ? 32 : 16;
        }
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            Z2.e_2 range = Q.c_2.c0(0, 12);
            ArrayList hues = new ArrayList<>(G2.q_2.K0(range, 10));
            // The loop reads progression.A before every nextInt() and stops when it is false. The
            // values it yields become hue angles.
            Iterator iterator = range.iterator();
            while (true) {
                Z2.f_2 progression = (Z2.f_2) iterator;
                if (!progression.A) {
                    break;
                }
                // Each index i maps to i * 360 / 12, which is 30 degrees per step. Example: i = 3
                // gives 90.0 and i = 11 gives 330.0.
                hues.add(Double.valueOf(progression.nextInt() * 360.0 / 12.0));
            }
            // Three tone pairs: (1.0, 1.0), (1.0, 0.82) and (0.78, 1.0). The boxed Double one is
            // shared by every pair that uses 1.0.
            F2.h_2[] tonePairs = new F2.h_2[3];
            tonePairs[0] = new F2.h_2(one, one);
            Double muted = 0.82;
            tonePairs[1] = new F2.h_2(one, muted);
            Double dimmed = 0.78;
            tonePairs[2] = new F2.h_2(dimmed, one);
            List tones = G2.m_2.h0(tonePairs);
            // dirty << 3 & 0x70 moves onPick's slot from bits 1-3 to bits 4-6, the Menu's
            // second-argument slot. 0x6006 presets the slot of the constant true and of a later
            // argument.
            ActionDispatch.Menu(true, onPick, null, null, g0.j_2.d(6127569, new app.sync.PageSource(tones, hues, onHover, 16), composer), composer, dirty << 3 & 0x70 | 0x6006, 12);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new C.h_2(changed, 12, onPick, onHover);
        }
    }

    /** A settings toggle: the label with a switch showing checked; tapping either runs onToggle, which flips the setting. */
    public static final void ThemeOption(NoteEditor editor, app.compose.StateHolder state, String label, boolean checked, functions.Action onToggle, W.G_2 composer) {
        SwitchRow(label, checked, (T2.c_2) value -> onToggle.a(), composer, 0);
    }

    /**
     * A row with a switch bound to checked and onCheckedChange, a 2-unit spacer, and the label in
     * colors.h at size 14. The whole row is clickable through an A.i_2 built from onCheckedChange
     * and checked, so the row and the switch both lead to the same callback.
     */
    public static final void SwitchRow(String label, boolean checked, T2.c_2 onCheckedChange, W.G_2 composer, int changed) {
        composer.e0(-1504620448);
        // Slots: label 4/2 in bits 1-3, checked 32/16 in bits 4-6 via composer.h, and
        // onCheckedChange 256/128 in bits 7-9. The skip value 146 is 2 + 16 + 128, so mask 0x93
        // matches it only when bit 0 is clear and all three slots hold their low value.
        int dirty = changed | (composer.g(label) ? 4 : 2) | (composer.h(checked) ? 32 : 16) | (composer.i(onCheckedChange) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            m0.h_2 centerVertically = m0.b_2.I;
            // The row handler captures onCheckedChange and checked. It is rebuilt when
            // onCheckedChange's slot reads 256 or checked's slot reads 32, and otherwise the
            // stored one is reused.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object onToggle = composer.R();
            if (invalid != 0 || onToggle == W.j_2.a) {
                onToggle = new A.i_2(onCheckedChange, checked, 3);
                composer.n0(onToggle);
            }
            T2.a_2 onClick = (T2.a_2) onToggle;
            m0.n_2 modifierCompanion = m0.n_2.a;
            m0.q_2 clickable = o.p_2.l(modifierCompanion, false, null, null, onClick, 15);
            u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, centerVertically, composer, 48);
            // The container setup repeats for every container in this file. It takes a key from
            // composer.T, the locals from composer.m() and the modifier from m0.a_2.c, then calls
            // composer.l(factory) when composer.S is true or composer.q0() otherwise. W.p_2.J then
            // writes the policy, locals and key hash, W.p_2.F follows, and the modifier is written
            // last. Each opening is matched after its children by composer.q(true), or by
            // composer.s() in SettingsContent.
            int rowKey = Long.hashCode(composer.T);
            W.m0_2 rowLocals = composer.m();
            m0.q_2 rowModifier = m0.a_2.c(composer, clickable);
            M0.h_2.a.getClass();
            M0.f_2 factory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, rowPolicy);
            W.p_2.J(M0.g_2.e, composer, rowLocals);
            Integer keyHash = rowKey;
            W.p_2.J(M0.g_2.g, composer, keyHash);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, rowModifier);
            // dirty >> 3 & 0x7e moves checked's slot (bits 4-6) to bits 1-3 and onCheckedChange's
            // slot (bits 7-9) to bits 4-6. These match their places as the first two arguments of
            // S.J_2.a.
            S.J_2.a(checked, onCheckedChange, null, false, null, composer, dirty >> 3 & 0x7e, 60);
            u.d_2.g(composer, u.D0_2.r(modifierCompanion, 2));
            // 0xe & dirty hands the label's slot straight through as the first argument's slot;
            // 0x6000 is ORed in for a fixed later argument.
            S.U2_2.b(label, null, v2.e_2.c(((v2.c_2) composer.k(v2.e_2.a)).h), i2.c_2.E(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0xe & dirty | 0x6000, 0, 262122);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new y5_2(label, checked, onCheckedChange, changed, 1);
        }
    }

    /**
     * A chip with radius 6. Its fill and second colour depend on selected, the label is drawn
     * inside, and tapping runs onClick unchanged. A SemanticsFlagApplier built from selected is
     * attached through U0.n_2.a ahead of the click handling.
     */
    public static final void OptionRow(String label, boolean selected, T2.a_2 onClick, W.G_2 composer, int changed) {
        composer.e0(601088027);
        // Only the label slot honours a preset in changed (mask 6). selected and onClick are
        // always tested and ORed on top of changed.
        int dirty = ((changed & 6) == 0 ? changed | (composer.g(label) ? 4 : 2) : changed) | (composer.h(selected) ? 32 : 16) | (composer.i(onClick) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
            float radius = 6;
            B.d_2 shape = B.e_2.a(radius);
            // Selected: fill colors.g() and colors.e on the o.p_2.i layer with 1. Unselected: fill
            // colors.j and colors.g on that layer. Both use the same radius-6 shape.
            m0.q_2 background = o.p_2.i(o.p_2.g(q0.g_2.b(m0.n_2.a, shape), v2.e_2.c(selected ? colors.g() : colors.j), t0.z_2.b), 1, v2.e_2.c(selected ? colors.e : colors.g), B.e_2.a(radius));
            // The semantics object captures only selected, so it is rebuilt when selected's slot
            // reads 32 or composer.R() returns W.j_2.a.
            int invalid = (dirty & 0x70) == 32 ? 1 : 0;
            Object semantics = composer.R();
            if (invalid != 0 || semantics == W.j_2.a) {
                semantics = new SemanticsFlagApplier(0, selected);
                composer.n0(semantics);
            }
            m0.q_2 optionModifier = u.d_2.A(o.p_2.l(U0.n_2.a(background, false, (T2.c_2) semantics), false, null, null, onClick, 15), 12, radius);
            K0.S_2 boxPolicy = u.q_2.d(m0.b_2.b, false);
            int boxKey = Long.hashCode(composer.T);
            W.m0_2 boxLocals = composer.m();
            m0.q_2 boxModifier = m0.a_2.c(composer, optionModifier);
            M0.h_2.a.getClass();
            M0.f_2 factory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, boxPolicy);
            W.p_2.J(M0.g_2.e, composer, boxLocals);
            Integer keyHash = boxKey;
            W.p_2.J(M0.g_2.g, composer, keyHash);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, boxModifier);
            // The label colour is colors.h() when selected and the field colors.h otherwise. This
            // Text call passes 1 where the others pass 0, and 27648 as its second flag word.
            S.U2_2.b(label, null, v2.e_2.c(selected ? colors.h() : colors.h), i2.c_2.E(14), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, dirty & 0xe | 0x6000, 27648, 237546);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new B_2(label, selected, onClick, changed, 2);
        }
    }

    /**
     * A padded column with spacing 4 holding a "none" row followed by F1_2.g's content. Both get a
     * handler built around onPick (s_2 for the row, k0.m_2 for F1_2.g), so either place leads to
     * the caller's onPick.
     */
    public static final void ToolPicker(T2.c_2 onPick, W.G_2 composer, int changed) {
        // U2.j_2.f is called with the parameter name and value before any composer call.
        // ColorChip, ColorOption, SettingsDialog and SettingsContent start the same way for their
        // callbacks.
        U2.j_2.f("onPick", onPick);
        composer.e0(-3175079);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(onPick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Only one slot here: (dirty & 3) != 2 runs the body unless bit 0 is clear and onPick's
        // slot reads 2.
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
            m0.n_2 modifierCompanion = m0.n_2.a;
            m0.q_2 padded = u.d_2.z(modifierCompanion, 10);
            float spacing = 4;
            u.y_2 columnPolicy = u.w_2.a(u.k_2.g(spacing), m0.b_2.L, composer, 6);
            int columnKey = Long.hashCode(composer.T);
            W.m0_2 columnLocals = composer.m();
            m0.q_2 columnModifier = m0.a_2.c(composer, padded);
            M0.h_2.a.getClass();
            M0.f_2 factory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, composer, columnPolicy);
            M0.e_2 setLocals = M0.g_2.e;
            W.p_2.J(setLocals, composer, columnLocals);
            Integer keyHash = columnKey;
            M0.e_2 setKeyHash = M0.g_2.g;
            W.p_2.J(setKeyHash, composer, keyHash);
            M0.d_2 setKeyHashIfChanged = M0.g_2.h;
            W.p_2.F(composer, setKeyHashIfChanged);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, columnModifier);
            m0.q_2 clipped = q0.g_2.b(modifierCompanion, B.e_2.a(spacing));
            // pickChanged keeps onPick's slot. Both cached handlers below compare it with 4, so a
            // new onPick rebuilds the "none" handler and the list handler together.
            int pickChanged = dirty & 0xe;
            int invalid = pickChanged == 4 ? 1 : 0;
            Object onNone = composer.R();
            W.c_2 empty = W.j_2.a;
            if (invalid != 0 || onNone == empty) {
                onNone = new s_2(onPick, 12);
                composer.n0(onNone);
            }
            m0.q_2 clickable = o.p_2.l(clipped, false, null, null, (T2.a_2) onNone, 15);
            float smallPadding = 2;
            m0.q_2 noneRow = u.d_2.B(clickable, 0.0F, smallPadding, 1);
            m0.h_2 centerVertically = m0.b_2.I;
            u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            W.m0_2 rowLocals = composer.m();
            m0.q_2 rowModifier = m0.a_2.c(composer, noneRow);
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, rowPolicy);
            W.p_2.J(setLocals, composer, rowLocals);
            // app.notes.D_2.m receives rowKey together with setKeyHash and setKeyHashIfChanged;
            // the outer column wrote the same pair with W.p_2.J and W.p_2.F.
            app.notes.D_2.m(rowKey, composer, setKeyHash, composer, setKeyHashIfChanged);
            W.p_2.J(setModifier, composer, rowModifier);
            // A 20-unit square clipped to radius 2, with no fill and an o.p_2.i layer of 1 in
            // colors.g, marks the "none" choice beside its label.
            u.q_2.a(o.p_2.i(q0.g_2.b(u.D0_2.n(modifierCompanion, 20), B.e_2.a(smallPadding)), 1, v2.e_2.c(colors.g), B.e_2.a(smallPadding)), composer, 0);
            String noneLabel = Q.c_2.Y(R.string.pattern_none, composer);
            long textColor = v2.e_2.c(colors.h);
            long fontSize = i2.c_2.E(13);
            S.U2_2.b(noneLabel, u.d_2.D(modifierCompanion, 8, 0.0F, 0.0F, 0.0F, 14), textColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
            // The first composer.q(true) matches the row opening; the second one, after F1_2.g,
            // matches the outer column.
            composer.q(true);
            int invalidPick = pickChanged == 4 ? 1 : 0;
            Object onToolPicked = composer.R();
            if (invalidPick != 0 || onToolPicked == empty) {
                onToolPicked = new k0.m_2(onPick, 9);
                composer.n0(onToolPicked);
            }
            F1_2.g((T2.c_2) onToolPicked, composer, 0);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ToolAction(onPick, changed, 0);
        }
    }

    /**
     * A 30-unit round chip with padding 4, filled with color and given a 1-unit o.p_2.i layer in
     * colors.g. Selected chips get an extra layer of 2 in colors.e. A Z1.F_2 built from the hex
     * code and selected is attached through U0.n_2.a.
     */
    public static final void ColorChip(long color, boolean selected, boolean enabled, T2.a_2 onClick, W.G_2 composer, int changed) {
        U2.j_2.f("onClick", onClick);
        composer.e0(-50749777);
        // enabled's slot is preset to 0x180 without a test, and onClick takes the fourth slot
        // (2048/1024). The skip value 1170 is 2 + 16 + 128 + 1024, checked under mask 0x493.
        int dirty = changed | (composer.f(color) ? 4 : 2) | (composer.h(selected) ? 32 : 16) | 0x180 | (composer.i(onClick) ? 2048 : 1024);
        if (composer.U(dirty & 1, (dirty & 0x493) != 1170)) {
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
            Object[] channels = new Object[3];
            // The three channels come from bits 16-23, 8-15 and 0-7 of t0.z_2.D(color). Example:
            // 0xFF3366CC yields 0x33, 0x66 and 0xCC, formatted as "#3366cc": lowercase, two digits
            // each, top byte left out.
            int argb = t0.z_2.D(color);
            channels[0] = argb >> 16 & 0xff;
            channels[1] = argb >> 8 & 0xff;
            channels[2] = argb & 0xff;
            String hex = String.format("#%02x%02x%02x", Arrays.copyOf(channels, 3));
            m0.q_2 modifierCompanion = m0.n_2.a;
            m0.q_2 sized = q0.g_2.a(u.D0_2.n(modifierCompanion, 30), 1.0F);
            // The semantics object captures hex and selected. It is rebuilt when selected's slot
            // reads 32 or composer.g(hex) is true, so a colour change that alters the hex string
            // also refreshes it.
            boolean invalid = (dirty & 0x70) == 32 | composer.g(hex);
            Object semantics = composer.R();
            if (invalid || semantics == W.j_2.a) {
                semantics = new Z1.F_2(hex, selected);
                composer.n0(semantics);
            }
            m0.q_2 padded = u.d_2.z(U0.n_2.a(sized, false, (T2.c_2) semantics).c(selected ? o.p_2.i(modifierCompanion, 2, v2.e_2.c(colors.e), B.e_2.a) : modifierCompanion), 4);
            B.d_2 circle = B.e_2.a;
            // This clickable is built with true and 14, where OptionRow and SelectRow pass false
            // and 15. onClick is passed in directly rather than wrapped.
            u.q_2.a(o.p_2.l(o.p_2.i(o.p_2.g(q0.g_2.b(padded, circle), color, t0.z_2.b), 1, v2.e_2.c(colors.g), circle), true, null, null, onClick, 14), composer, 0);
            enabled = true;
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ThemedRowLambda(color, selected, enabled, onClick, changed);
        }
    }

    /** ColorOption for a pick callback under its later name (the Style panel's colour rows). */
    public static final void ColorOption(app.notes.model.Color2 color, boolean selected, functions.Callback onPick, boolean closeOnPick, boolean enabled, g0.e_2 content, W.G_2 composer, int changed, int defaults) {
        ColorOption(color, selected, (T2.c_2) onPick, closeOnPick, enabled, content, composer, changed, defaults);
    }

    /**
     * A round swatch whose tap runs an H5 built from the local showPicker state. While showPicker
     * reads true, content is composed with two handlers: an H5 dismiss handler over showPicker,
     * and a pick handler (S.g2_2) over onPick, closeOnPick and showPicker.
     */
    public static final void ColorOption(app.notes.model.Color2 color, boolean selected, T2.c_2 onPick, boolean closeOnPick, boolean enabled, g0.e_2 content, W.G_2 composer, int changed, int defaults) {
        U2.j_2.f("onPick", onPick);
        composer.e0(491229514);
        int dirty;
        // Slots for color, selected and onPick are tested only when changed leaves them clear, as
        // in RadialPicker.
        if ((changed & 6) == 0) {
            dirty = (composer.g(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onPick) ? 256 : 128;
        }
        // The value 8 in defaults marks closeOnPick as defaulted: its slot is forced to 0xc00 and
        // the body sets closeOnPick to true. Example: SettingsContent passes 24 for the accent
        // option (24 & 8 = 8, so true) and 16 for the background option (16 & 8 = 0). The
        // background option therefore keeps its false argument, whose slot changed 199680 already
        // presets.
        int closeDefault = defaults & 8;
        if (closeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.h(closeOnPick) ? 2048 : 1024;
        }
        // 0x6000 presets enabled's slot without a test. content's slot (131072/65536) is tested
        // only when changed leaves 0x30000 clear, and both SettingsContent calls set it.
        int dirtyAll = dirty | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirtyAll |= composer.i(content) ? 131072 : 65536;
        }
        // The skip value 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the low value of each slot.
        // enabled's preset 0x6000 always supplies the 8192 bit under mask 0x12493.
        if (composer.U(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            if (closeDefault != 0) {
                closeOnPick = true;
            }
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
            String description = Q.c_2.Y(R.string.pick_color, composer);
            Object cached = composer.R();
            W.c_2 empty = W.j_2.a;
            // showPicker starts as a false state and is created only when composer.R() returns
            // W.j_2.a. Later passes reuse it, so the open flag is kept across argument changes.
            if (cached == empty) {
                cached = W.p_2.y(Boolean.FALSE);
                composer.n0(cached);
            }
            W.Z_2 showPicker = (W.Z_2) cached;
            K0.S_2 boxPolicy = u.q_2.d(m0.b_2.b, false);
            int boxKey = Long.hashCode(composer.T);
            W.m0_2 boxLocals = composer.m();
            m0.n_2 modifierCompanion = m0.n_2.a;
            m0.q_2 boxModifier = m0.a_2.c(composer, modifierCompanion);
            M0.h_2.a.getClass();
            M0.f_2 factory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, boxPolicy);
            W.p_2.J(M0.g_2.e, composer, boxLocals);
            Integer keyHash = boxKey;
            W.p_2.J(M0.g_2.g, composer, keyHash);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, boxModifier);
            m0.q_2 sized = q0.g_2.a(u.D0_2.n(modifierCompanion, 30), 1.0F);
            boolean descriptionChanged = composer.g(description);
            Object semantics = composer.R();
            // The semantics object captures only the translated pick_color text, so only
            // composer.g(description) or the empty marker rebuilds it.
            if (descriptionChanged || semantics == empty) {
                semantics = new S.b0_2(description, 14);
                composer.n0(semantics);
            }
            m0.q_2 padded = u.d_2.z(U0.n_2.a(sized, false, (T2.c_2) semantics).c(selected ? o.p_2.i(modifierCompanion, 2, v2.e_2.c(colors.e), B.e_2.a) : modifierCompanion), 4);
            B.d_2 circle = B.e_2.a;
            // A selected custom color is shown filled, otherwise the rainbow preview brush
            m0.q_2 swatch = o.p_2.i(q0.g_2.b(padded, circle).c(selected && color != null ? o.p_2.g(modifierCompanion, v2.e_2.c(color), t0.z_2.b) : o.p_2.f(previewBrush)), 1, v2.e_2.c(colors.g), circle);
            Object onOpen = composer.R();
            // The open handler captures only showPicker and has no other invalidation test, so it
            // is built on the empty marker alone.
            if (onOpen == empty) {
                onOpen = new H5(showPicker, 14);
                composer.n0(onOpen);
            }
            u.q_2.a(o.p_2.l(swatch, true, null, null, (T2.a_2) onOpen, 14), composer, 0);
            // The two branches call composer.d0 with different keys. The composer.q(false) after
            // the if matches whichever one ran, and composer.q(true) then matches the Box opening.
            if ((Boolean) showPicker.getValue()) {
                composer.d0(2020876811);
                Object onDismiss = composer.R();
                if (onDismiss == empty) {
                    onDismiss = new H5(showPicker, 2);
                    composer.n0(onDismiss);
                }
                T2.a_2 dismiss = (T2.a_2) onDismiss;
                // The pick handler is rebuilt when onPick's slot reads 256 or closeOnPick's slot
                // reads 2048, since it captures both. showPicker, its third capture, is a fixed
                // object.
                int invalid = ((dirtyAll & 0x380) == 256 ? 1 : 0) | ((dirtyAll & 0x1c00) == 2048 ? 1 : 0);
                Object onColorPicked = composer.R();
                if (invalid != 0 || onColorPicked == empty) {
                    onColorPicked = new S.g2_2(onPick, closeOnPick, showPicker, 2);
                    composer.n0(onColorPicked);
                }
                // dirtyAll >> 9 & 0x380 moves content's slot from bits 16-18 to bits 7-9, the
                // third-argument slot of content.l; 6 presets the dismiss argument's slot.
                content.l(dismiss, (T2.c_2) onColorPicked, composer, dirtyAll >> 9 & 0x380 | 6);
            } else {
                composer.d0(-1823321602);
            }
            composer.q(false);
            composer.q(true);
            enabled = true;
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new L5(color, selected, onPick, closeOnPick, enabled, content, changed, defaults);
        }
    }

    /**
     * Lists the eight palette styles as (MaterialStyle, label) pairs inside a PageSource block
     * with settings and onChange. Below the block, the description of settings.materialStyle is
     * drawn at size 12 in colors.i.
     */
    public static final void ThemeStyleSection(app.settings.ChatSession settings, T2.c_2 onChange, W.G_2 composer, int changed) {
        composer.e0(1076831529);
        int dirty = changed | (composer.i(settings) ? 4 : 2) | (composer.i(onChange) ? 32 : 16);
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
            List list = G2.m_2.h0(new F2.h_2[]{new F2.h_2(app.settings.MaterialStyle.TONAL_SPOT, R.string.palette_tonal_spot), new F2.h_2(app.settings.MaterialStyle.VIBRANT, R.string.palette_vibrant), new F2.h_2(app.settings.MaterialStyle.FIDELITY, R.string.palette_fidelity), new F2.h_2(app.settings.MaterialStyle.EXPRESSIVE, R.string.palette_expressive), new F2.h_2(app.settings.MaterialStyle.FRUIT_SALAD, R.string.palette_fruit_salad), new F2.h_2(app.settings.MaterialStyle.RAINBOW, R.string.palette_rainbow), new F2.h_2(app.settings.MaterialStyle.NEUTRAL, R.string.palette_neutral), new F2.h_2(app.settings.MaterialStyle.MONOCHROME, R.string.palette_monochrome)});
            SectionHeader(Q.c_2.Y(R.string.palette_style, composer), composer, 0);
            float spacing = 8;
            u.d_2.b(null, u.k_2.g(spacing), u.k_2.g(spacing), null, 0, 0, g0.j_2.d(1598334798, new app.sync.PageSource(list, settings, onChange, 14), composer), composer, 1573296, 57);
            int descriptionRes;
            // The description is chosen by ordinal, not by the list above. Ordinals 0 to 7 each
            // pick one string, and any other ordinal throws F2.d_2. A new or reordered
            // MaterialStyle constant therefore needs a matching case here as well as a pair above.
            switch (settings.materialStyle.ordinal()) {
                case 0:
                    descriptionRes = R.string.palette_tonal_spot_desc;
                    break;
                case 1:
                    descriptionRes = R.string.palette_vibrant_desc;
                    break;
                case 2:
                    descriptionRes = R.string.palette_fidelity_desc;
                    break;
                case 3:
                    descriptionRes = R.string.palette_expressive_desc;
                    break;
                case 4:
                    descriptionRes = R.string.palette_fruit_salad_desc;
                    break;
                case 5:
                    descriptionRes = R.string.palette_rainbow_desc;
                    break;
                case 6:
                    descriptionRes = R.string.palette_neutral_desc;
                    break;
                case 7:
                    descriptionRes = R.string.palette_monochrome_desc;
                    break;
                default:
                    throw new F2.d_2(0);
            }
            S.U2_2.b(Q.c_2.Y(descriptionRes, composer), null, v2.e_2.c(colors.i), i2.c_2.E(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionLambda(settings, onChange, changed, 1);
        }
    }

    /**
     * Draws text at size 13 in colors.e. The text slot passes straight through as dirty & 0xe,
     * with 0x6000 ORed in, like SwitchRow's label.
     */
    public static final void SectionHeader(String text, W.G_2 composer, int changed) {
        composer.e0(738172945);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            S.U2_2.b(text, null, v2.e_2.c(((v2.c_2) composer.k(v2.e_2.a)).e), i2.c_2.E(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x6000, 0, 262122);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LayoutSwitch(text, changed, 1);
        }
    }

    /**
     * Shows label through a g0.j_2.d block and value through S.e1_2.b, 136 units wide via
     * u.D0_2.r, with keyboard options C.u0_2(9, 7, 115). The shown string lives in a local text
     * state. Edits go through a P built from that state and onValueChange.
     */
    public static final void SliderRow(String label, double value, T2.c_2 onValueChange, W.G_2 composer, int changed) {
        composer.e0(-1920805785);
        // value's slot is tested with composer.c on the double. All three slots use the 4/2,
        // 32/16, 256/128 layout and the mask 0x93 against 146, as in SwitchRow.
        int dirty = changed | (composer.g(label) ? 4 : 2) | (composer.c(value) ? 32 : 16) | (composer.i(onValueChange) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            Object cached = composer.R();
            W.c_2 empty = W.j_2.a;
            // The text is seeded from value only the first time. After that it holds what was
            // typed, and later values are handed, together with text, to the DoubleTextSync block below.
            // Examples: 12.0 shows as "12" and 12.5 as "12.5". NaN and the infinities fall through to
            // String.valueOf.
            if (cached == empty) {
                // Whole numbers are shown without a fraction
                cached = W.p_2.y(value == Math.floor(value) && !Double.isInfinite(value) ? new java.math.BigDecimal(value).toPlainString()
                        : String.valueOf(value));
                // BigDecimal keeps large whole values in plain digits: 1e20 shows as
                // "100000000000000000000" instead of "1.0E20", and -0.0 shows as "0".
                composer.n0(cached);
            }
            W.Z_2 text = (W.Z_2) cached;
            Double key = value;
            // DoubleTextSync is rebuilt when value's slot reads 32, and value is also the key passed along
            // with it.
            int invalid = (dirty & 0x70) == 32 ? 1 : 0;
            Object syncEffect = composer.R();
            if (invalid != 0 || syncEffect == empty) {
                syncEffect = new DoubleTextSync(value, text, null);
                composer.n0(syncEffect);
            }
            W.p_2.f((T2.e_2) syncEffect, composer, key);
            // The field shows the text state, not value. What was typed stays on screen until the
            // text state itself is set again.
            String current = (String) text.getValue();
            C.u0_2 keyboardOptions = new C.u0_2(9, 7, 115);
            m0.q_2 fieldWidth = u.D0_2.r(m0.n_2.a, 136);
            // The change handler captures the text state and onValueChange. The state object is
            // fixed, so only onValueChange's slot reading 256, or the empty marker, rebuilds it.
            int invalidChange = (dirty & 0x380) == 256 ? 1 : 0;
            Object onTextChange = composer.R();
            if (invalidChange != 0 || onTextChange == empty) {
                onTextChange = new P(text, onValueChange);
                composer.n0(onTextChange);
            }
            S.e1_2.b(current, (T2.c_2) onTextChange, fieldWidth, false, null, g0.j_2.d(1434312077, new m2.o_2(label, 15), composer), null, null, null, null, keyboardOptions, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224696);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TextChangeAction(label, value, onValueChange, changed);
        }
    }

    /**
     * A dropdown made of a bordered radius-6 field showing the label of the option matching
     * selected, then ActionDispatch.Menu. The menu's open flag is the expanded state, and its
     * content is a PageSource over options, onSelect and expanded. Tapping the field runs one H5
     * over expanded, and the menu's dismiss argument is another.
     */
    public static final void SelectRow(ArrayList options, String selected, T2.c_2 onSelect, W.G_2 composer, int changed) {
        composer.e0(-586373910);
        // options is tested with composer.i and selected with composer.g. The slots follow the
        // same 4/2, 32/16, 256/128 layout as SwitchRow.
        int dirty = changed | (composer.i(options) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.i(onSelect) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            Object cached = composer.R();
            W.c_2 empty = W.j_2.a;
            if (cached == empty) {
                cached = W.p_2.y(Boolean.FALSE);
                composer.n0(cached);
            }
            W.Z_2 expanded = (W.Z_2) cached;
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
            int size = options.size();
            int index = 0;
            Object match;
            // Linear scan: each step reads options[index], advances, and stops once that pair's b
            // equals selected. Reaching the end leaves match null. Example: keys "none" and "undo"
            // with selected "undo" stop on the second entry; selected "redo" ends with null.
            do {
                if (index >= size) {
                    match = null;
                    break;
                }
                match = options.get(index);
                index++;
            } while (!U2.j_2.b(((F2.h_2) match).b, selected));
            F2.h_2 option = (F2.h_2) match;
            String label;
            // Unknown values fall back to the first option's label
            if (option == null || (label = (String) option.n) == null) {
                label = (String) ((F2.h_2) G2.o_2.X0(options)).n;
            }
            m0.i_2 topStart = m0.b_2.b;
            K0.S_2 outerPolicy = u.q_2.d(topStart, false);
            int outerKey = Long.hashCode(composer.T);
            W.m0_2 outerLocals = composer.m();
            m0.n_2 modifierCompanion = m0.n_2.a;
            m0.q_2 outerModifier = m0.a_2.c(composer, modifierCompanion);
            M0.h_2.a.getClass();
            M0.f_2 factory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, composer, outerPolicy);
            M0.e_2 setLocals = M0.g_2.e;
            W.p_2.J(setLocals, composer, outerLocals);
            Integer keyHash = outerKey;
            M0.e_2 setKeyHash = M0.g_2.g;
            W.p_2.J(setKeyHash, composer, keyHash);
            M0.d_2 setKeyHashIfChanged = M0.g_2.h;
            W.p_2.F(composer, setKeyHashIfChanged);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, outerModifier);
            float radius = 6;
            m0.q_2 bordered = o.p_2.i(q0.g_2.b(modifierCompanion, B.e_2.a(radius)), 1, v2.e_2.c(colors.g), B.e_2.a(radius));
            // The open and dismiss handlers capture only expanded, which is created on the empty
            // marker. Neither has any other invalidation test.
            Object onOpen = composer.R();
            if (onOpen == empty) {
                onOpen = new H5(expanded, 5);
                composer.n0(onOpen);
            }
            m0.q_2 fieldModifier = u.d_2.A(o.p_2.l(bordered, false, null, null, (T2.a_2) onOpen, 15), 12, radius);
            K0.S_2 fieldPolicy = u.q_2.d(topStart, false);
            int fieldKey = Long.hashCode(composer.T);
            W.m0_2 fieldLocals = composer.m();
            m0.q_2 fieldMaterialized = m0.a_2.c(composer, fieldModifier);
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, fieldPolicy);
            W.p_2.J(setLocals, composer, fieldLocals);
            app.notes.D_2.m(fieldKey, composer, setKeyHash, composer, setKeyHashIfChanged);
            W.p_2.J(setModifier, composer, fieldMaterialized);
            S.U2_2.b(label, null, v2.e_2.c(colors.h), i2.c_2.E(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.q(true);
            boolean open = (Boolean) expanded.getValue();
            Object onDismiss = composer.R();
            if (onDismiss == empty) {
                onDismiss = new H5(expanded, 6);
                composer.n0(onDismiss);
            }
            // The menu receives expanded's current value as its open flag. Its content holds
            // options, onSelect and expanded, so one block can reach the choices, the callback and
            // the open state.
            ActionDispatch.Menu(open, (T2.a_2) onDismiss, null, null, g0.j_2.d(1465358423, new app.sync.PageSource(options, onSelect, expanded, 15), composer), composer, 24624, 12);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new app.ui.compose.ComposeBlock(options, selected, onSelect, 24);
        }
    }

    /**
     * Forwards to F1_2.d, inserting the fixed G2.w_2.b as its second argument; the flag word is
     * rearranged to suit that call.
     */
    public static final void SettingsDialog(app.notes.model.Color2 color, T2.a_2 onDismiss, T2.c_2 onPick, W.G_2 composer, int changed) {
        U2.j_2.f("onDismiss", onDismiss);
        U2.j_2.f("onPick", onPick);
        composer.e0(52906125);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onPick) ? 256 : 128;
        }
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            // color's slot stays as dirty & 0xe, and 0x30 presets the inserted argument's slot.
            // dirty << 3 moves onDismiss from bits 4-6 to 7-9 (0x380) and onPick from bits 7-9 to
            // 10-12 (0x1c00), each one slot to the right of where it arrived.
            int shifted = dirty << 3;
            F1_2.d(color, G2.w_2.b, onDismiss, onPick, composer, dirty & 0xe | 0x30 | shifted & 0x380 | shifted & 0x1c00);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new C.h1_2(color, onDismiss, onPick, changed, 15);
        }
    }

    /**
     * The whole preferences page. settingsState holds a snapshot seeded from
     * editor.loadSettings().prefs, every setting below is read from it through currentSettings,
     * and each handler is built from it and editor. The top bar holds a back or sidebar button,
     * the title and a reset button. The scrolling column follows with theme, style, toolbar,
     * actions, storage, page, pen, code, font and toolbar-layout sections, then a drag overlay and
     * an effect keyed on whether a drag is active.
     */
    public static final void SettingsContent(NoteEditor editor, boolean fromHome, boolean sidebarVisible, T2.a_2 onShowSidebar, T2.a_2 onBackToHome, T2.a_2 onOpenExtraSettings, T2.a_2 onHideFloatingToolbar, W.G_2 composer, int changed) {
        m0.g_2 alignStart = m0.b_2.L;
        androidx.compose.runtime.MutableState noteLayoutState = editor.toolbarLayout;
        androidx.compose.runtime.MutableState canvasLayoutState = editor.canvasToolbarLayout;
        m0.i_2 topStart = m0.b_2.b;
        m0.h_2 centerVertically = m0.b_2.I;
        m0.h_2 alignTop = m0.b_2.H;
        U2.j_2.f("onShowSidebar", onShowSidebar);
        U2.j_2.f("onBackToHome", onBackToHome);
        composer.e0(85860759);
        int dirty;
        // Seven slots of three bits, each tested only when changed leaves it clear. In order:
        // editor 4/2, fromHome 32/16, sidebarVisible 256/128, onShowSidebar 2048/1024,
        // onBackToHome 16384/8192, onOpenExtraSettings 131072/65536 and onHideFloatingToolbar
        // 1048576/524288.
        if ((changed & 6) == 0) {
            dirty = (composer.g(editor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(fromHome) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(sidebarVisible) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onShowSidebar) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onBackToHome) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onOpenExtraSettings) ? 131072 : 65536;
        }
        int dirtyAll = (changed & 0x180000) == 0 ? dirty | (composer.i(onHideFloatingToolbar) ? 1048576 : 524288) : dirty;
        // The skip value 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, the low value of
        // every slot, under mask 0x92493.
        if (composer.U(dirtyAll & 1, (dirtyAll & 0x92493) != 599186)) {
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.b());
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b());
            boolean contextChanged = composer.g(context);
            Object cached = composer.R();
            W.c_2 empty = W.j_2.a;
            // The SharedPreferences file "lesson_lan" is fetched again only when
            // composer.g(context) is true or on the empty marker. The value read from it becomes
            // lessonLanguage, and the two indicator OptionRows build their handlers from this
            // preferences object.
            if (contextChanged || cached == empty) {
                cached = context.getSharedPreferences("lesson_lan", 0);
                composer.n0(cached);
            }
            SharedPreferences preferences = (SharedPreferences) cached;
            U2.j_2.c(preferences);
            String lessonLanguage = t2.x0_2.K1(preferences, composer);
            r0.l_2 focusState = (r0.l_2) composer.k(N0.q0_2.c());
            cached = composer.R();
            if (cached == empty) {
                // settingsState is seeded from editor.loadSettings().prefs only on the empty
                // marker. Later passes keep the stored state, so each currentSettings call below
                // reads whatever value the state holds at that moment.
                cached = W.p_2.y(editor.loadSettings().prefs);
                composer.n0(cached);
            }
            W.Z_2 settingsState = (W.Z_2) cached;
            cached = composer.R();
            if (cached == empty) {
                cached = W.p_2.y(null);
                composer.n0(cached);
            }
            // pickedColorState holds the colour being edited, or null. A non-null value shows
            // DrawerKt.PromptDialog with an H5 built over the same state. The pen colours block
            // further down receives this state as well.
            W.Z_2 pickedColorState = (W.Z_2) cached;
            app.notes.model.Color2 pickedColor = editingColor(pickedColorState);
            if (pickedColor == null) {
                composer.d0(-1921703636);
                composer.t();
            } else {
                composer.d0(-1921703635);
                cached = composer.R();
                if (cached == empty) {
                    cached = new H5(pickedColorState, 7);
                    composer.n0(cached);
                }
                DrawerKt.PromptDialog(editor, pickedColor, (T2.a_2) cached, composer, dirtyAll & 0xe | 0x180);
                composer.t();
            }
            // The Y1.J0_2 object captures editor and settingsState and is handed to W.p_2.f with
            // editor.getSettingsVersion() as key. It is rebuilt when editor's slot reads 4.
            Integer settingsKey = editor.getSettingsVersion();
            int editorChanged = dirtyAll & 0xe;
            // editorDirty is reused by almost every handler below. They all capture editor, so a
            // different editor argument rebuilds all of them.
            boolean editorDirty = editorChanged == 4;
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new Y1.J0_2(editor, settingsState, null, 3);
                composer.n0(cached);
            }
            W.p_2.f((T2.e_2) cached, composer, settingsKey);
            o.z0_2 scrollState = o.p_2.s(composer);
            cached = composer.R();
            if (cached == empty) {
                cached = W.p_2.y(Boolean.FALSE);
                composer.n0(cached);
            }
            // canvasTarget picks the toolbar layout being edited: false reads editor.toolbarLayout
            // and true reads editor.canvasToolbarLayout. It starts as Boolean.FALSE.
            W.Z_2 canvasTarget = (W.Z_2) cached;
            ToolbarLayout layout = isCanvasTarget(canvasTarget) ? (ToolbarLayout) canvasLayoutState.getValue() : (ToolbarLayout) noteLayoutState.getValue();
            cached = composer.R();
            if (cached == empty) {
                cached = W.p_2.y(null);
                composer.n0(cached);
            }
            // Drag state for the layout editor. activeChip holds the ToolbarItem being dragged, or
            // null. pointerState and dragOffset hold packed positions, both starting at 0.
            // chipDropTargetState holds a (section, index) pair, or null.
            W.Z_2 activeChip = (W.Z_2) cached;
            cached = composer.R();
            if (cached == empty) {
                cached = W.p_2.y(new s0.a_2(0L));
                composer.n0(cached);
            }
            W.Z_2 pointerState = (W.Z_2) cached;
            cached = composer.R();
            if (cached == empty) {
                cached = W.p_2.y(new s0.a_2(0L));
                composer.n0(cached);
            }
            W.Z_2 dragOffset = (W.Z_2) cached;
            cached = composer.R();
            if (cached == empty) {
                cached = W.p_2.y(null);
                composer.n0(cached);
            }
            W.Z_2 chipDropTargetState = (W.Z_2) cached;
            cached = composer.R();
            if (cached == empty) {
                cached = new LinkedHashMap<>();
                composer.n0(cached);
            }
            // The three LinkedHashMaps are created once on the empty marker and never reassigned.
            // switchLayoutTarget clears them in place, which lets handlers capture the map objects
            // themselves. updateChipDropTarget reads chipBounds by ToolbarItem and sectionBounds
            // by section index.
            Map chipBounds = (Map) cached;
            cached = composer.R();
            if (cached == empty) {
                cached = new LinkedHashMap<>();
                composer.n0(cached);
            }
            Map sectionBounds = (Map) cached;
            cached = composer.R();
            if (cached == empty) {
                cached = new LinkedHashMap<>();
                composer.n0(cached);
            }
            Map groupBounds = (Map) cached;
            cached = composer.R();
            Float sectionWidth;
            if (cached == empty) {
                sectionWidth = null;
                cached = W.p_2.y(null);
                composer.n0(cached);
            } else {
                sectionWidth = null;
            }
            // activeSection holds the index of the section being dragged and sectionDropIndexState
            // the index it would drop at. Both start null and are reset to null by
            // switchLayoutTarget.
            W.Z_2 activeSection = (W.Z_2) cached;
            cached = composer.R();
            if (cached == empty) {
                cached = W.p_2.y(null);
                composer.n0(cached);
            }
            W.Z_2 sectionDropIndexState = (W.Z_2) cached;
            cached = composer.R();
            if (cached == empty) {
                cached = W.p_2.y(new s0.a_2(0L));
                composer.n0(cached);
            }
            // rootOffset and viewportBounds are updated by StateUpdater objects attached through
            // K0.x_2.m to the root box and the scrolling column. rootOffset is subtracted when the
            // overlay position is computed.
            W.Z_2 rootOffset = (W.Z_2) cached;
            cached = composer.R();
            if (cached == empty) {
                cached = W.p_2.y(s0.b_2.e);
                composer.n0(cached);
            }
            W.Z_2 viewportBounds = (W.Z_2) cached;
            m0.n_2 modifierCompanion = m0.n_2.a;
            m0.q_2 fillMax = u.D0_2.e(modifierCompanion);
            boolean focusChanged = composer.i(focusState);
            cached = composer.R();
            if (focusChanged || cached == empty) {
                cached = new FocusClearingHandler(focusState, 1);
                composer.n0(cached);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) cached;
            // The pointer handler on the full-size root uses kotlin.Unit as its key. Its
            // FocusClearingHandler is rebuilt only when composer.i(focusState) is true.
            m0.q_2 pointerModifier = G0.N_2.a(fillMax, kotlin.Unit.INSTANCE, handler);
            cached = composer.R();
            if (cached == empty) {
                cached = new StateUpdater(rootOffset, 22);
                composer.n0(cached);
            }
            m0.q_2 rootModifier = K0.x_2.m(pointerModifier, (T2.c_2) cached);
            K0.S_2 rootPolicy = u.q_2.d(topStart, false);
            int rootKey = Long.hashCode(W.p_2.t(composer));
            W.r rootLocals = composer.A();
            m0.q_2 rootMaterialized = m0.a_2.c(composer, rootModifier);
            androidx.compose.runtime.State rootOffsetState = rootOffset;
            M0.f_2 rootFactory = a2.t_2.e(M0.h_2.a, composer);
            if (composer.E()) {
                composer.l(rootFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.d(), composer, rootPolicy);
            W.p_2.J(M0.g_2.f(), composer, rootLocals);
            app.notes.D_2.p(composer, rootKey, composer, composer, rootMaterialized);
            m0.q_2 columnModifier = u.D0_2.e(modifierCompanion);
            u.y_2 columnPolicy = u.w_2.a(u.k_2.c, alignStart, composer, 0);
            int columnKey = Long.hashCode(W.p_2.t(composer));
            W.r columnLocals = composer.A();
            m0.q_2 columnMaterialized = m0.a_2.c(composer, columnModifier);
            M0.f_2 columnFactory = M0.g_2.b();
            composer.g0();
            if (composer.E()) {
                composer.l(columnFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.d(), composer, columnPolicy);
            W.p_2.J(M0.g_2.f(), composer, columnLocals);
            app.notes.D_2.p(composer, columnKey, composer, composer, columnMaterialized);
            m0.q_2 topBarModifier = u.D0_2.j(u.D0_2.g(modifierCompanion), 48, 0.0F, 2);
            u.z0_2 topBarPolicy = u.y0_2.a(u.k_2.a, centerVertically, composer, 48);
            int topBarKey = Long.hashCode(W.p_2.t(composer));
            W.r topBarLocals = composer.A();
            m0.q_2 topBarMaterialized = m0.a_2.c(composer, topBarModifier);
            M0.f_2 topBarFactory = M0.g_2.b();
            composer.g0();
            if (composer.E()) {
                composer.l(topBarFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.d(), composer, topBarPolicy);
            W.p_2.J(M0.g_2.f(), composer, topBarLocals);
            app.notes.D_2.p(composer, topBarKey, composer, composer, topBarMaterialized);
            // With fromHome a button runs onBackToHome. Otherwise a button running onShowSidebar
            // appears only while sidebarVisible is false. The shifts dirtyAll >> 12 & 0xe and
            // dirtyAll >> 9 & 0xe move onBackToHome's slot (bits 13-15) and onShowSidebar's slot
            // (bits 10-12) down to bits 1-3.
            if (fromHome) {
                composer.d0(1885002415);
                S.u1_2.g(onBackToHome, null, false, null, null, g0.j_2.d(996569968, new Y1.v_2(colors, 9), composer), composer,
                        dirtyAll >> 12 & 0xe | 0x180000, 62);
                u.d_2.g(composer, u.D0_2.r(modifierCompanion, 4));
                composer.t();
            } else {
                if (!sidebarVisible) {
                    composer.d0(1885307982);
                    S.u1_2.g(onShowSidebar, null, false, null, null, g0.j_2.d(669820313, new Y1.v_2(colors, 10), composer), composer,
                            dirtyAll >> 9 & 0xe | 0x180000, 62);
                    u.d_2.g(composer, u.D0_2.r(modifierCompanion, 4));
                } else {
                    composer.d0(1875429739);
                }
                composer.t();
            }
            String title = Q.c_2.Y(R.string.preferences, composer);
            long titleColor = v2.e_2.c(colors.i());
            b1.l_2 bold = b1.l_2.D;
            S.U2_2.b(title, null, titleColor, i2.c_2.E(20), bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            double weight = 1.0F;
            if (!(weight > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            u.d_2.g(composer, new u.k0_2(1.0F, true));
            // The reset handler captures preferences, editor and settingsState, so it is rebuilt
            // when composer.i(preferences) is true or editor's slot reads 4.
            boolean invalidReset = composer.i(preferences) | editorDirty;
            cached = composer.R();
            if (invalidReset || cached == empty) {
                cached = new ActionRunnable(preferences, editor, settingsState, 4);
                composer.n0(cached);
            }
            S.u1_2.l((T2.a_2) cached, null, false, null, null, null, Q0_2.f0, composer, 805306368, 510);
            composer.s();
            float sectionSpacing = 12;
            u.d_2.g(composer, u.D0_2.h(modifierCompanion, sectionSpacing));
            m0.q_2 scrollModifier = o.p_2.w(u.d_2.r(u.D0_2.e(modifierCompanion)), scrollState);
            cached = composer.R();
            if (cached == empty) {
                cached = new StateUpdater(viewportBounds, 23);
                composer.n0(cached);
            }
            m0.q_2 contentModifier = K0.x_2.m(scrollModifier, (T2.c_2) cached);
            u.y_2 contentPolicy = u.w_2.a(u.k_2.g(14), alignStart, composer, 6);
            int contentKey = Long.hashCode(W.p_2.t(composer));
            W.r contentLocals = composer.A();
            m0.q_2 contentMaterialized = m0.a_2.c(composer, contentModifier);
            M0.f_2 contentFactory = M0.g_2.b();
            composer.g0();
            if (composer.E()) {
                composer.l(contentFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.d(), composer, contentPolicy);
            W.p_2.J(M0.g_2.f(), composer, contentLocals);
            app.notes.D_2.p(composer, contentKey, composer, composer, contentMaterialized);
            Caption(Q.c_2.Y(R.string.settings_caption, composer), composer, 0);
            // This header and the "风格预设" OptionRow pass changed 6, presetting the text slot for
            // their literal strings, where the other headers pass 0 with translated resources.
            SectionHeader("界面风格", composer, 6);
            app.settings.PaperTone palette = currentSettings(settingsState).paperTone;
            // studioPalette is the current paperTone only while the style n() is "studio"; for any
            // other style PaletteSelector receives null.
            app.settings.PaperTone studioPalette = U2.j_2.b(currentSettings(settingsState).n(), "studio") ? palette : null;
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new PropertyUpdateAction(settingsState, editor, 26);
                composer.n0(cached);
            }
            CodeBlockUi.PaletteSelector(studioPalette, false, (T2.c_2) cached, composer, 0, 2);
            SectionHeader(Q.c_2.Y(R.string.section_palette, composer), composer, 0);
            float chipSpacing = 8;
            u.z0_2 themeRowPolicy = u.y0_2.a(u.k_2.g(chipSpacing), alignTop, composer, 6);
            int themeRowKey = Long.hashCode(W.p_2.t(composer));
            W.r themeRowLocals = composer.A();
            m0.q_2 themeRowModifier = m0.a_2.c(composer, modifierCompanion);
            M0.f_2 themeRowFactory = M0.g_2.b();
            composer.g0();
            if (composer.E()) {
                composer.l(themeRowFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.d(), composer, themeRowPolicy);
            W.p_2.J(M0.g_2.f(), composer, themeRowLocals);
            app.notes.D_2.p(composer, themeRowKey, composer, composer, themeRowModifier);
            String systemLabel = Q.c_2.Y(R.string.theme_system, composer);
            // The four theme OptionRows compare themeMode with "system", "dark", "light" and
            // "oled", so any other value leaves all four unselected. Each row has its own handler
            // (ToolbarActionHandler 4, EditorStyleAction 9, 23 and 25), rebuilt when editor's slot
            // reads 4.
            boolean systemSelected = U2.j_2.b(currentSettings(settingsState).themeMode, "system");
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new ToolbarActionHandler(settingsState, editor, 4);
                composer.n0(cached);
            }
            OptionRow(systemLabel, systemSelected, (T2.a_2) cached, composer, 0);
            String darkLabel = Q.c_2.Y(R.string.theme_dark, composer);
            boolean darkSelected = U2.j_2.b(currentSettings(settingsState).themeMode, "dark");
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new app.ui3.EditorStyleAction(settingsState, editor, 9);
                composer.n0(cached);
            }
            OptionRow(darkLabel, darkSelected, (T2.a_2) cached, composer, 0);
            String lightLabel = Q.c_2.Y(R.string.theme_light, composer);
            boolean lightSelected = U2.j_2.b(currentSettings(settingsState).themeMode, "light");
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new app.ui3.EditorStyleAction(settingsState, editor, 23);
                composer.n0(cached);
            }
            OptionRow(lightLabel, lightSelected, (T2.a_2) cached, composer, 0);
            String oledLabel = Q.c_2.Y(R.string.theme_oled, composer);
            boolean oledSelected = U2.j_2.b(currentSettings(settingsState).themeMode, "oled");
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new app.ui3.EditorStyleAction(settingsState, editor, 25);
                composer.n0(cached);
            }
            OptionRow(oledLabel, oledSelected, (T2.a_2) cached, composer, 0);
            composer.s();
            SectionHeader(Q.c_2.Y(R.string.section_style, composer), composer, 0);
            u.z0_2 styleRowPolicy = u.y0_2.a(u.k_2.g(chipSpacing), alignTop, composer, 6);
            int styleRowKey = Long.hashCode(W.p_2.t(composer));
            W.r styleRowLocals = composer.A();
            m0.q_2 styleRowModifier = m0.a_2.c(composer, modifierCompanion);
            M0.f_2 styleRowFactory = M0.g_2.b();
            composer.g0();
            if (composer.E()) {
                composer.l(styleRowFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.d(), composer, styleRowPolicy);
            W.p_2.J(M0.g_2.f(), composer, styleRowLocals);
            app.notes.D_2.p(composer, styleRowKey, composer, composer, styleRowModifier);
            // The three style OptionRows compare n() with "studio", "classic" and "material". The
            // branch after this row adds controls only for "material" and "classic"; for any other
            // style it adds nothing.
            boolean studioSelected = U2.j_2.b(currentSettings(settingsState).n(), "studio");
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new app.ui3.EditorStyleAction(settingsState, editor, 27);
                composer.n0(cached);
            }
            OptionRow("风格预设", studioSelected, (T2.a_2) cached, composer, 6);
            String classicLabel = Q.c_2.Y(R.string.style_classic, composer);
            boolean classicSelected = U2.j_2.b(currentSettings(settingsState).n(), "classic");
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new ToolbarActionHandler(settingsState, editor, 0);
                composer.n0(cached);
            }
            OptionRow(classicLabel, classicSelected, (T2.a_2) cached, composer, 0);
            String materialLabel = Q.c_2.Y(R.string.style_material, composer);
            boolean materialSelected = U2.j_2.b(currentSettings(settingsState).n(), "material");
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new ToolbarActionHandler(settingsState, editor, 1);
                composer.n0(cached);
            }
            OptionRow(materialLabel, materialSelected, (T2.a_2) cached, composer, 0);
            composer.s();
            if (U2.j_2.b(currentSettings(settingsState).n(), "material")) {
                composer.d0(797006409);
                boolean systemTheme;
                // systemTheme is true only for MaterialMode.SYSTEM. It goes to the mode chips and
                // decides whether the seed and style pickers are shown.
                if (currentSettings(settingsState).materialMode == app.settings.MaterialMode.SYSTEM) {
                    systemTheme = true;
                } else {
                    systemTheme = false;
                }
                SectionHeader(Q.c_2.Y(R.string.theme_mode, composer), composer, 0);
                u.d_2.b(null, u.k_2.g(chipSpacing), u.k_2.g(chipSpacing), null, 0, 0,
                        g0.j_2.d(409950729, new app.ui.compose.ComposeContentLambda2(systemTheme, editor, settingsState, 3), composer), composer, 1573296, 57);
                if (!systemTheme) {
                    composer.d0(797949460);
                    composer.b0(995572234, currentSettings(settingsState).materialMode);
                    app.settings.ChatSession seedSettings = currentSettings(settingsState);
                    cached = composer.R();
                    if (editorDirty || cached == empty) {
                        cached = new PreferencesUpdateHandler(editor, settingsState, 0);
                        composer.n0(cached);
                    }
                    // Two PreferencesUpdateHandler objects, 0 and 1, are built from editor and
                    // settingsState. The first goes to ThemeOptionsSection and the second to
                    // ThemeStyleSection, each with a fresh settings read.
                    ThemePickerKt.ThemeOptionsSection(seedSettings, (T2.c_2) (U2.h_2) cached, (app.compose.UiComposer) composer, 0);
                    composer.q(false);
                    app.settings.ChatSession variantSettings = currentSettings(settingsState);
                    cached = composer.R();
                    if (editorDirty || cached == empty) {
                        cached = new PreferencesUpdateHandler(editor, settingsState, 1);
                        composer.n0(cached);
                    }
                    ThemeStyleSection(variantSettings, (T2.c_2) (U2.h_2) cached, composer, 0);
                    composer.t();
                } else {
                    // In system mode, API levels below 31 show the dynamic_color_unsupported note.
                    // On 31 and above nothing is added.
                    if (Build.VERSION.SDK_INT < 31) {
                        composer.d0(798150526);
                        S.U2_2.b(Q.c_2.Y(R.string.dynamic_color_unsupported, composer), null, v2.e_2.c(colors.j()), i2.c_2.E(12), null, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    } else {
                        composer.d0(784390649);
                    }
                    composer.t();
                }
                composer.t();
            } else if (U2.j_2.b(currentSettings(settingsState).n(), "classic")) {
                composer.d0(798377043);
                SectionHeader(Q.c_2.Y(R.string.accent_colors, composer), composer, 0);
                u.z0_2 accentRowPolicy = u.y0_2.a(u.k_2.g(chipSpacing), alignTop, composer, 6);
                int accentRowKey = Long.hashCode(W.p_2.t(composer));
                W.r accentRowLocals = composer.A();
                m0.q_2 accentRowModifier = m0.a_2.c(composer, modifierCompanion);
                M0.f_2 accentRowFactory = M0.g_2.b();
                composer.g0();
                if (composer.E()) {
                    composer.l(accentRowFactory);
                } else {
                    composer.q0();
                }
                W.p_2.J(M0.g_2.d(), composer, accentRowPolicy);
                W.p_2.J(M0.g_2.f(), composer, accentRowLocals);
                app.notes.D_2.p(composer, accentRowKey, composer, composer, accentRowModifier);
                composer.d0(-1436324790);
                List accents = accentColors;
                // Each accent chip's handler captures the accent, settingsState and editor, and is
                // rebuilt when editor's slot reads 4 or composer.g(accent) is true. A chip counts
                // as selected when it equals fillColor.
                for (app.notes.model.Color2 accent : (List<app.notes.model.Color2>) accents) {
                    long accentColor = v2.e_2.c(accent);
                    boolean accentSelected = U2.j_2.b(currentSettings(settingsState).fillColor, accent);
                    boolean invalidAccent = editorDirty | composer.g(accent);
                    cached = composer.R();
                    if (invalidAccent || cached == empty) {
                        cached = new FilterUpdateAction(accent, settingsState, editor, 1);
                        composer.n0(cached);
                    }
                    ColorChip(accentColor, accentSelected, false, (T2.a_2) cached, composer, 0);
                }
                composer.t();
                app.notes.model.Color2 customAccent = currentSettings(settingsState).fillColor;
                // customAccentSelected is true whenever fillColor matches none of the four
                // accents, null included. For a null colour ColorOption then shows previewBrush
                // rather than a fill.
                boolean customAccentSelected = !accents.contains(currentSettings(settingsState).fillColor);
                cached = composer.R();
                if (editorDirty || cached == empty) {
                    cached = new PropertyUpdateAction(settingsState, editor, 27);
                    composer.n0(cached);
                }
                ColorOption(customAccent, customAccentSelected, (T2.c_2) cached, false, false, Q0_2.g0_3, composer, 196608, 24);
                composer.s();
                composer.t();
            } else {
                composer.d0(784390649);
                composer.t();
            }
            String sidebarLabel = Q.c_2.Y(R.string.settings_sidebar, composer);
            // The sidebar switch reads editor.isFillEnabled() directly rather than the snapshot,
            // and its handler is EditorEventHandler(editor, 10).
            boolean sidebarEnabled = editor.isFillEnabled();
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new EditorEventHandler(editor, 10);
                composer.n0(cached);
            }
            SwitchRow(sidebarLabel, sidebarEnabled, (T2.c_2) cached, composer, 0);
            S.u1_2.f(null, 0.0F, v2.e_2.c(colors.b()), composer, 0, 3);
            Caption(Q.c_2.Y(R.string.sidebar_caption, composer), composer, 0);
            String toolbarSwitchLabel = Q.c_2.Y(R.string.settings_show_toolbar, composer);
            // Each optionN switch reads its boolean from the snapshot on every pass. Each gets a
            // distinct PropertyUpdateAction index (1, 2, 3, then 14 and 18 to 23 further down),
            // built from settingsState and editor.
            boolean toolbarSwitchChecked = currentSettings(settingsState).option18;
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new PropertyUpdateAction(settingsState, editor, 1);
                composer.n0(cached);
            }
            SwitchRow(toolbarSwitchLabel, toolbarSwitchChecked, (T2.c_2) cached, composer, 0);
            SectionHeader(Q.c_2.Y(R.string.section_toolbar, composer), composer, 0);
            u.d_2.b(null, u.k_2.g(chipSpacing), u.k_2.g(chipSpacing), null, 0, 0, g0.j_2.d(1258826414, new StudioMenuContent(editor, (app.compose.StateHolder) settingsState, 1), composer), composer,
                    1573296, 57);
            String secondSwitchLabel = Q.c_2.Y(R.string.settings_show_indicator, composer);
            boolean secondSwitchChecked = currentSettings(settingsState).option20;
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new PropertyUpdateAction(settingsState, editor, 2);
                composer.n0(cached);
            }
            SwitchRow(secondSwitchLabel, secondSwitchChecked, (T2.c_2) cached, composer, 0);
            SectionHeader(Q.c_2.Y(R.string.section_indicator, composer), composer, 0);
            u.z0_2 indicatorRowPolicy = u.y0_2.a(u.k_2.g(chipSpacing), alignTop, composer, 6);
            int indicatorRowKey = Long.hashCode(W.p_2.t(composer));
            W.r indicatorRowLocals = composer.A();
            m0.q_2 indicatorRowModifier = m0.a_2.c(composer, modifierCompanion);
            M0.f_2 indicatorRowFactory = a2.t_2.e(M0.h_2.a, composer);
            if (composer.E()) {
                composer.l(indicatorRowFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.d(), composer, indicatorRowPolicy);
            W.p_2.J(M0.g_2.f(), composer, indicatorRowLocals);
            app.notes.D_2.p(composer, indicatorRowKey, composer, composer, indicatorRowModifier);
            String dotsLabel = Q.c_2.Y(R.string.indicator_dots, composer);
            // lessonLanguage "dots" and "long_press" select the two indicator options; any other
            // value selects neither. Each handler is rebuilt when composer.i(preferences) is true.
            boolean dotsSelected = U2.j_2.b(lessonLanguage, "dots");
            boolean preferencesChanged = composer.i(preferences);
            cached = composer.R();
            if (preferencesChanged || cached == empty) {
                cached = new LessonMenuModeSetter(preferences, 0);
                composer.n0(cached);
            }
            OptionRow(dotsLabel, dotsSelected, (T2.a_2) cached, composer, 0);
            String longPressLabel = Q.c_2.Y(R.string.indicator_long_press, composer);
            boolean longPressSelected = U2.j_2.b(lessonLanguage, "long_press");
            boolean preferencesChangedAgain = composer.i(preferences);
            cached = composer.R();
            if (preferencesChangedAgain || cached == empty) {
                cached = new LessonMenuModeSetter(preferences, 1);
                composer.n0(cached);
            }
            OptionRow(longPressLabel, longPressSelected, (T2.a_2) cached, composer, 0);
            composer.s();
            SectionHeader(Q.c_2.Y(R.string.section_stylus, composer), composer, 0);
            u.d_2.b(null, u.k_2.g(chipSpacing), u.k_2.g(chipSpacing), null, 0, 0, g0.j_2.d(-2033803291, new StudioMenuContent(editor, (app.compose.StateHolder) settingsState, 2), composer), composer,
                    1573296, 57);
            // The extra tool switch appears only when settings.toolbarTool is "eraser" or "pan".
            if (!U2.j_2.b(currentSettings(settingsState).toolbarTool, "eraser") && !U2.j_2.b(currentSettings(settingsState).toolbarTool, "pan")) {
                composer.d0(784390649);
            } else {
                composer.d0(801324027);
                String toolSwitchLabel = Q.c_2.Y(R.string.settings_tool_switch, composer);
                boolean toolSwitchChecked = currentSettings(settingsState).option22;
                cached = composer.R();
                if (editorDirty || cached == empty) {
                    cached = new PropertyUpdateAction(settingsState, editor, 3);
                    composer.n0(cached);
                }
                SwitchRow(toolSwitchLabel, toolSwitchChecked, (T2.c_2) cached, composer, 0);
            }
            composer.t();
            composer.d0(995687959);
            Iterable actions = toolbarActions;
            // actionOptions is rebuilt on every pass from toolbarActions, pairing each id with its
            // translated label through G5.b_2.w0. The same list feeds all six action SelectRows.
            ArrayList actionOptions = new ArrayList<>(G2.q_2.K0(actions, 10));
            for (F2.h_2 action : (Iterable<F2.h_2>) actions) {
                actionOptions.add(G5.b_2.w0((String) action.a(), Q.c_2.Y(((Number) action.b()).intValue(), composer)));
            }
            composer.t();
            SectionHeader(Q.c_2.Y(R.string.section_actions, composer), composer, 0);
            // text23 to text26 each drive one SelectRow with its own PropertyUpdateAction index (4
            // to 7). The SectionHeader calls are placed after each row.
            String firstAction = currentSettings(settingsState).text23;
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new PropertyUpdateAction(settingsState, editor, 4);
                composer.n0(cached);
            }
            SelectRow(actionOptions, firstAction, (T2.c_2) cached, composer, 0);
            SectionHeader(Q.c_2.Y(R.string.section_button_first, composer), composer, 0);
            String secondAction = currentSettings(settingsState).text24;
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new PropertyUpdateAction(settingsState, editor, 5);
                composer.n0(cached);
            }
            SelectRow(actionOptions, secondAction, (T2.c_2) cached, composer, 0);
            SectionHeader(Q.c_2.Y(R.string.section_button_second, composer), composer, 0);
            String thirdAction = currentSettings(settingsState).text25;
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new PropertyUpdateAction(settingsState, editor, 6);
                composer.n0(cached);
            }
            SelectRow(actionOptions, thirdAction, (T2.c_2) cached, composer, 0);
            SectionHeader(Q.c_2.Y(R.string.section_button_third, composer), composer, 0);
            String fourthAction = currentSettings(settingsState).text26;
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new PropertyUpdateAction(settingsState, editor, 7);
                composer.n0(cached);
            }
            SelectRow(actionOptions, fourthAction, (T2.c_2) cached, composer, 0);
            SectionHeader(Q.c_2.Y(R.string.section_button_fourth, composer), composer, 0);
            u.z0_2 buttonRowPolicy = u.y0_2.a(u.k_2.g(sectionSpacing), alignTop, composer, 6);
            int buttonRowKey = Long.hashCode(W.p_2.t(composer));
            W.r buttonRowLocals = composer.A();
            m0.q_2 buttonRowModifier = m0.a_2.c(composer, modifierCompanion);
            M0.f_2 buttonRowFactory = a2.t_2.e(M0.h_2.a, composer);
            if (composer.E()) {
                composer.l(buttonRowFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.d(), composer, buttonRowPolicy);
            W.p_2.J(M0.g_2.f(), composer, buttonRowLocals);
            app.notes.D_2.p(composer, buttonRowKey, composer, composer, buttonRowModifier);
            float smallSpacing = 4;
            u.y_2 firstButtonPolicy = u.w_2.a(u.k_2.g(smallSpacing), alignStart, composer, 6);
            int firstButtonKey = Long.hashCode(W.p_2.t(composer));
            W.r firstButtonLocals = composer.A();
            m0.q_2 firstButtonModifier = m0.a_2.c(composer, modifierCompanion);
            M0.f_2 firstButtonFactory = M0.g_2.b();
            composer.g0();
            if (composer.E()) {
                composer.l(firstButtonFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.d(), composer, firstButtonPolicy);
            W.p_2.J(M0.g_2.f(), composer, firstButtonLocals);
            app.notes.D_2.p(composer, firstButtonKey, composer, composer, firstButtonModifier);
            S.U2_2.b(Q.c_2.Y(R.string.settings_button_first, composer), null, v2.e_2.c(colors.j()), i2.c_2.E(12), null, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 24576, 0, 262122);
            // text27 and text28 fill two columns inside a row spaced by sectionSpacing. Each
            // column holds a caption at size 12 and a SelectRow with index 8 or 9.
            String firstButtonAction = currentSettings(settingsState).text27;
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new PropertyUpdateAction(settingsState, editor, 8);
                composer.n0(cached);
            }
            SelectRow(actionOptions, firstButtonAction, (T2.c_2) cached, composer, 0);
            composer.s();
            u.y_2 secondButtonPolicy = u.w_2.a(u.k_2.g(smallSpacing), alignStart, composer, 6);
            int secondButtonKey = Long.hashCode(W.p_2.t(composer));
            W.r secondButtonLocals = composer.A();
            m0.q_2 secondButtonModifier = m0.a_2.c(composer, modifierCompanion);
            M0.f_2 secondButtonFactory = M0.g_2.b();
            composer.g0();
            if (composer.E()) {
                composer.l(secondButtonFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.d(), composer, secondButtonPolicy);
            W.p_2.J(M0.g_2.f(), composer, secondButtonLocals);
            app.notes.D_2.p(composer, secondButtonKey, composer, composer, secondButtonModifier);
            S.U2_2.b(Q.c_2.Y(R.string.settings_button_second, composer), null, v2.e_2.c(colors.j()), i2.c_2.E(12), null, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 24576, 0, 262122);
            String secondButtonAction = currentSettings(settingsState).text28;
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new PropertyUpdateAction(settingsState, editor, 9);
                composer.n0(cached);
            }
            SelectRow(actionOptions, secondButtonAction, (T2.c_2) cached, composer, 0);
            composer.s();
            composer.s();
            S.u1_2.f(null, 0.0F, v2.e_2.c(colors.b()), composer, 0, 3);
            Caption(Q.c_2.Y(R.string.storage_caption, composer), composer, 0);
            SectionHeader(Q.c_2.Y(R.string.section_storage, composer), composer, 0);
            S.U2_2.b(Q.c_2.Y(R.string.storage_hint, composer), null, v2.e_2.c(colors.j()), i2.c_2.E(12), null, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 24576, 0, 262122);
            String nameTemplate = currentSettings(settingsState).pageSizeName;
            C.u0_2 keyboardOptions = new C.u0_2(0, 7, 119);
            float fieldWidth = 280;
            m0.q_2 templateWidth = u.D0_2.r(modifierCompanion, fieldWidth);
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new PropertyUpdateAction(settingsState, editor, 10);
                composer.n0(cached);
            }
            S.e1_2.b(nameTemplate, (T2.c_2) cached, templateWidth, false, null, null, Q0_2.h0, null, null, null, keyboardOptions, null, true, 0, 0, null,
                    null, composer, 12583296, 12779520, 8224632);
            u.z0_2 templateRowPolicy = u.y0_2.a(u.k_2.g(chipSpacing), alignTop, composer, 6);
            int templateRowKey = Long.hashCode(W.p_2.t(composer));
            W.r templateRowLocals = composer.A();
            m0.q_2 templateRowModifier = m0.a_2.c(composer, modifierCompanion);
            M0.f_2 templateRowFactory = M0.g_2.b();
            composer.g0();
            if (composer.E()) {
                composer.l(templateRowFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.d(), composer, templateRowPolicy);
            W.p_2.J(M0.g_2.f(), composer, templateRowLocals);
            app.notes.D_2.p(composer, templateRowKey, composer, composer, templateRowModifier);
            composer.d0(-1118974669);
            for (String template : (List<String>) noteNameTemplates) {
                // A template is selected only when pageSizeName equals it exactly. Any typed name
                // that differs leaves all three unselected.
                boolean templateSelected = U2.j_2.b(currentSettings(settingsState).pageSizeName, template);
                boolean invalidTemplate = editorDirty | composer.g(template);
                cached = composer.R();
                if (invalidTemplate || cached == empty) {
                    // The template handler wraps PropertyUpdateAction index 10, the text field's
                    // index, in a q1 together with the template string. It is rebuilt when
                    // editor's slot reads 4 or composer.g(template) is true.
                    cached = new q1(new PropertyUpdateAction(settingsState, editor, 10), template, 6);
                    composer.n0(cached);
                }
                OptionRow(template, templateSelected, (T2.a_2) cached, composer, 0);
            }
            composer.t();
            composer.s();
            // The hint is formatted with editor.O2(G2.y_2.b) followed by ".xnote".
            S.U2_2.b(Q.c_2.Z(R.string.storage_file_name, new Object[]{editor.O2(G2.y_2.b).concat(".xnote")}, composer), null, v2.e_2.c(colors.j()),
                    i2.c_2.E(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            S.u1_2.f(null, 0.0F, v2.e_2.c(colors.b()), composer, 0, 3);
            Caption(Q.c_2.Y(R.string.page_caption, composer), composer, 0);
            SectionHeader(Q.c_2.Y(R.string.section_page_size, composer), composer, 0);
            PageSize pageSize = currentSettings(settingsState).pageSize;
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new PropertyUpdateAction(settingsState, editor, 11);
                composer.n0(cached);
            }
            PageSizeSelector(pageSize, (T2.c_2) cached, composer, 0);
            // PageSize.CUSTOM shows two number fields for pageWidth and pageHeight (indices 12 and
            // 13). Any other size shows portrait and landscape options (EditorStyleAction 24 and
            // 26) instead.
            if (currentSettings(settingsState).pageSize == PageSize.CUSTOM) {
                composer.d0(804778822);
                u.z0_2 sizeRowPolicy = u.y0_2.a(u.k_2.g(chipSpacing), alignTop, composer, 6);
                int sizeRowKey = Long.hashCode(W.p_2.t(composer));
                W.r sizeRowLocals = composer.A();
                m0.q_2 sizeRowModifier = m0.a_2.c(composer, modifierCompanion);
                M0.f_2 sizeRowFactory = a2.t_2.e(M0.h_2.a, composer);
                if (composer.E()) {
                    composer.l(sizeRowFactory);
                } else {
                    composer.q0();
                }
                W.p_2.J(M0.g_2.d(), composer, sizeRowPolicy);
                W.p_2.J(M0.g_2.f(), composer, sizeRowLocals);
                app.notes.D_2.p(composer, sizeRowKey, composer, composer, sizeRowModifier);
                String widthLabel = Q.c_2.Y(R.string.custom_width, composer);
                double customWidth = currentSettings(settingsState).pageWidth;
                cached = composer.R();
                if (editorDirty || cached == empty) {
                    cached = new PropertyUpdateAction(settingsState, editor, 12);
                    composer.n0(cached);
                }
                SliderRow(widthLabel, customWidth, (T2.c_2) cached, composer, 0);
                String heightLabel = Q.c_2.Y(R.string.custom_height, composer);
                double customHeight = currentSettings(settingsState).pageHeight;
                cached = composer.R();
                if (editorDirty || cached == empty) {
                    cached = new PropertyUpdateAction(settingsState, editor, 13);
                    composer.n0(cached);
                }
                SliderRow(heightLabel, customHeight, (T2.c_2) cached, composer, 0);
                composer.s();
                composer.t();
            } else {
                composer.d0(805438533);
                SectionHeader(Q.c_2.Y(R.string.section_orientation, composer), composer, 0);
                u.z0_2 orientationRowPolicy = u.y0_2.a(u.k_2.g(chipSpacing), alignTop, composer, 6);
                int orientationRowKey = Long.hashCode(W.p_2.t(composer));
                W.r orientationRowLocals = composer.A();
                m0.q_2 orientationRowModifier = m0.a_2.c(composer, modifierCompanion);
                M0.f_2 orientationRowFactory = a2.t_2.e(M0.h_2.a, composer);
                if (composer.E()) {
                    composer.l(orientationRowFactory);
                } else {
                    composer.q0();
                }
                W.p_2.J(M0.g_2.d(), composer, orientationRowPolicy);
                W.p_2.J(M0.g_2.f(), composer, orientationRowLocals);
                app.notes.D_2.p(composer, orientationRowKey, composer, composer, orientationRowModifier);
                String portraitLabel = Q.c_2.Y(R.string.orientation_portrait, composer);
                boolean portraitSelected = currentSettings(settingsState).orientation == Orientation.PORTRAIT;
                cached = composer.R();
                if (editorDirty || cached == empty) {
                    cached = new app.ui3.EditorStyleAction(settingsState, editor, 24);
                    composer.n0(cached);
                }
                OptionRow(portraitLabel, portraitSelected, (T2.a_2) cached, composer, 0);
                String landscapeLabel = Q.c_2.Y(R.string.orientation_landscape, composer);
                boolean landscapeSelected = currentSettings(settingsState).orientation == Orientation.LANDSCAPE;
                cached = composer.R();
                if (editorDirty || cached == empty) {
                    cached = new app.ui3.EditorStyleAction(settingsState, editor, 26);
                    composer.n0(cached);
                }
                OptionRow(landscapeLabel, landscapeSelected, (T2.a_2) cached, composer, 0);
                composer.s();
                composer.t();
            }
            String pageSwitchLabel = Q.c_2.Y(R.string.settings_page_numbers, composer);
            boolean pageSwitchChecked = currentSettings(settingsState).option30;
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new PropertyUpdateAction(settingsState, editor, 14);
                composer.n0(cached);
            }
            SwitchRow(pageSwitchLabel, pageSwitchChecked, (T2.c_2) cached, composer, 0);
            // The header shows scale29 truncated to int, so 12.7 reads 12. The slider below gets
            // the same value as a float within 0 to 64.
            SectionHeader(Q.c_2.Z(R.string.section_margin, new Object[]{(int) currentSettings(settingsState).scale29}, composer), composer, 0);
            float margin = (float) currentSettings(settingsState).scale29;
            Z2.b_2 marginRange = new Z2.b_2(0.0F, 64.0F);
            m0.q_2 marginWidth = u.D0_2.r(modifierCompanion, fieldWidth);
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new PropertyUpdateAction(settingsState, editor, 15);
                composer.n0(cached);
            }
            S.c2_2.b(margin, (T2.c_2) cached, marginWidth, false, marginRange, 0, null, null, null, composer, 384, 488);
            SectionHeader(Q.c_2.Y(R.string.section_background, composer), composer, 0);
            u.z0_2 backgroundRowPolicy = u.y0_2.a(u.k_2.g(chipSpacing), alignTop, composer, 6);
            int backgroundRowKey = Long.hashCode(W.p_2.t(composer));
            W.r backgroundRowLocals = composer.A();
            m0.q_2 backgroundRowModifier = m0.a_2.c(composer, modifierCompanion);
            M0.f_2 backgroundRowFactory = a2.t_2.e(M0.h_2.a, composer);
            if (composer.E()) {
                composer.l(backgroundRowFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.d(), composer, backgroundRowPolicy);
            W.p_2.J(M0.g_2.f(), composer, backgroundRowLocals);
            app.notes.D_2.p(composer, backgroundRowKey, composer, composer, backgroundRowModifier);
            composer.d0(-75186859);
            Iterable backgrounds = backgroundColors;
            for (app.notes.model.Color2 background : (Iterable<app.notes.model.Color2>) backgrounds) {
                long backgroundColor = v2.e_2.c(background);
                boolean backgroundSelected = U2.j_2.b(currentSettings(settingsState).backgroundColor, background);
                boolean invalidBackground = editorDirty | composer.g(background);
                cached = composer.R();
                if (invalidBackground || cached == empty) {
                    cached = new FilterUpdateAction(background, settingsState, editor, 0);
                    composer.n0(cached);
                }
                ColorChip(backgroundColor, backgroundSelected, false, (T2.a_2) cached, composer, 0);
            }
            composer.t();
            app.notes.model.Color2 customBackground = currentSettings(settingsState).backgroundColor;
            // customBackgroundSelected needs a non-null background outside backgroundColors. A
            // null background is shown instead by the background_none switch below, checked when
            // backgroundColor == null.
            boolean customBackgroundSelected = currentSettings(settingsState).backgroundColor != null && !G2.o_2.T0(backgrounds, currentSettings(settingsState).backgroundColor);
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new PropertyUpdateAction(settingsState, editor, 16);
                composer.n0(cached);
            }
            // Unlike the accent option, defaults 16 keeps the passed false for closeOnPick. The
            // picker content here is an m1_2 built over settingsState.
            ColorOption(customBackground, customBackgroundSelected, (T2.c_2) cached, false, false, g0.j_2.d(-1192150877, new m1_2(settingsState, 2), composer), composer, 199680, 16);
            composer.s();
            String noBackgroundLabel = Q.c_2.Y(R.string.background_none, composer);
            boolean noBackground = currentSettings(settingsState).backgroundColor == null;
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new PropertyUpdateAction(settingsState, editor, 17);
                composer.n0(cached);
            }
            SwitchRow(noBackgroundLabel, noBackground, (T2.c_2) cached, composer, 0);
            S.u1_2.f(null, 0.0F, v2.e_2.c(colors.b()), composer, 0, 3);
            Caption(Q.c_2.Y(R.string.background_caption, composer), composer, 0);
            S.U2_2.b(Q.c_2.Y(R.string.background_hint, composer), null, v2.e_2.c(colors.j()), i2.c_2.E(12), null, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 24576, 0, 262122);
            SectionHeader(Q.c_2.Y(R.string.section_fonts, composer), composer, 0);
            u.d_2.b(null, u.k_2.g(chipSpacing), u.k_2.g(chipSpacing), null, 0, 0, g0.j_2.d(-808137498, new Y1.t_2(editor, 3), composer), composer,
                    1573296, 57);
            SectionHeader(Q.c_2.Y(R.string.section_line_spacing, composer), composer, 0);
            u.d_2.b(null, u.k_2.g(chipSpacing), u.k_2.g(chipSpacing), null, 0, 0, g0.j_2.d(417528295, new StudioMenuContent(editor, (app.compose.StateHolder) settingsState, 3), composer), composer,
                    1573296, 57);
            SectionHeader(Q.c_2.Y(R.string.section_text_size, composer), composer, 0);
            u.d_2.b(null, u.k_2.g(chipSpacing), u.k_2.g(chipSpacing), null, 0, 0, g0.j_2.d(1643194088, new StudioMenuContent((app.compose.StateHolder) settingsState, editor), composer), composer,
                    1573296, 57);
            SectionHeader(Q.c_2.Y(R.string.section_text, composer), composer, 0);
            u.d_2.b(null, u.k_2.g(chipSpacing), u.k_2.g(chipSpacing), null, 0, 0, g0.j_2.d(-1426107415, new StudioMenuContent(editor, (app.compose.StateHolder) settingsState, 5), composer), composer,
                    1573296, 57);
            LocaleStrings strings = ActionDispatch.rememberStrings(composer);
            SectionHeader(Q.c_2.Y(R.string.section_date_format, composer), composer, 0);
            u.d_2.b(null, u.k_2.g(chipSpacing), u.k_2.g(chipSpacing), null, 0, 0, g0.j_2.d(-200441622, new app.sync.PageSource(strings, editor, settingsState, 17), composer),
                    composer, 1573296, 57);
            SectionHeader(Q.c_2.Y(R.string.section_mode, composer), composer, 0);
            u.z0_2 modeRowPolicy = u.y0_2.a(u.k_2.g(chipSpacing), alignTop, composer, 6);
            int modeRowKey = Long.hashCode(W.p_2.t(composer));
            W.r modeRowLocals = composer.A();
            m0.q_2 modeRowModifier = m0.a_2.c(composer, modifierCompanion);
            M0.f_2 modeRowFactory = a2.t_2.e(M0.h_2.a, composer);
            if (composer.E()) {
                composer.l(modeRowFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.d(), composer, modeRowPolicy);
            W.p_2.J(M0.g_2.f(), composer, modeRowLocals);
            app.notes.D_2.p(composer, modeRowKey, composer, composer, modeRowModifier);
            String firstModeLabel = Q.c_2.Y(R.string.mode_pen_only, composer);
            // option51 false selects pen_only and true selects pen_and_finger, so one of the two
            // mode options is selected on every pass.
            boolean firstModeSelected = !currentSettings(settingsState).option51;
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new app.ui3.EditorStyleAction(settingsState, editor, 28);
                composer.n0(cached);
            }
            OptionRow(firstModeLabel, firstModeSelected, (T2.a_2) cached, composer, 0);
            String secondModeLabel = Q.c_2.Y(R.string.mode_pen_and_finger, composer);
            boolean secondModeSelected = currentSettings(settingsState).option51;
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new app.ui3.EditorStyleAction(settingsState, editor, 29);
                composer.n0(cached);
            }
            OptionRow(secondModeLabel, secondModeSelected, (T2.a_2) cached, composer, 0);
            composer.s();
            SectionHeader(Q.c_2.Y(R.string.section_pen_mode, composer), composer, 0);
            u.d_2.b(null, u.k_2.g(chipSpacing), u.k_2.g(chipSpacing), null, 0, 0, g0.j_2.d(1025224171, new StudioMenuContent(editor, (app.compose.StateHolder) settingsState, 6), composer), composer,
                    1573296, 57);
            // The pen colours block appears only when editor.v1() is not null. It receives editor,
            // colors and pickedColorState, the state that opens PromptDialog at the top.
            if (editor.v1() != null) {
                composer.d0(812473828);
                SectionHeader(Q.c_2.Y(R.string.section_pen_colors, composer), composer, 0);
                u.d_2.b(null, u.k_2.g(chipSpacing), u.k_2.g(chipSpacing), null, 0, 0,
                        g0.j_2.d(691781250, new app.sync.PageSource(editor, colors, pickedColorState), composer), composer, 1573296, 57);
            } else {
                composer.d0(784390649);
            }
            composer.t();
            String firstFlagLabel = Q.c_2.Y(R.string.pen_flag_pressure, composer);
            boolean firstFlag = currentSettings(settingsState).option53;
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new PropertyUpdateAction(settingsState, editor, 18);
                composer.n0(cached);
            }
            SwitchRow(firstFlagLabel, firstFlag, (T2.c_2) cached, composer, 0);
            String secondFlagLabel = Q.c_2.Y(R.string.pen_flag_palm, composer);
            boolean secondFlag = currentSettings(settingsState).option54;
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new PropertyUpdateAction(settingsState, editor, 19);
                composer.n0(cached);
            }
            SwitchRow(secondFlagLabel, secondFlag, (T2.c_2) cached, composer, 0);
            String thirdFlagLabel = Q.c_2.Y(R.string.pen_flag_hover, composer);
            boolean thirdFlag = currentSettings(settingsState).option55;
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new PropertyUpdateAction(settingsState, editor, 20);
                composer.n0(cached);
            }
            SwitchRow(thirdFlagLabel, thirdFlag, (T2.c_2) cached, composer, 0);
            String fourthFlagLabel = Q.c_2.Y(R.string.pen_flag_finger, composer);
            boolean fourthFlag = currentSettings(settingsState).option56;
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new PropertyUpdateAction(settingsState, editor, 21);
                composer.n0(cached);
            }
            SwitchRow(fourthFlagLabel, fourthFlag, (T2.c_2) cached, composer, 0);
            S.u1_2.f(null, 0.0F, v2.e_2.c(colors.b()), composer, 0, 3);
            Caption(Q.c_2.Y(R.string.pen_caption, composer), composer, 0);
            // roundedValue is shown in the header and given to the slider, whose range is 1024 to
            // 4096.
            SectionHeader(Q.c_2.Z(R.string.section_resolution, new Object[]{currentSettings(settingsState).roundedValue}, composer), composer, 0);
            float resolution = currentSettings(settingsState).roundedValue;
            Z2.b_2 resolutionRange = new Z2.b_2(1024.0F, 4096.0F);
            m0.q_2 resolutionWidth = u.D0_2.r(modifierCompanion, fieldWidth);
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new PropertyUpdateAction(settingsState, editor, 22);
                composer.n0(cached);
            }
            S.c2_2.b(resolution, (T2.c_2) cached, resolutionWidth, false, resolutionRange, 5, null, null, null, composer, 196992, 456);
            S.U2_2.b(Q.c_2.Y(R.string.render_resolution_hint, composer), null, v2.e_2.c(colors.j()), i2.c_2.E(12), null, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 24576, 0, 262122);
            String renderSwitchLabel = Q.c_2.Y(R.string.settings_high_quality, composer);
            boolean renderSwitchChecked = currentSettings(settingsState).option36;
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new PropertyUpdateAction(settingsState, editor, 23);
                composer.n0(cached);
            }
            SwitchRow(renderSwitchLabel, renderSwitchChecked, (T2.c_2) cached, composer, 0);
            S.U2_2.b(Q.c_2.Y(R.string.render_quality_hint, composer), null, v2.e_2.c(colors.j()), i2.c_2.E(12), null, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 24576, 0, 262122);
            // The code section appears only when editor.J is not null. Its options start with
            // "plain" labelled code_plain, followed by each entry of G2.o_2.o1 over
            // TreeSitterHighlighter.SUPPORTED, used as both key and label.
            if (editor.J != null) {
                composer.d0(815782768);
                S.u1_2.f(null, 0.0F, v2.e_2.c(colors.b()), composer, 0, 3);
                Caption(Q.c_2.Y(R.string.ocr_languages_caption, composer), composer, 0);
                Iterable languages = G2.o_2.o1((Iterable) app.pdf.TreeSitterHighlighter.SUPPORTED);
                ArrayList languageOptions = new ArrayList<>(G2.q_2.K0(languages, 10));
                for (String language : (Iterable<String>) languages) {
                    languageOptions.add(G5.b_2.w0(language, language));
                }
                SectionHeader(Q.c_2.Y(R.string.section_code_language, composer), composer, 0);
                S.U2_2.b(Q.c_2.Y(R.string.code_language_hint, composer), null, v2.e_2.c(colors.j()), i2.c_2.E(12), null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 24576, 0, 262122);
                ArrayList allLanguageOptions = G2.o_2.k1(G5.b_2.b0(G5.b_2.w0("plain", Q.c_2.Y(R.string.code_plain, composer))), languageOptions);
                String selectedLanguage = currentSettings(settingsState).text40;
                cached = composer.R();
                if (editorDirty || cached == empty) {
                    cached = new PropertyUpdateAction(settingsState, editor, 24);
                    composer.n0(cached);
                }
                SelectRow(allLanguageOptions, selectedLanguage, (T2.c_2) cached, composer, 0);
                SectionHeader(Q.c_2.Y(R.string.code_section, composer), composer, 0);
                S.U2_2.b(Q.c_2.Y(R.string.code_section_hint, composer), null, v2.e_2.c(colors.j()), i2.c_2.E(12), null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 24576, 0, 262122);
                // The status row appears only when editor.H1() is true. A null themeName is shown
                // as settings_status_none, and the row's button runs EditorActions(editor, 6).
                if (editor.H1()) {
                    composer.d0(816793182);
                    u.z0_2 statusRowPolicy = u.y0_2.a(u.k_2.a, centerVertically, composer, 48);
                    int statusRowKey = Long.hashCode(W.p_2.t(composer));
                    W.r statusRowLocals = composer.A();
                    m0.q_2 statusRowModifier = m0.a_2.c(composer, modifierCompanion);
                    M0.f_2 statusRowFactory = a2.t_2.e(M0.h_2.a, composer);
                    if (composer.E()) {
                        composer.l(statusRowFactory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(M0.g_2.d(), composer, statusRowPolicy);
                    W.p_2.J(M0.g_2.f(), composer, statusRowLocals);
                    app.notes.D_2.p(composer, statusRowKey, composer, composer, statusRowModifier);
                    String status = currentSettings(settingsState).themeName;
                    if (status == null) {
                        status = app.notes.D_2.f(composer, -1062356318, R.string.settings_status_none, composer);
                    } else {
                        composer.d0(-1062357031);
                        composer.t();
                    }
                    S.U2_2.b(status, null, v2.e_2.c(colors.i()), i2.c_2.E(13), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 24576, 0, 262122);
                    cached = composer.R();
                    if (editorDirty || cached == empty) {
                        cached = new EditorActions(editor, 6);
                        composer.n0(cached);
                    }
                    S.u1_2.l((T2.a_2) cached, null, false, null, null, null, Q0_2.i0, composer, 805306368, 510);
                    composer.s();
                } else {
                    composer.d0(784390649);
                }
                composer.t();
                // The extra-settings handler captures onOpenExtraSettings and is rebuilt when that
                // slot (bits 16-18) reads 131072.
                boolean extraChanged = (dirtyAll & 0x70000) == 131072;
                cached = composer.R();
                if (extraChanged || cached == empty) {
                    cached = new S.m1_2(onOpenExtraSettings, 10);
                    composer.n0(cached);
                }
                S.u1_2.l((T2.a_2) cached, null, false, null, null, null, Q0_2.j0, composer, 805306368, 510);
            } else {
                composer.d0(784390649);
            }
            composer.t();
            S.u1_2.f(null, 0.0F, v2.e_2.c(colors.b()), composer, 0, 3);
            Caption(Q.c_2.Y(R.string.settings_about_caption, composer), composer, 0);
            S.U2_2.b(Q.c_2.Y(R.string.settings_about_hint, composer), null, v2.e_2.c(colors.j()), i2.c_2.E(12), null, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 24576, 0, 262122);
            // The same test for onHideFloatingToolbar, whose slot is bits 19-21 and reads 1048576
            // when its test was true.
            boolean hideToolbarChanged = (dirtyAll & 0x380000) == 1048576;
            cached = composer.R();
            if (hideToolbarChanged || cached == empty) {
                cached = new S.m1_2(onHideFloatingToolbar, 11);
                composer.n0(cached);
            }
            S.u1_2.l((T2.a_2) cached, null, false, null, null, null, Q0_2.k0, composer, 805306368, 510);
            composer.d0(996214793);
            // Each font from editor.A1() gets a row: its name drawn in
            // EditorFontKt.toFontFamily(font.a()), a badge when font.c() is true, and a button.
            // The button's ActionRunner captures editor and font and is rebuilt when editor's slot
            // reads 4 or composer.g(font) is true.
            Iterator iterator = editor.A1().iterator();
            while (true) {
                H2.a_2 fonts = (H2.a_2) iterator;
                if (!fonts.hasNext()) {
                    break;
                }
                app.pdf.FontEntry font = (app.pdf.FontEntry) fonts.next();
                u.z0_2 fontRowPolicy = u.y0_2.a(u.k_2.a, centerVertically, composer, 48);
                int fontRowKey = Long.hashCode(W.p_2.t(composer));
                W.r fontRowLocals = composer.A();
                m0.q_2 fontRowModifier = m0.a_2.c(composer, modifierCompanion);
                M0.f_2 fontRowFactory = a2.t_2.e(M0.h_2.a, composer);
                if (composer.E()) {
                    composer.l(fontRowFactory);
                } else {
                    composer.q0();
                }
                W.p_2.J(M0.g_2.d(), composer, fontRowPolicy);
                W.p_2.J(M0.g_2.f(), composer, fontRowLocals);
                app.notes.D_2.p(composer, fontRowKey, composer, composer, fontRowModifier);
                S.U2_2.b(font.b(), null, v2.e_2.c(colors.i()), i2.c_2.E(13), null, null, 0L, null, 0L, 0, false, 0, 0,
                        new X0.N_2(0L, 0L, null, EditorFontKt.toFontFamily(font.a()), 0L, 0, 0L, 16777183), composer, 24576, 0, 131050);
                if (font.c()) {
                    composer.d0(211609086);
                    S.U2_2.b(Q.c_2.Y(R.string.font_custom_badge, composer), null, v2.e_2.c(colors.a()), i2.c_2.E(11), null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 24576, 0, 262122);
                } else {
                    composer.d0(177719731);
                }
                composer.t();
                boolean invalidFont = editorDirty | composer.g(font);
                cached = composer.R();
                if (invalidFont || cached == empty) {
                    cached = new ActionRunner(22, editor, font);
                    composer.n0(cached);
                }
                S.u1_2.l((T2.a_2) cached, null, false, null, null, null, Q0_2.l0, composer, 805306368, 510);
                composer.s();
            }
            composer.t();
            S.u1_2.f(null, 0.0F, v2.e_2.c(colors.b()), composer, 0, 3);
            Caption(Q.c_2.Y(R.string.rows_caption, composer), composer, 0);
            SectionHeader(Q.c_2.Z(R.string.section_rows, new Object[]{editor.colorSlotCount()}, composer), composer, 0);
            float rowCount = editor.colorSlotCount();
            // The row count slider spans 1 to 7. The header shows editor.colorSlotCount() as given.
            Z2.b_2 rowCountRange = new Z2.b_2(1.0F, 7.0F);
            m0.q_2 rowCountWidth = u.D0_2.r(modifierCompanion, fieldWidth);
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new EditorEventHandler(editor, 9);
                composer.n0(cached);
            }
            S.c2_2.b(rowCount, (T2.c_2) cached, rowCountWidth, false, rowCountRange, 5, null, null, null, composer, 196992, 456);
            u.z0_2 targetRowPolicy = u.y0_2.a(u.k_2.g(6), centerVertically, composer, 54);
            int targetRowKey = Long.hashCode(W.p_2.t(composer));
            W.r targetRowLocals = composer.A();
            m0.q_2 targetRowModifier = m0.a_2.c(composer, modifierCompanion);
            M0.f_2 targetRowFactory = a2.t_2.e(M0.h_2.a, composer);
            if (composer.E()) {
                composer.l(targetRowFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.d(), composer, targetRowPolicy);
            W.p_2.J(M0.g_2.f(), composer, targetRowLocals);
            app.notes.D_2.p(composer, targetRowKey, composer, composer, targetRowModifier);
            // The "xnote" and "xcanvas" options choose the target. Their FilterTask objects
            // capture the three maps and the four drag states, with 0 and 1 as the last argument.
            // Each option is selected from canvasTarget's current value.
            boolean noteSelected = !isCanvasTarget(canvasTarget);
            boolean invalidNoteTarget = composer.i(chipBounds) | composer.i(sectionBounds) | composer.i(groupBounds);
            cached = composer.R();
            if (invalidNoteTarget || cached == empty) {
                cached = new FilterTask(chipBounds, sectionBounds, groupBounds, canvasTarget, activeChip, activeSection, chipDropTargetState, sectionDropIndexState, 0);
                composer.n0(cached);
            }
            OptionRow("xnote", noteSelected, (T2.a_2) cached, composer, 6);
            boolean canvasSelected = isCanvasTarget(canvasTarget);
            boolean invalidCanvasTarget = composer.i(chipBounds) | composer.i(sectionBounds) | composer.i(groupBounds);
            cached = composer.R();
            if (invalidCanvasTarget || cached == empty) {
                cached = new FilterTask(chipBounds, sectionBounds, groupBounds, canvasTarget, activeChip, activeSection, chipDropTargetState, sectionDropIndexState, 1);
                composer.n0(cached);
            }
            OptionRow("xcanvas", canvasSelected, (T2.a_2) cached, composer, 6);
            if (!(weight > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            u.d_2.g(composer, new u.k0_2(1.0F, true));
            cached = composer.R();
            if (editorDirty || cached == empty) {
                // The layout reset button's handler captures canvasTarget and editor, and is
                // rebuilt when editor's slot reads 4.
                cached = new ToolbarActionHandler(canvasTarget, editor, 2);
                composer.n0(cached);
            }
            S.u1_2.l((T2.a_2) cached, null, false, null, null, null, Q0_2.m0_3, composer, 805306368, 510);
            composer.s();
            S.U2_2.b(Q.c_2.Y(R.string.settings_footer_hint, composer), null, v2.e_2.c(colors.j()), i2.c_2.E(12), null, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 24576, 0, 262122);
            // The layout editor receives the current drag state (dragged item, chip drop target,
            // dragged section, section drop index), the three maps, and the handlers built below.
            ToolbarItem draggedItem = (ToolbarItem) activeChip.getValue();
            F2.h_2 dropTarget = chipDropTarget(chipDropTargetState);
            Integer draggedSection = (Integer) activeSection.getValue();
            Integer sectionDrop = sectionDropIndex(sectionDropIndexState);
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new app.ui.ComposeLambda(21, editor, canvasTarget);
                composer.n0(cached);
            }
            T2.e_2 onLayoutItemChange = (T2.e_2) cached;
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new PropertyUpdateAction(editor, canvasTarget, 25);
                composer.n0(cached);
            }
            T2.c_2 onLayoutChange = (T2.c_2) cached;
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new ToolbarActionHandler(editor, canvasTarget, 3);
                composer.n0(cached);
            }
            T2.a_2 onLayoutReset = (T2.a_2) cached;
            // Chip drag start (ToolbarItemSelectHandler) captures the maps, activeChip,
            // dragOffset, pointerState, editor, canvasTarget and chipDropTargetState. Drag move
            // (C_2) captures the positions, target, drop state and maps. It is rebuilt when
            // editor's slot reads 4 or either map test is true.
            boolean invalidChipStart = composer.i(chipBounds) | editorDirty | composer.i(sectionBounds);
            cached = composer.R();
            if (invalidChipStart || cached == empty) {
                cached = new ToolbarItemSelectHandler(chipBounds, (StateHolder) activeChip, (StateHolder) dragOffset, (StateHolder) pointerState, sectionBounds, editor, (StateHolder) canvasTarget, (StateHolder) chipDropTargetState);
                composer.n0(cached);
            }
            T2.e_2 onChipDragStart = (T2.e_2) cached;
            boolean invalidChipMove = editorDirty | composer.i(chipBounds) | composer.i(sectionBounds);
            cached = composer.R();
            if (invalidChipMove || cached == empty) {
                cached = new C_2(pointerState, canvasTarget, chipDropTargetState, chipBounds, sectionBounds, editor);
                composer.n0(cached);
            }
            T2.c_2 onChipDrag = (T2.c_2) cached;
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new ToolbarReorderAction(chipDropTargetState, activeChip, editor, canvasTarget, 1);
                composer.n0(cached);
            }
            T2.a_2 onChipDrop = (T2.a_2) cached;
            // The cancel handler captures only activeChip and chipDropTargetState, both fixed
            // objects, so it is built on the empty marker alone; the section cancel below works
            // the same way.
            cached = composer.R();
            if (cached == empty) {
                cached = new app.ui3.StateResetter(15, activeChip, chipDropTargetState);
                composer.n0(cached);
            }
            T2.a_2 onChipDragCancel = (T2.a_2) cached;
            // Section drag follows the same pattern: a start handler over groupBounds,
            // sectionBounds, activeSection and the positions, then a C.I0 move handler over
            // sectionBounds, editor, canvasTarget and sectionDropIndexState, then drop and cancel.
            boolean invalidSectionStart = composer.i(groupBounds) | composer.i(sectionBounds) | editorDirty;
            cached = composer.R();
            if (invalidSectionStart || cached == empty) {
                cached = new ToolbarItemSelectHandler(groupBounds, sectionBounds, (StateHolder) activeSection, (StateHolder) pointerState, (StateHolder) dragOffset, editor, (StateHolder) canvasTarget, (StateHolder) sectionDropIndexState);
                composer.n0(cached);
            }
            T2.e_2 onSectionDragStart = (T2.e_2) cached;
            boolean invalidSectionMove = editorDirty | composer.i(sectionBounds);
            cached = composer.R();
            if (invalidSectionMove || cached == empty) {
                cached = new C.I0(pointerState, sectionBounds, editor, canvasTarget, sectionDropIndexState, 10);
                composer.n0(cached);
            }
            T2.c_2 onSectionDrag = (T2.c_2) cached;
            cached = composer.R();
            if (editorDirty || cached == empty) {
                cached = new ToolbarReorderAction(activeSection, sectionDropIndexState, editor, canvasTarget, 2);
                composer.n0(cached);
            }
            T2.a_2 onSectionDrop = (T2.a_2) cached;
            cached = composer.R();
            if (cached == empty) {
                cached = new app.ui3.StateResetter(16, activeSection, sectionDropIndexState);
                composer.n0(cached);
            }
            CodeBlockUi.drawToolbarLayout(layout, draggedItem, dropTarget, draggedSection, sectionDrop, chipBounds, sectionBounds, groupBounds, onLayoutItemChange, onLayoutChange, onLayoutReset, onChipDragStart, onChipDrag, onChipDrop, onChipDragCancel, onSectionDragStart, onSectionDrag, onSectionDrop,
                    (T2.a_2) cached, composer, 0);
            u.d_2.g(composer, u.D0_2.n(modifierCompanion, chipSpacing));
            composer.s();
            composer.s();
            // Dragged item follows the pointer, relative to the grab point and the root's position
            int overlayX = (int) (Float.intBitsToFloat((int) (pointerPosition(pointerState) >> 32))
                    - Float.intBitsToFloat((int) (((s0.a_2) dragOffset.getValue()).a >> 32))
                    - Float.intBitsToFloat((int) (((s0.a_2) rootOffsetState.getValue()).a >> 32)));
            // Example: pointer x 500, grab offset x 20 and root x 100 give overlayX 380. Each
            // coordinate is unpacked with Float.intBitsToFloat, x from the high 32 bits and y from
            // the low 32, and the result is truncated to int.
            int overlayY = (int) (Float.intBitsToFloat((int) (pointerPosition(pointerState) & 0xffffffffL))
                    - Float.intBitsToFloat((int) (((s0.a_2) dragOffset.getValue()).a & 0xffffffffL))
                    - Float.intBitsToFloat((int) (((s0.a_2) rootOffsetState.getValue()).a & 0xffffffffL)));
            ToolbarItem overlayItem = (ToolbarItem) activeChip.getValue();
            Integer overlaySection = (Integer) activeSection.getValue();
            // A chip overlay takes priority. Otherwise a section overlay is drawn when
            // activeSection is set, the section exists in the layout now being edited, and its
            // bounds are recorded.
            if (overlayItem != null) {
                composer.d0(789466243);
                boolean invalidOffset = composer.e(overlayX) | composer.e(overlayY);
                cached = composer.R();
                if (invalidOffset || cached == empty) {
                    // The offset object captures overlayX and overlayY and is rebuilt when either
                    // composer.e test is true. Variant 0 serves the chip overlay and variant 1 the
                    // section overlay.
                    cached = new IntOffsetFactory(overlayX, overlayY, 0);
                    composer.n0(cached);
                }
                m0.q_2 overlayModifier = u.d_2.u(modifierCompanion, (T2.c_2) cached);
                K0.S_2 overlayPolicy = u.q_2.d(topStart, false);
                int overlayKey = Long.hashCode(W.p_2.t(composer));
                W.r overlayLocals = composer.A();
                m0.q_2 overlayMaterialized = m0.a_2.c(composer, overlayModifier);
                M0.f_2 overlayFactory = M0.g_2.b();
                composer.g0();
                if (composer.E()) {
                    composer.l(overlayFactory);
                } else {
                    composer.q0();
                }
                W.p_2.J(M0.g_2.d(), composer, overlayPolicy);
                W.p_2.J(M0.g_2.f(), composer, overlayLocals);
                app.notes.D_2.p(composer, overlayKey, composer, composer, overlayMaterialized);
                CodeBlockUi.drawToolbarItem(overlayItem, composer, 0);
                composer.s();
                composer.t();
            } else {
                if (overlaySection != null) {
                    composer.d0(789603015);
                    ToolbarSection section = (ToolbarSection) G2.o_2.Z0((isCanvasTarget(canvasTarget) ? (ToolbarLayout) canvasLayoutState.getValue() : (ToolbarLayout) noteLayoutState.getValue()).sections,
                            overlaySection);
                    s0.b_2 bounds = (s0.b_2) sectionBounds.get(overlaySection);
                    if (bounds != null) {
                        // sectionWidth is right minus left (c - a) from the section's recorded
                        // bounds. With no recorded bounds it stays null, and no section overlay is
                        // drawn.
                        sectionWidth = bounds.c - bounds.a;
                    }
                    if (section != null && sectionWidth != null) {
                        composer.d0(789851604);
                        boolean invalidOffset = composer.e(overlayX) | composer.e(overlayY);
                        cached = composer.R();
                        if (invalidOffset || cached == empty) {
                            cached = new IntOffsetFactory(overlayX, overlayY, 1);
                            composer.n0(cached);
                        }
                        m0.q_2 overlayModifier = u.d_2.u(modifierCompanion, (T2.c_2) cached);
                        K0.S_2 overlayPolicy = u.q_2.d(topStart, false);
                        int overlayKey = Long.hashCode(W.p_2.t(composer));
                        W.r overlayLocals = composer.A();
                        m0.q_2 overlayMaterialized = m0.a_2.c(composer, overlayModifier);
                        M0.f_2 overlayFactory = M0.g_2.b();
                        composer.g0();
                        if (composer.E()) {
                            composer.l(overlayFactory);
                        } else {
                            composer.q0();
                        }
                        W.p_2.J(M0.g_2.d(), composer, overlayPolicy);
                        W.p_2.J(M0.g_2.f(), composer, overlayLocals);
                        app.notes.D_2.p(composer, overlayKey, composer, composer, overlayMaterialized);
                        d6.z(section, sectionWidth, composer, 0);
                        composer.s();
                    } else {
                        composer.d0(750422053);
                    }
                    composer.t();
                } else {
                    composer.d0(750422053);
                }
                composer.t();
            }
            composer.s();
            // dragging is true while a chip or a section is active. It is the key under which the
            // b6 object goes to W.p_2.f. b6 captures scrollState, viewportBounds, the maps and
            // both drop-target states, and is rebuilt when scrollState, editor or a map test
            // changes.
            Boolean dragging = (ToolbarItem) activeChip.getValue() != null || (Integer) activeSection.getValue() != null;
            boolean invalidAutoScroll = composer.g(scrollState) | editorDirty | composer.i(chipBounds) | composer.i(sectionBounds);
            cached = composer.R();
            if (invalidAutoScroll || cached == empty) {
                cached = new b6(scrollState, activeChip, activeSection, pointerState, viewportBounds, chipBounds, sectionBounds, editor, canvasTarget, chipDropTargetState, sectionDropIndexState, null);
                composer.n0(cached);
            }
            W.p_2.f((T2.e_2) cached, composer, dragging);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            // This method passes its ContentPanel holder to scope.h, where the smaller composables
            // assign scope.d.
            scope.h(new ContentPanel(editor, fromHome, sidebarVisible, onShowSidebar, onBackToHome, onOpenExtraSettings, onHideFloatingToolbar, changed));
        }
    }

    /**
     * Stores a layout for the target canvasTarget selects. The canvas path sets
     * editor.canvasToolbarLayout, copies the layout into the active session's penKindState when a
     * session exists, and puts the layout in the seventh argument of Settings2.copy$default. The
     * note path sets editor.toolbarLayout and uses the sixth argument, with a different trailing
     * mask.
     */
    public static final void applyLayout(NoteEditor editor, W.Z_2 canvasTarget, ToolbarLayout layout) {
        boolean canvas = isCanvasTarget(canvasTarget);
        editor.getClass();
        if (canvas) {
            U2.j_2.f("layout", layout);
            editor.canvasToolbarLayout.setValue(layout);
            CanvasController canvasView = editor.activeSession;
            if (canvasView != null) {
                canvasView.penKindState.setValue(layout);
            }
            app.render.SettingsHolder.sharedInstance = app.settings.Settings2.copy$default(editor.loadSettings(), null, null, null, null, 0, null, layout, 0, null, null, null, false, false,
                    null, null, null, null, null, 0.0, null, null, null, null, null, 67108799);
            // applyToAll runs after sharedInstance is replaced and receives a new
            // editor.loadSettings() result, not the copy built above.
            editor.cacheStore2.applyToAll(editor.loadSettings());
            return;
        }
        U2.j_2.f("layout", layout);
        editor.toolbarLayout.setValue(layout);
        app.render.SettingsHolder.sharedInstance = app.settings.Settings2.copy$default(editor.loadSettings(), null, null, null, null, 0, layout, null, 0, null, null, null, false, false, null,
                null, null, null, null, 0.0, null, null, null, null, null, 67108831);
        editor.cacheStore2.applyToAll(editor.loadSettings());
    }

    /**
     * Reads the same Boolean as applyLayout, so calling currentLayout and then applyLayout with
     * one canvasTarget value reads and writes the same layout.
     */
    public static final ToolbarLayout currentLayout(W.Z_2 canvasTarget, NoteEditor editor) {
        if (isCanvasTarget(canvasTarget)) {
            return (ToolbarLayout) editor.canvasToolbarLayout.getValue();
        }
        return (ToolbarLayout) editor.toolbarLayout.getValue();
    }

    /**
     * Unboxes the target state. canvasTarget is created with Boolean.FALSE and only set with
     * booleans here, so the unboxing has a value to read.
     */
    public static final boolean isCanvasTarget(W.Z_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Packed position: x in the high 32 bits and y in the low 32 bits, each stored as float bits,
     * as every unpacking in this file reads it.
     */
    public static final long pointerPosition(W.Z_2 state) {
        return ((s0.a_2) state.getValue()).a;
    }

    /**
     * The (section index, chip index) pair produced by updateChipDropTarget, or null before any
     * drop target is set or after switchLayoutTarget.
     */
    public static final F2.h_2 chipDropTarget(W.Z_2 state) {
        return (F2.h_2) state.getValue();
    }

    /**
     * The section drop index produced by updateSectionDropIndex, or null before it runs or after
     * switchLayoutTarget.
     */
    public static final Integer sectionDropIndex(W.Z_2 state) {
        return (Integer) state.getValue();
    }

    public static final app.settings.ChatSession currentSettings(W.Z_2 state) {
        return (app.settings.ChatSession) state.getValue();
    }

    /**
     * A menu action button showing s2.a_2.h0 when checked and s2.a_2.G otherwise. Its B5_2 handler
     * captures onClick, state and editor, but is rebuilt only when composer.g(editor) is true or
     * on the empty marker.
     */
    public static final void CheckableMenuItem(NoteEditor editor, W.Z_2 state, String label, boolean checked, T2.a_2 onClick, W.G_2 composer) {
        z0.f_2 icon = checked ? s2.a_2.h0 : s2.a_2.G;
        boolean editorChanged = composer.g(editor);
        Object cached = composer.R();
        if (editorChanged || cached == W.j_2.a) {
            cached = new B5_2(onClick, state, editor);
            composer.n0(cached);
        }
        SettingsComponents.actionButton(label, checked, null, icon, null, false, (T2.a_2) cached, composer, 0, 52);
    }

    public static final app.notes.model.Color2 editingColor(W.Z_2 state) {
        return (app.notes.model.Color2) state.getValue();
    }

    // Finds the section under the pointer (or the nearest one) and the chip slot to insert at
    public static final void updateChipDropTarget(W.Z_2 canvasTarget, W.Z_2 pointerState, W.Z_2 dropTarget, Map chipBounds, Map sectionBounds, NoteEditor editor) {
        ToolbarLayout layout = currentLayout(canvasTarget, editor);
        long position = pointerPosition(pointerState);
        U2.j_2.f("layout", layout);
        U2.j_2.f("chipBounds", chipBounds);
        U2.j_2.f("sectionBounds", sectionBounds);
        ArrayList sections = layout.sections;
        // First pass: take the first section index, in order, whose recorded bounds exist and
        // return true from bounds.a(position). Indices with no recorded bounds are passed over.
        Iterator iterator = G2.p_2.A0(sections).iterator();
        Object hit;
        s0.b_2 bounds;
        do {
            Z2.f_2 indices = (Z2.f_2) iterator;
            if (!indices.A) {
                hit = null;
                break;
            }
            hit = indices.next();
            bounds = (s0.b_2) sectionBounds.get(((Number) hit).intValue());
        } while (bounds == null || !bounds.a(position));
        Integer hitIndex = (Integer) hit;
        int sectionIndex;
        if (hitIndex != null) {
            sectionIndex = hitIndex;
        } else {
            sectionIndex = -1;
        }
        int chipIndex = 0;
        // Fallback when no section matched: choose the section with the smallest squared distance
        // from the pointer to its rectangle (left a, top b, right c, bottom d), with dx and dy 0
        // where the pointer is inside that axis. Example: bounds 100..300 by 200..260 and pointer
        // (50, 280) give dx 50, dy 20, distance 2900. Only a strictly smaller distance replaces
        // best, so ties keep the lower index.
        if (sectionIndex < 0) {
            int count = sections.size();
            float best = Float.MAX_VALUE;
            for (int i = 0; i < count; i++) {
                s0.b_2 candidate = (s0.b_2) sectionBounds.get(i);
                if (candidate != null) {
                    float left = candidate.a;
                    int xBits = (int) (position >> 32);
                    float dx = Math.max(left - Float.intBitsToFloat(xBits),
                            Math.max(0.0F, Float.intBitsToFloat(xBits) - candidate.c));
                    float top = candidate.b;
                    int yBits = (int) (position & 0xffffffffL);
                    float dy = Math.max(top - Float.intBitsToFloat(yBits),
                            Math.max(0.0F, Float.intBitsToFloat(yBits) - candidate.d));
                    float distance = dy * dy + dx * dx;
                    if (distance < best) {
                        best = distance;
                        sectionIndex = i;
                    }
                }
            }
        }
        F2.h_2 target;
        // With no sections, or no recorded bounds at all, sectionIndex stays -1 and the drop
        // target becomes null.
        if (sectionIndex < 0) {
            target = null;
        } else {
            List chips = ((ToolbarSection) sections.get(sectionIndex)).entries;
            // An empty section accepts a drop at index 0.
            if (chips.isEmpty()) {
                Integer section = sectionIndex;
                Integer index = 0;
                target = new F2.h_2(section, index);
            } else {
                int count = chips.size();
                // Insertion slot: the first chip with recorded bounds that the pointer is above,
                // or that shares its row with the pointer to its left of the x half of chip.c().
                // Example: chips at y 10..40 whose c() x values are 30 and 90, pointer (60, 25):
                // chip 0 fails and chip 1 matches, giving (section, 1). Chips absent from
                // chipBounds are skipped.
                for (; chipIndex < count; chipIndex++) {
                    s0.b_2 chip = (s0.b_2) chipBounds.get(((ToolbarEntry) chips.get(chipIndex)).item);
                    if (chip != null) {
                        int yBits = (int) (position & 0xffffffffL);
                        if (Float.intBitsToFloat(yBits) < chip.b || Float.intBitsToFloat(yBits) <= chip.d
                                && Float.intBitsToFloat((int) (position >> 32)) < Float.intBitsToFloat((int) (chip.c() >> 32))) {
                            Integer section = sectionIndex;
                            Integer index = chipIndex;
                            target = new F2.h_2(section, index);
                            dropTarget.setValue(target);
                            return;
                        }
                    }
                }
                // Past every chip the target is the end of the section, index chips.size().
                Integer section = sectionIndex;
                Integer index = chips.size();
                target = new F2.h_2(section, index);
            }
        }
        dropTarget.setValue(target);
    }

    public static final void updateSectionDropIndex(Map sectionBounds, NoteEditor editor, W.Z_2 canvasTarget, W.Z_2 pointerState, W.Z_2 dropIndex) {
        ToolbarLayout layout = currentLayout(canvasTarget, editor);
        long position = pointerPosition(pointerState);
        U2.j_2.f("layout", layout);
        U2.j_2.f("sectionBounds", sectionBounds);
        ArrayList sections = layout.sections;
        // Uses the same rule as the chip slot search, applied to whole sections: the first section
        // with recorded bounds that the pointer is above, or on whose band it sits left of the x
        // half of bounds.c(). If none qualifies, the index is sections.size(); for example, three
        // sections with the pointer below all of them give 3.
        int size = sections.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = sections.size();
                break;
            }
            s0.b_2 bounds = (s0.b_2) sectionBounds.get(index);
            if (bounds != null) {
                int yBits = (int) (0xffffffffL & position);
                if (Float.intBitsToFloat(yBits) < bounds.b || Float.intBitsToFloat(yBits) <= bounds.d
                        && Float.intBitsToFloat((int) (position >> 32)) < Float.intBitsToFloat((int) (bounds.c() >> 32))) {
                    break;
                }
            }
            index++;
        }
        // dropIndex always receives a non-null Integer here; switchLayoutTarget is the code in
        // this file that sets it back to null.
        dropIndex.setValue(index);
    }

    public static final void switchLayoutTarget(Map chipBounds, Map sectionBounds, Map groupBounds, W.Z_2 canvasTarget, W.Z_2 activeChip, W.Z_2 activeSection, W.Z_2 chipDropTarget,
            W.Z_2 sectionDropIndex, boolean canvas) {
        // Returns at once when the requested target is already active, so choosing the current
        // target keeps any drag in progress.
        if (((Boolean) canvasTarget.getValue()).booleanValue() == canvas) {
            return;
        }
        canvasTarget.setValue(canvas);
        // On a real switch the maps are cleared in place, because their keys (items and section
        // indices) came from the other layout. The dragged chip, dragged section and both drop
        // targets are then set to null.
        chipBounds.clear();
        sectionBounds.clear();
        groupBounds.clear();
        activeChip.setValue(null);
        activeSection.setValue(null);
        chipDropTarget.setValue(null);
        sectionDropIndex.setValue(null);
    }

    public static final void Caption(String text, W.G_2 composer, int changed) {
        composer.e0(15142954);
        int dirty = changed | (composer.g(text) ? 4 : 2);
        // Bold text at size 15 in colors.h. The text slot is passed through as dirty & 0xe, with
        // 0x186000 ORed in for the fixed arguments.
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            long textColor = v2.e_2.c(((v2.c_2) composer.k(v2.e_2.a)).h);
            b1.l_2 bold = b1.l_2.D;
            S.U2_2.b(text, null, textColor, i2.c_2.E(15), bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x186000,
                    0, 262058);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new m2.o_2(text, changed, 13);
        }
    }

    /**
     * A dropdown for PageSize built like SelectRow. The field shows
     * ActionDispatch.pageSizeLabel(size), and the menu content is a C.S0_2 over onSelect and
     * expanded.
     */
    public static final void PageSizeSelector(PageSize size, T2.c_2 onSelect, W.G_2 composer, int changed) {
        composer.e0(-1416342915);
        // size's slot is tested through composer.e on size.ordinal() rather than on size, and
        // onSelect takes the second slot (32/16).
        int dirty = changed | (composer.e(size.ordinal()) ? 4 : 2) | (composer.i(onSelect) ? 32 : 16);
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            Object cached = composer.R();
            W.c_2 empty = W.j_2.a;
            // expanded starts false and is created on the empty marker. Both handlers below
            // capture only it, so neither has another invalidation test.
            if (cached == empty) {
                cached = W.p_2.y(Boolean.FALSE);
                composer.n0(cached);
            }
            W.Z_2 expanded = (W.Z_2) cached;
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
            m0.i_2 topStart = m0.b_2.b;
            K0.S_2 outerPolicy = u.q_2.d(topStart, false);
            int outerKey = Long.hashCode(composer.T);
            W.m0_2 outerLocals = composer.m();
            m0.n_2 modifierCompanion = m0.n_2.a;
            m0.q_2 outerModifier = m0.a_2.c(composer, modifierCompanion);
            M0.h_2.a.getClass();
            M0.f_2 factory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, composer, outerPolicy);
            M0.e_2 setLocals = M0.g_2.e;
            W.p_2.J(setLocals, composer, outerLocals);
            Integer keyHash = outerKey;
            M0.e_2 setKeyHash = M0.g_2.g;
            W.p_2.J(setKeyHash, composer, keyHash);
            M0.d_2 setKeyHashIfChanged = M0.g_2.h;
            W.p_2.F(composer, setKeyHashIfChanged);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, outerModifier);
            float radius = 6;
            m0.q_2 bordered = o.p_2.i(q0.g_2.b(modifierCompanion, B.e_2.a(radius)), 1, v2.e_2.c(colors.g), B.e_2.a(radius));
            cached = composer.R();
            if (cached == empty) {
                cached = new H5(expanded, 8);
                composer.n0(cached);
            }
            m0.q_2 fieldModifier = u.d_2.A(o.p_2.l(bordered, false, null, null, (T2.a_2) cached, 15), 12, radius);
            K0.S_2 fieldPolicy = u.q_2.d(topStart, false);
            int fieldKey = Long.hashCode(composer.T);
            W.m0_2 fieldLocals = composer.m();
            m0.q_2 fieldMaterialized = m0.a_2.c(composer, fieldModifier);
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, fieldPolicy);
            W.p_2.J(setLocals, composer, fieldLocals);
            app.notes.D_2.m(fieldKey, composer, setKeyHash, composer, setKeyHashIfChanged);
            W.p_2.J(setModifier, composer, fieldMaterialized);
            S.U2_2.b(ActionDispatch.pageSizeLabel(size, composer), null, v2.e_2.c(colors.h), i2.c_2.E(14), null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 24576, 0, 262122);
            composer.q(true);
            boolean open = (Boolean) expanded.getValue();
            cached = composer.R();
            if (cached == empty) {
                cached = new H5(expanded, 9);
                composer.n0(cached);
            }
            ActionDispatch.Menu(open, (T2.a_2) cached, null, null, g0.j_2.d(-997183760, new C.S0_2(17, onSelect, expanded), composer), composer, 24624,
                    12);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new app.ui.ComposeLambda(changed, 22, size, onSelect);
        }
    }

    // Names other screens call these composables by.

    public static final void OptionChip(String label, boolean selected, T2.a_2 onClick, W.G_2 composer, int changed) {
        // The forwarders here keep their parameter order, so the caller's changed mask keeps its
        // slot layout unchanged.
        OptionRow(label, selected, onClick, composer, changed);
    }

    public static final void selectRow(ArrayList options, String selected, T2.c_2 onSelect, W.G_2 composer, int changed) {
        SelectRow(options, selected, onSelect, composer, changed);
    }

    public static final void ColorPicker(app.notes.model.Color2 color, T2.a_2 onDismiss, T2.c_2 onPick, W.G_2 composer, int changed) {
        SettingsDialog(color, onDismiss, onPick, composer, changed);
    }

    public static final void ColorSetting(app.notes.model.Color2 color, T2.c_2 onPick, W.G_2 composer, int changed) {
        ColorSwatch(color, onPick, composer, changed);
    }

    /** The names the toolbar settings handlers call these by: the layout being edited, its update and the canvas switch. */
    public static final ToolbarLayout layoutOf(androidx.compose.runtime.MutableState canvasTarget, NoteEditor editor) {
        // The MutableState is cast to W.Z_2, so it must be an instance of that type or the cast
        // throws.
        return currentLayout((W.Z_2) canvasTarget, editor);
    }

    public static final void updateLayout(NoteEditor editor, androidx.compose.runtime.MutableState canvasTarget, ToolbarLayout layout) {
        applyLayout(editor, (W.Z_2) canvasTarget, layout);
    }

    public static final boolean isChecked(androidx.compose.runtime.MutableState state) {
        // Unboxes through isCanvasTarget, so the state must hold a non-null Boolean.
        return isCanvasTarget((W.Z_2) state);
    }

    public static final void PageSizePicker(PageSize size, functions.Callback onSelect, W.G_2 composer, int changed) {
        // A callback that is already a T2.c_2 is passed through unchanged; any other is wrapped in
        // a lambda calling onSelect.invoke(value).
        PageSizeSelector(size, onSelect instanceof T2.c_2 ? (T2.c_2) onSelect : value -> onSelect.invoke(value), composer, changed);
    }

    /** The names the chip and section drag handlers (ToolbarItemSelectHandler) call the drop-target updates by. */
    public static final void findNearestChip(W.Z_2 canvasTarget, W.Z_2 pointerState, W.Z_2 dropTarget, Map chipBounds, Map sectionBounds, NoteEditor editor) {
        updateChipDropTarget(canvasTarget, pointerState, dropTarget, chipBounds, sectionBounds, editor);
    }

    public static final void updateSection(Map sectionBounds, NoteEditor editor, W.Z_2 canvasTarget, W.Z_2 pointerState, W.Z_2 dropIndex) {
        updateSectionDropIndex(sectionBounds, editor, canvasTarget, pointerState, dropIndex);
    }

    /** The name the note/canvas target options (FilterTask) call switchLayoutTarget by. */
    public static final void resetState(Map chipBounds, Map sectionBounds, Map groupBounds, W.Z_2 canvasTarget, W.Z_2 activeChip, W.Z_2 activeSection, W.Z_2 chipDropTarget, W.Z_2 sectionDropIndex, boolean canvas) {
        switchLayoutTarget(chipBounds, sectionBounds, groupBounds, canvasTarget, activeChip, activeSection, chipDropTarget, sectionDropIndex, canvas);
    }
}
