/*
 * Renders the bodies of many small composable slots (dropdown menus, flow rows, button labels, a
 * hex color field, a policy card) and, for kind 5, writes three state holders, all from one class.
 * Each instance keeps a kind number and three untyped values. d switches on kind, casts those
 * values and its three arguments to the types that branch expects, and returns
 * kotlin.Unit.INSTANCE. Each drawing branch first tests the composer with c.U and calls c.X when
 * it returns false. Click actions are kept in slots read with c.R, and a new one is built only
 * when a c.g or c.i check reports a change or the slot holds W.j_2.a. Callers must pair each kind
 * with values of the right types and order, because a mismatch shows up only as a
 * ClassCastException rethrown from d.
 */
package app.sync;

import M0.G0_2;

import S.B2_2;
import S.U2_2;
import S.u0_2;
import S.u1_2;

import W.m0_2;

import app.R;
import app.editor.wiring.EditorBinder;
import app.consent.PolicyResult;
import app.consent.PolicyScreenContent;
import app.editor2.ActionRunnable;
import app.editor2.ActionRunner;
import app.editor2.FileListState;
import app.editor2.ChatActionButton;
import app.editor2.CodeBlockUi;
import app.editor2.EditorActions2;
import app.editor2.ContextMenuTarget;
import app.editor.FilterToggleAction;
import app.editor2.ItemActionCallback;
import app.editor2.LocaleStrings;
import app.editor2.DrawerKt;
import app.editor2.NoteEditor;

import app.editor2.PlayerControls;
import app.editor2.SelectionHandler;
import app.editor2.SettingsComponents;
import app.editor2.SettingsScreenKt;
import app.editor2.SortComparator;
import app.editor2.StateSetter2;
import app.editor2.StateUpdater3;
import app.editor2.StreamReader;
import app.editor2.ToolHost;
import app.editor2.ToolbarActionHandler;
import app.flow.ComposeSlotRenderer;
import app.icons.AppIcons;
import app.input.HexColorCallback;
import app.lesson.AiReplyParserKt;
import app.lesson.LessonComposables;
import app.lesson.LessonPanel;
import app.lesson.MenuSelectAction;
import app.editor2.MenuComponents;
import app.notes.HashUtils;
import app.notes.NoteChoice;
import app.notes.NoteLabel;
import app.notes.model.CanvasItem;
import app.notes.model.Color2;
import app.ui3.EditorStyleAction;
import app.ui3.ExportOptionsContent;
import app.ui3.MimeTypePicker;
import app.ui3.StateResetter;
import app.settings.ChatSession;
import app.settings.DocumentEntry;
import app.settings.MaterialStyle;
import app.settings.NewNoteOptions;
import app.settings.PinnedFolder;
import app.settings.SortKeyEnum;
import app.settings.SwitcherLayout;
import fonts.FontFace;
import app.theme.AppColors;
import color.scheme.ColorUtils;
import color.scheme.ThemeColorsKt;
import tools.config.ToolConfig;
import app.ui.compose.ComposeBlock;
import app.ui.compose.ComposeToggle;

import com.belvalin.core.model.Orientation;
import com.belvalin.core.model.PageSize;
import com.belvalin.core.tools.Tool;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.Month;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import u.A0_2;
import u.D0_2;
import u.y0_2;
import u.z0_2;

/**
 * Shared body for the composable lambdas of several screens; {@code kind} selects which one {@link #d} runs.
 */
public class PageSource implements T2.f_2 {
    /**
     * Selects the branch d runs. Values 0 to 28 each have their own branch. Any other value,
     * negative ones included, falls to the default branch, which reads a tool map.
     */
    public final int kind;
    /**
     * First captured value. Its type is fixed by kind alone: a List of pairs for kind 16, a
     * LocaleStrings for kind 17, an AppColors for kinds 0, 3, 8, 11 and 12, and so on. A wrong
     * type is not caught at construction; it fails with ClassCastException only when d runs.
     */
    public final Object payload;
    /**
     * Second captured value. Like payload, its type depends only on kind, for example a countdown
     * holder for kind 0, a YearMonth for kind 10 and the Tool-to-label map for the default branch.
     */
    public final Object extra;
    /**
     * Third captured value. It is often a state holder, but kind 1 stores a JSONObject here, kind
     * 16 an ArrayList of numbers, kind 23 the current text and kind 28 a Tool.
     */
    public final Object owner;

    /**
     * The second argument becomes extra and the third becomes owner. Because owner is typed W.Z_2
     * here, while the (Object, Object, Object, int) constructor takes Object, Java picks this one
     * whenever the third argument is statically a W.Z_2 or a literal null. So new PageSource(a, b,
     * s, 5) with s declared as W.Z_2 stores extra = b and owner = s. The same call with s declared
     * as Object stores owner = b and extra = s.
     */
    public PageSource(Object payload, Object extra, W.Z_2 owner, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.owner = owner;
    }

    /**
     * Kind 16. Draws a column with one row per pair in payload and, in each row, one ColorSwatch
     * per number in owner. Each swatch color comes from ColorUtils.fromHsv, given the list number
     * first, the pair's b and n second and third, and 255 last. Example: 3 pairs and 8 numbers
     * give 3 rows of 8 swatches, 24 in all. An empty payload draws an empty column, and an empty
     * owner list draws rows with no swatches. Every swatch gets the same onSelect.
     */
    private Object showSwatchGrid(Object scope, Object composer, Object flags) {
        Iterable ranges = (List) this.payload;
        ArrayList colorList = (ArrayList) this.owner;
        T2.c_2 onSelect = (T2.c_2) this.extra;
        u.z_2 menuScope = (u.z_2) scope;
        W.G_2 c = (W.G_2) composer;
        int flagBits = (Integer) flags;
        U2.j_2.f("$this$StudioDropdownMenu", menuScope);
        // changed is false only when bit 4 of flagBits is set and bit 0 is clear. For 16, 16 &
        // 0x11 is 16, so changed is false. For 17 the result is 17 and for 0 it is 0, so changed
        // is true. Most drawing branches below repeat this test inline.
        boolean changed = (flagBits & 0x11) != 16;
        int forceBit = flagBits & 1;
        G0_2 locals = c.a;
        if (c.U(forceBit, changed)) {
            m0.n_2 companion = m0.n_2.a;
            m0.q_2 padded = u.d_2.z(companion, 10);
            float spacing = 2;
            u.y_2 column = u.w_2.a(u.k_2.g(spacing), m0.b_2.L, c, 6);
            // The hash of c.T, the c.m() result and the modifier from m0.a_2.c are all read before
            // c.g0. They are passed to W.p_2.J after the c.S check. Every layout node in this
            // class follows this same sequence and ends with a matching c.q(true) after its
            // children.
            int compositeKey = Long.hashCode(c.T);
            m0_2 scopeRef = c.m();
            m0.q_2 modifier = m0.a_2.c(c, padded);
            M0.h_2.a.getClass();
            M0.f_2 applier = M0.g_2.b;
            c.g0();
            // c.S chooses between c.l(applier) and c.q0(). Either way, the five W.p_2 calls below
            // run, in the same order.
            if (c.S) {
                c.l(applier);
            } else {
                c.q0();
            }
            W.p_2.J(M0.g_2.f, c, column);
            W.p_2.J(M0.g_2.e, c, scopeRef);
            Integer keyBoxed = compositeKey;
            W.p_2.J(M0.g_2.g, c, keyBoxed);
            W.p_2.F(c, M0.g_2.h);
            W.p_2.J(M0.g_2.d, c, modifier);
            // This c.d0 pairs with the c.q(false) after the pair loop. Each row opens its own c.d0
            // and closes it with c.q(false) before the row's c.q(true), so the calls stay nested
            // for any number of pairs.
            c.d0(1624113530);
            for (F2.h_2 range : (Iterable<F2.h_2>) ranges) {
                // Any Number works for both bounds because they go through doubleValue. A
                // non-Number value throws ClassCastException, which d passes on unchanged.
                double lo = ((Number) range.b).doubleValue();
                double hi = ((Number) range.n).doubleValue();
                // Each row has spacing 2 between swatches, the same spacing the outer column uses
                // between rows.
                z0_2 rowLayout = y0_2.a(u.k_2.g(spacing), m0.b_2.H, c, 6);
                int rowKey = Long.hashCode(c.T);
                m0_2 rowScope = c.m();
                m0.q_2 rowModifier = m0.a_2.c(c, companion);
                M0.h_2.a.getClass();
                M0.f_2 rowApplier = M0.g_2.b;
                c.g0();
                if (c.S) {
                    c.l(rowApplier);
                } else {
                    c.q0();
                }
                W.p_2.J(M0.g_2.f, c, rowLayout);
                W.p_2.J(M0.g_2.e, c, rowScope);
                Integer rowKeyBoxed = rowKey;
                W.p_2.J(M0.g_2.g, c, rowKeyBoxed);
                W.p_2.F(c, M0.g_2.h);
                W.p_2.J(M0.g_2.d, c, rowModifier);
                c.d0(-1442100648);
                // The size is read once before the loop, and the loop visits indices 0 to size -
                // 1. Each element must be a Number, because it is cast before the fromHsv call.
                int size = colorList.size();
                int index = 0;
                while (index < size) {
                    Object item = colorList.get(index);
                    index++;
                    SettingsScreenKt.ColorSwatch(ColorUtils.fromHsv(((Number) item).doubleValue(), lo, hi, 255), onSelect, c, 0);
                }
                c.q(false);
                c.q(true);
            }
            c.q(false);
            c.q(true);
        } else {
            c.X();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Kind 17. Shows three OptionRows built from fixed sample values, one for each dateStyle
     * choice. Each row uses the current locale's plural, day, time and date wording, so the user
     * sees the format applied.
     */
    private Object showSampleDates(Object scope, Object composer, Object flags) {
        LocaleStrings strings = (LocaleStrings) this.payload;
        NoteEditor editor = (NoteEditor) this.extra;
        W.Z_2 state = (W.Z_2) this.owner;
        u.T_2 rowScope = (u.T_2) scope;
        W.G_2 c = (W.G_2) composer;
        int flagBits = (Integer) flags;
        U2.j_2.f("$this$FlowRow", rowScope);
        if (c.U(flagBits & 1, (flagBits & 0x11) != 16)) {
            // The plural form is chosen for the count 2, and 2 is also the format argument. The
            // (int) cast turns the long literal into the int count that getQuantityString expects.
            String quantityString = strings.resources.getQuantityString(R.plurals.date_sample_days_ago, (int) 2L, Long.valueOf(2L));
            U2.j_2.e("getQuantityString(...)", quantityString);
            // Selection is an exact string match on dateStyle. Exactly one row is marked for
            // "relative", "day" or "date", and none is marked for any other value, null included.
            boolean selectedWeek = U2.j_2.b(((ChatSession) state.getValue()).dateStyle, "relative");
            // Each of the three row actions is rebuilt only when c.g(editor) reports a change or
            // the slot from c.R still holds W.j_2.a; otherwise the action in the slot is reused.
            // The codes 13, 14 and 15 passed to EditorStyleAction keep the three rows' actions
            // apart.
            boolean changedWeek = c.g(editor);
            Object onWeek = c.R();
            W.c_2 empty = W.j_2.a;
            if (changedWeek || onWeek == empty) {
                onWeek = new EditorStyleAction(state, editor, 13);
                c.n0(onWeek);
            }
            SettingsScreenKt.OptionRow(quantityString, selectedWeek, (T2.a_2) onWeek, c, 0);
            String dayText = strings.getDayName(DayOfWeek.WEDNESDAY);
            LocalTime time = LocalTime.of(17, 30);
            U2.j_2.e("of(...)", time);
            // The day row is the day name, one space, and the time formatted by
            // StreamReader.formatTime with true, joined by HashUtils.concat.
            String dayLabel = HashUtils.concat(dayText, " ", StreamReader.formatTime(strings, time, true));
            boolean selectedDay = U2.j_2.b(((ChatSession) state.getValue()).dateStyle, "day");
            boolean changedDay = c.g(editor);
            Object onDay = c.R();
            if (changedDay || onDay == empty) {
                onDay = new EditorStyleAction(state, editor, 14);
                c.n0(onDay);
            }
            SettingsScreenKt.OptionRow(dayLabel, selectedDay, (T2.a_2) onDay, c, 0);
            // The third sample is a fixed calendar date passed through strings.formatDate, so it
            // follows the current locale's date wording.
            String dateLabel = strings.formatDate(16, Month.SEPTEMBER, 2026);
            boolean selectedDate = U2.j_2.b(((ChatSession) state.getValue()).dateStyle, "date");
            boolean changedDate = c.g(editor);
            Object onDate = c.R();
            if (changedDate || onDate == empty) {
                onDate = new EditorStyleAction(state, editor, 15);
                c.n0(onDate);
            }
            SettingsScreenKt.OptionRow(dateLabel, selectedDate, (T2.a_2) onDate, c, 0);
        } else {
            c.X();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Kind 18, the only kind with its own constructor. Draws one chip per color label of editor,
     * sorted with SortComparator(10), then a box with a menu button and a popup. Each chip shows
     * its key's display color and its label; tapping it runs a StateUpdater3 built from the key
     * and state. The popup's open flag is a boolean holder created in this composition and shared
     * by the button's action, the popup's toggle action and the popup content.
     */
    private Object showSettingsSection(Object scope, Object composer, Object flags) {
        NoteEditor editor = (NoteEditor) this.extra;
        v2.c_2 scheme = (v2.c_2) this.payload;
        W.Z_2 state = (W.Z_2) this.owner;
        u.T_2 rowScope = (u.T_2) scope;
        W.G_2 c = (W.G_2) composer;
        int flagBits = (Integer) flags;
        U2.j_2.f("$this$FlowRow", rowScope);
        boolean changed = (flagBits & 0x11) != 16;
        int forceBit = flagBits & 1;
        G0_2 locals = c.a;
        if (c.U(forceBit, changed)) {
            c.d0(-918146181);
            // The sorted copy is iterated, so the map's own order does not matter. An empty map
            // draws no chips, but the menu box below is still drawn.
            Iterator iterator = G2.o_2.p1((Iterable) editor.colorLabels().entrySet(), new SortComparator(10)).iterator();
            m0.n_2 companion;
            W.c_2 empty;
            // companion and empty are assigned before the hasNext check, so they hold values even
            // when the loop runs zero times. The code after the loop reads both.
            while (true) {
                boolean hasNext = iterator.hasNext();
                companion = m0.n_2.a;
                empty = W.j_2.a;
                if (!hasNext) {
                    break;
                }
                Map.Entry entry = (Map.Entry) iterator.next();
                Color2 key = (Color2) entry.getKey();
                String value = (String) entry.getValue();
                float pad = 6;
                m0.q_2 base = q0.g_2.b(companion, B.e_2.a(pad));
                long bg = ThemeColorsKt.toColor(scheme.chipBackground);
                t0.J_2 rectShape = t0.z_2.b;
                m0.q_2 boxed = o.p_2.i(o.p_2.g(base, bg, rectShape), 1, ThemeColorsKt.toColor(scheme.outline), B.e_2.a(pad));
                // The tap action is compared only on the chip's key. state is passed in when the
                // action is built and is not checked again.
                boolean changedKey = c.g(key);
                Object onTap = c.R();
                if (changedKey || onTap == empty) {
                    onTap = new StateUpdater3(key, state, 1);
                    c.n0(onTap);
                }
                // Padding values 12 and pad (6) go to u.d_2.A after the click wrapper. The same
                // pad value also sizes the chip's corner shape through B.e_2.a.
                m0.q_2 clickable = u.d_2.A(o.p_2.l(boxed, false, null, null, (T2.a_2) onTap, 15), 12, pad);
                m0.h_2 alignment = m0.b_2.I;
                z0_2 rowLayout = y0_2.a(u.k_2.g(8), alignment, c, 54);
                int rowKey = Long.hashCode(c.T);
                m0_2 rowScope2 = c.m();
                m0.q_2 rowModifier = m0.a_2.c(c, clickable);
                M0.h_2.a.getClass();
                M0.f_2 applier = M0.g_2.b;
                c.g0();
                if (c.S) {
                    c.l(applier);
                } else {
                    c.q0();
                }
                W.p_2.J(M0.g_2.f, c, rowLayout);
                W.p_2.J(M0.g_2.e, c, rowScope2);
                Integer rowKeyBoxed = rowKey;
                W.p_2.J(M0.g_2.g, c, rowKeyBoxed);
                W.p_2.F(c, M0.g_2.h);
                W.p_2.J(M0.g_2.d, c, rowModifier);
                // Each chip draws a box sized 10 in SettingsComponents.displayColor(key, scheme)
                // and then the label text in textPrimary at size 14.
                u.q_2.a(o.p_2.g(q0.g_2.b(D0_2.n(companion, 10), B.e_2.a), SettingsComponents.displayColor(key, scheme), rectShape), c, 0);
                U2_2.b(value, null, ThemeColorsKt.toColor(scheme.textPrimary), i2.c_2.E(14), null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 24576, 24576, 245738);
                c.q(true);
            }
            c.q(false);
            // A new holder with false is made only when c.R yields W.j_2.a; otherwise the holder
            // from c.R is reused. This keeps both StateSetter2 actions and the popup reading the
            // same flag across passes.
            Object stateHolder = c.R();
            if (stateHolder == empty) {
                stateHolder = W.p_2.y(Boolean.FALSE);
                c.n0(stateHolder);
            }
            W.Z_2 flagState = (W.Z_2) stateHolder;
            K0.S_2 policy = u.q_2.d(m0.b_2.b, false);
            int compositeKey = Long.hashCode(c.T);
            m0_2 scopeRef = c.m();
            m0.q_2 modifier = m0.a_2.c(c, companion);
            M0.h_2.a.getClass();
            M0.f_2 applier = M0.g_2.b;
            c.g0();
            if (c.S) {
                c.l(applier);
            } else {
                c.q0();
            }
            W.p_2.J(M0.g_2.f, c, policy);
            W.p_2.J(M0.g_2.e, c, scopeRef);
            Integer keyBoxed = compositeKey;
            W.p_2.J(M0.g_2.g, c, keyBoxed);
            W.p_2.F(c, M0.g_2.h);
            W.p_2.J(M0.g_2.d, c, modifier);
            String label = Q.c_2.Y(R.string.menu_label, c);
            z0.f_2 icon = AppIcons.menu;
            // Neither onChange nor onToggle has a change check. Each is built from flagState once,
            // with codes 3 and 4, while its slot holds W.j_2.a, and is reused afterwards.
            Object onChange = c.R();
            if (onChange == empty) {
                onChange = new StateSetter2(flagState, 3);
                c.n0(onChange);
            }
            SettingsComponents.IconTextButton(label, false, null, icon, null, false, (T2.a_2) onChange, c, 1572912, 52);
            boolean checked = (Boolean) flagState.getValue();
            Object onToggle = c.R();
            if (onToggle == empty) {
                onToggle = new StateSetter2(flagState, 4);
                c.n0(onToggle);
            }
            // checked is read from flagState on this pass. The same flagState and state also go
            // into SettingsContent(1, flagState, state) as the popup's content.
            StreamReader.PopupMenu(checked, (T2.a_2) onToggle, null, null, g0.j_2.d(154659503, new SettingsContent(1, flagState, state), c), c, 24624, 12);
            c.q(true);
        } else {
            c.X();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Kind 20. Shows StreamReader.FontFaceMenu for the FontFace in payload with false, false. Kind
     * 19 passes true as the third argument instead. The callback is a SelectionHandler built from
     * onSelect and state with code 4, rebuilt when c.g(onSelect) reports a change.
     */
    private Object showOptionMenu(Object scope, Object composer, Object flags) {
        FontFace icon = (FontFace) this.payload;
        T2.c_2 onSelect = (T2.c_2) this.extra;
        W.Z_2 state = (W.Z_2) this.owner;
        u.z_2 menuScope = (u.z_2) scope;
        W.G_2 c = (W.G_2) composer;
        int flagBits = (Integer) flags;
        U2.j_2.f("$this$StudioDropdownMenu", menuScope);
        if (c.U(flagBits & 1, (flagBits & 0x11) != 16)) {
            boolean changed = c.g(onSelect);
            Object onClick = c.R();
            if (changed || onClick == W.j_2.a) {
                onClick = new SelectionHandler(onSelect, state, 4);
                c.n0(onClick);
            }
            StreamReader.FontFaceMenu(icon, false, false, (T2.c_2) onClick, c, 0, 6);
        } else {
            c.X();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Kind 21. Four text buttons with fixed labels from StreamReader. The first three run
     * ToolbarActionHandler with codes 15, 16 and 17 and are rebuilt when c.g(editor) reports a
     * change. The fourth runs a StateResetter with code 20 over state and state2. It is checked
     * only against W.j_2.a, so it is built once and reused, and it passes 54 where the others pass
     * 6.
     */
    private Object showActionItems(Object scope, Object composer, Object flags) {
        NoteEditor editor = (NoteEditor) this.payload;
        W.Z_2 state = (W.Z_2) this.owner;
        W.Z_2 state2 = (W.Z_2) this.extra;
        u.z_2 menuScope = (u.z_2) scope;
        W.G_2 c = (W.G_2) composer;
        int flagBits = (Integer) flags;
        U2.j_2.f("$this$StudioDropdownMenu", menuScope);
        if (c.U(flagBits & 1, (flagBits & 0x11) != 16)) {
            g0.e_2 e1 = StreamReader.firstEditorMenuLabel;
            boolean changed1 = c.g(editor);
            Object onAction1 = c.R();
            W.c_2 empty = W.j_2.a;
            if (changed1 || onAction1 == empty) {
                onAction1 = new ToolbarActionHandler(editor, state, 15);
                c.n0(onAction1);
            }
            CodeBlockUi.TextButton(e1, (T2.a_2) onAction1, null, null, null, false, null, null, c, 6, 252);
            g0.e_2 e2 = StreamReader.secondEditorMenuLabel;
            boolean changed2 = c.g(editor);
            Object onAction2 = c.R();
            if (changed2 || onAction2 == empty) {
                onAction2 = new ToolbarActionHandler(editor, state, 16);
                c.n0(onAction2);
            }
            CodeBlockUi.TextButton(e2, (T2.a_2) onAction2, null, null, null, false, null, null, c, 6, 252);
            g0.e_2 e3 = StreamReader.thirdEditorMenuLabel;
            boolean changed3 = c.g(editor);
            Object onAction3 = c.R();
            if (changed3 || onAction3 == empty) {
                onAction3 = new ToolbarActionHandler(editor, state, 17);
                c.n0(onAction3);
            }
            CodeBlockUi.TextButton(e3, (T2.a_2) onAction3, null, null, null, false, null, null, c, 6, 252);
            g0.e_2 e4 = StreamReader.fourthEditorMenuLabel;
            Object onAction4 = c.R();
            if (onAction4 == empty) {
                onAction4 = new StateResetter(20, state, state2);
                c.n0(onAction4);
            }
            CodeBlockUi.TextButton(e4, (T2.a_2) onAction4, null, null, null, false, null, null, c, 54, 252);
        } else {
            c.X();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Kind 22. Inside the AnchoredSelectionSurface scope, a row holds a u1_2.l control that runs
     * action and renders items through ComposeSlotRenderer(25, items). It is followed by a u1_2.g
     * control sized 36 that runs secondary and shows the close-button content.
     */
    private Object showSelectionSurface(Object scope, Object composer, Object flags) {
        T2.a_2 action = (T2.a_2) this.payload;
        T2.a_2 secondary = (T2.a_2) this.owner;
        ArrayList items = (ArrayList) this.extra;
        u.z_2 menuScope = (u.z_2) scope;
        W.G_2 c = (W.G_2) composer;
        int flagBits = (Integer) flags;
        U2.j_2.f("$this$AnchoredSelectionSurface", menuScope);
        if (c.U(flagBits & 1, (flagBits & 0x11) != 16)) {
            m0.h_2 alignment = m0.b_2.I;
            z0_2 rowLayout = y0_2.a(u.k_2.a, alignment, c, 48);
            int compositeKey = Long.hashCode(c.T);
            m0_2 scopeRef = c.m();
            m0.n_2 companion = m0.n_2.a;
            m0.q_2 modifier = m0.a_2.c(c, companion);
            M0.h_2.a.getClass();
            M0.f_2 applier = M0.g_2.b;
            c.g0();
            if (c.S) {
                c.l(applier);
            } else {
                c.q0();
            }
            W.p_2.J(M0.g_2.f, c, rowLayout);
            W.p_2.J(M0.g_2.e, c, scopeRef);
            Integer keyBoxed = compositeKey;
            W.p_2.J(M0.g_2.g, c, keyBoxed);
            W.p_2.F(c, M0.g_2.h);
            W.p_2.J(M0.g_2.d, c, modifier);
            // The items list goes to the renderer as it is; ComposeSlotRenderer with code 25
            // decides how it is shown.
            u1_2.l(action, null, false, null, null, null, g0.j_2.d(-1581416521, new ComposeSlotRenderer(25, items), c), c, 805306368, 510);
            u1_2.g(secondary, D0_2.n(companion, 36), false, null, null, LessonComposables.closeButtonContent, c, 1572912, 60);
            c.q(true);
        } else {
            c.X();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Kind 23. Here scope is the input content to wrap, not a layout scope. A box first draws the
     * placeholder from extra, but only while owner's string is empty, and then calls content.e
     * inside the same box. A null owner string throws NullPointerException on the length call.
     */
    private Object showInputField(Object scope, Object composer, Object flags) {
        String value = (String) this.owner;
        AppColors scheme = (AppColors) this.payload;
        String placeholder = (String) this.extra;
        T2.e_2 content = (T2.e_2) scope;
        W.G_2 c = (W.G_2) composer;
        int flagBits = (Integer) flags;
        U2.j_2.f("input", content);
        // When bits 1 and 2 of flagBits are both clear, 4 or 2 is OR'd in depending on
        // c.i(content). Example: flagBits 0 with c.i false gives dirty 2; 2 & 0x13 is 2, not 18,
        // so the body runs. flagBits 16 with c.i false gives 18, so the body is skipped and c.X
        // runs.
        int dirty = (flagBits & 6) == 0 ? flagBits | (c.i(content) ? 4 : 2) : flagBits;
        if (c.U(dirty & 1, (dirty & 0x13) != 18)) {
            K0.S_2 policy = u.q_2.d(m0.b_2.b, false);
            int compositeKey = Long.hashCode(c.T);
            m0_2 scopeRef = c.m();
            m0.q_2 modifier = m0.a_2.c(c, m0.n_2.a);
            M0.h_2.a.getClass();
            M0.f_2 applier = M0.g_2.b;
            c.g0();
            if (c.S) {
                c.l(applier);
            } else {
                c.q0();
            }
            W.p_2.J(M0.g_2.f, c, policy);
            W.p_2.J(M0.g_2.e, c, scopeRef);
            Integer keyBoxed = compositeKey;
            W.p_2.J(M0.g_2.g, c, keyBoxed);
            W.p_2.F(c, M0.g_2.h);
            W.p_2.J(M0.g_2.d, c, modifier);
            // The placeholder is only drawn while the field is empty.
            if (value.length() == 0) {
                c.d0(385861875);
                // The placeholder uses size 14 with line height 23, in the scheme's textSecondary
                // color.
                long fontSize = i2.c_2.E(14);
                long lineHeight = i2.c_2.E(23);
                U2_2.b(placeholder, null, ThemeColorsKt.toColor(scheme.textSecondary), fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, c, 24576, 48, 260074);
            } else {
                // The empty branch opens a group under a different key, so both paths reach the
                // c.q(false) below with exactly one group open.
                c.d0(382171170);
            }
            c.q(false);
            // Only bits 1 to 3 of dirty reach content.e. Example: dirty 18 passes 18 & 0xe, which
            // is 2.
            content.e(c, dirty & 0xe);
            c.q(true);
        } else {
            c.X();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Kind 24. Seven fixed id and label pairs, shown in the listed order as text buttons. Each
     * button is enabled only while panel.isBusy() returns false, and that call is made again for
     * every button. Picking one runs MenuSelectAction with code 0.
     */
    private Object showToolMenu(Object scope, Object composer, Object flags) {
        W.Z_2 state = (W.Z_2) this.owner;
        W.Z_2 state2 = (W.Z_2) this.payload;
        LessonPanel panel = (LessonPanel) this.extra;
        u.z_2 menuScope = (u.z_2) scope;
        W.G_2 c = (W.G_2) composer;
        int flagBits = (Integer) flags;
        U2.j_2.f("$this$StudioDropdownMenu", menuScope);
        if (c.U(flagBits & 1, (flagBits & 0x11) != 16)) {
            // The pair list is built on every pass, so its order is the order written here.
            for (F2.h_2 entry : (List<F2.h_2>) G2.m_2.h0(new F2.h_2[]{new F2.h_2("ai", "AI 学习助手"),
                    new F2.h_2("cuboid3d", "3D 长方体"),
                    new F2.h_2("cylinder3d", "可拆分圆柱"),
                    new F2.h_2("polyhedron3d", "可拆分棱柱/棱锥"),
                    new F2.h_2("loss-landscape", "三维损失地形"),
                    new F2.h_2("quadratic", "二次函数"),
                    new F2.h_2("matrix", "矩阵乘法")})) {
                String id = (String) entry.b;
                String label = (String) entry.n;
                boolean enabled = !panel.isBusy();
                g0.e_2 labelContent = g0.j_2.d(-1267843993, new NoteLabel(label, 19), c);
                // The | operators do not short-circuit, so c.g runs for all three values on every
                // pass. With ||, a true result for state would skip the checks on id and state2.
                boolean changed = c.g(state) | c.g(id) | c.g(state2);
                Object onAction = c.R();
                if (changed || onAction == W.j_2.a) {
                    onAction = new MenuSelectAction(id, state, state2, 0);
                    c.n0(onAction);
                }
                CodeBlockUi.TextButton(labelContent, (T2.a_2) onAction, null, null, null, enabled, null, null, c, 6, 220);
            }
        } else {
            c.X();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Kind 25. Same shape as kind 24, but the pairs come from payload, the action uses code 1, and
     * there is no busy check. An empty list draws no buttons.
     */
    private Object showItemMenu(Object scope, Object composer, Object flags) {
        Iterable items = (List) this.payload;
        W.Z_2 state = (W.Z_2) this.owner;
        W.Z_2 state2 = (W.Z_2) this.extra;
        u.z_2 menuScope = (u.z_2) scope;
        W.G_2 c = (W.G_2) composer;
        int flagBits = (Integer) flags;
        U2.j_2.f("$this$StudioDropdownMenu", menuScope);
        if (c.U(flagBits & 1, (flagBits & 0x11) != 16)) {
            for (F2.h_2 entry : (Iterable<F2.h_2>) items) {
                String id = (String) entry.b;
                String label = (String) entry.n;
                g0.e_2 labelContent = g0.j_2.d(1535774033, new NoteLabel(label, 20), c);
                // All three c.g checks run on every pass, so a change in state, the id or state2
                // each rebuilds that button's MenuSelectAction.
                boolean changed = c.g(state) | c.g(id) | c.g(state2);
                Object onAction = c.R();
                if (changed || onAction == W.j_2.a) {
                    onAction = new MenuSelectAction(id, state, state2, 1);
                    c.n0(onAction);
                }
                CodeBlockUi.TextButton(labelContent, (T2.a_2) onAction, null, null, null, false, null, null, c, 6, 252);
            }
        } else {
            c.X();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Kind 26. A single u1_2.i control whose click runs MimeTypePicker(picker, 8). That action is
     * rebuilt when c.i(picker), rather than c.g, reports a change.
     */
    private Object showToggleRow(Object scope, Object composer, Object flags) {
        c.k_2 picker = (c.k_2) this.payload;
        W.Z_2 state = (W.Z_2) this.owner;
        W.Z_2 state2 = (W.Z_2) this.extra;
        u.T_2 rowScope = (u.T_2) scope;
        W.G_2 c = (W.G_2) composer;
        int flagBits = (Integer) flags;
        U2.j_2.f("$this$FlowRow", rowScope);
        boolean selected = false;
        if (c.U(flagBits & 1, (flagBits & 0x11) != 16)) {
            boolean changed = c.i(picker);
            Object onClick = c.R();
            if (changed || onClick == W.j_2.a) {
                onClick = new MimeTypePicker(picker, 8);
                c.n0(onClick);
            }
            // The control gets true only when AiReplyParserKt.hasContent(state) is true and
            // AiReplyParserKt.isLoading(state2) is false; otherwise it gets selected, which stays
            // false. Example: content present while loading gives false.
            u1_2.i((T2.a_2) onClick, null, AiReplyParserKt.hasContent(state) && !AiReplyParserKt.isLoading(state2) ? true : selected, null, null, null, null, LessonComposables.defaultIcon, c, 805306368, 506);
        } else {
            c.X();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Kind 27. Three fixed filter options, shown in the listed order. The option for which
     * U2.j_2.b(current, option) is true is passed as selected. Picking one runs NoteChoice with
     * onSelect, the option and state, code 2.
     */
    private Object showFilterMenu(Object scope, Object composer, Object flags) {
        String current = (String) this.payload;
        T2.c_2 onSelect = (T2.c_2) this.extra;
        W.Z_2 state = (W.Z_2) this.owner;
        u.z_2 menuScope = (u.z_2) scope;
        W.G_2 c = (W.G_2) composer;
        int flagBits = (Integer) flags;
        U2.j_2.f("$this$StudioDropdownMenu", menuScope);
        if (c.U(flagBits & 1, (flagBits & 0x11) != 16)) {
            for (String option : (List<String>) G2.m_2.h0(new String[]{"全部", "笔记", "创作"})) {
                boolean selected = U2.j_2.b(current, option);
                g0.e_2 labelContent = g0.j_2.d(1576662289, new NoteLabel(option, 26), c);
                // The option string is part of the change check, so each of the three buttons
                // keeps its own NoteChoice; a change in onSelect rebuilds all three.
                boolean changed = c.g(onSelect) | c.g(option);
                Object onAction = c.R();
                if (changed || onAction == W.j_2.a) {
                    onAction = new NoteChoice(onSelect, option, state, 2);
                    c.n0(onAction);
                }
                CodeBlockUi.TextButton(labelContent, (T2.a_2) onAction, null, null, null, false, selected, null, c, 6, 188);
            }
        } else {
            c.X();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Kind 28. Shows the label from extra. When editor.currentTool() is the same object as owner's
     * tool, "● " is joined in front by E0.a_2.l.
     */
    private Object showToolButton(Object scope, Object composer, Object flags) {
        NoteEditor editor = (NoteEditor) this.payload;
        Tool tool = (Tool) this.owner;
        String label = (String) this.extra;
        A0_2 buttonScope = (A0_2) scope;
        W.G_2 c = (W.G_2) composer;
        int flagBits = (Integer) flags;
        U2.j_2.f("$this$TextButton", buttonScope);
        if (c.U(flagBits & 1, (flagBits & 0x11) != 16)) {
            U2_2.b(editor.currentTool() == tool ? E0.a_2.l("● ", label) : label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            c.X();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Runs the branch chosen by kind. Branches 0 to 4 and 6 to 28 draw with scope as their
     * receiver and composer as W.G_2. Branch 5 instead treats the three arguments as new values.
     * Every branch returns kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object d(Object scope, Object composer, Object flags) {
        // Every Throwable from a branch goes through rethrow and reaches the caller as the same
        // object. This includes a ClassCastException from a field of the wrong type and a
        // JSONException from kind 1.
        try {
            switch (kind) {
                case 0:
                    {
                        AppColors scheme = (AppColors) this.payload;
                        androidx.compose.runtime.State state = (W.Z_2) this.owner;
                        W.f0_2 countdown = (W.f0_2) this.extra;
                        A0_2 buttonScope = (A0_2) scope;
                        W.G_2 c = (W.G_2) composer;
                        int flagBits = (Integer) flags;
                        U2.j_2.f("$this$TextButton", buttonScope);
                        // Text priority: while state holds true, the sending text wins. Otherwise
                        // a positive countdown.g() shows the seconds text; for example, 42 gives
                        // "42" followed by the suffix. Zero or a negative value falls back to the
                        // request text. All three use the scheme's accent color.
                        if (c.U(flagBits & 1, (flagBits & 0x11) != 16)) {
                            U2_2.b(((Boolean) state.getValue()).booleanValue() ? "正在发送…"
                                    : countdown.g() > 0 ? countdown.g() + "秒后重发"
                                    : "获取验证码", null, ThemeColorsKt.toColor(scheme.accent), 0L, null, null, 0L, null,
                                    0L, 0, false, 0, 0, null, c, 0, 0, 262138);
                        } else {
                            c.X();
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 1:
                    {
                        String label = (String) this.payload;
                        JSONObject object = (JSONObject) this.owner;
                        String type = (String) this.extra;
                        A0_2 buttonScope = (A0_2) scope;
                        W.G_2 c = (W.G_2) composer;
                        int flagBits = (Integer) flags;
                        U2.j_2.f("$this$TextButton", buttonScope);
                        if (c.U(flagBits & 1, (flagBits & 0x11) != 16)) {
                            // When U2.j_2.b(type, "like") is true, the count comes from "likes"
                            // and the marker from "liked"; otherwise from "favorites" and
                            // "favorited". getInt throws JSONException when the key is missing or
                            // cannot be read as an int, while optBoolean yields false for a
                            // missing key. Example: label "L", type "like",
                            // {"likes":3,"liked":true} gives "L 3" plus the selected suffix.
                            U2_2.b(label + " " + object.getInt(U2.j_2.b(type, "like") ? "likes" : "favorites")
                                    + (object.optBoolean(U2.j_2.b(type, "like") ? "liked" : "favorited")
                                    ? " · 已选" : ""), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                    0, null, c, 0, 0, 262142);
                        } else {
                            c.X();
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 2:
                    {
                        String label = (String) this.payload;
                        String prefix = (String) this.owner;
                        String detail = (String) this.extra;
                        A0_2 buttonScope = (A0_2) scope;
                        W.G_2 c = (W.G_2) composer;
                        int flagBits = (Integer) flags;
                        U2.j_2.f("$this$OutlinedButton", buttonScope);
                        if (c.U(flagBits & 1, (flagBits & 0x11) != 16)) {
                            // When label equals the fixed category text, the result is prefix, " ·
                            // ", then detail if c3.g_2.E0(detail) is false, or the category text
                            // otherwise. For any other label, detail replaces it under the same
                            // check and no prefix is added. Example: prefix "A", detail "B", E0
                            // false gives "A · B".
                            if (U2.j_2.b(label, "未分类")) {
                                if (!c3.g_2.E0(detail)) {
                                    label = detail;
                                }
                                label = prefix + " · " + label;
                            } else if (!c3.g_2.E0(detail)) {
                                label = detail;
                            }
                            U2_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                            m0.n_2 companion = m0.n_2.a;
                            u.d_2.g(c, D0_2.r(companion, 8));
                            // The text is followed by a spacer from D0_2.r with 8, then the
                            // chevron icon sized 14 and rotated by 90.0F.
                            u0_2.b(AppIcons.chevron, null, q0.g_2.h(D0_2.n(companion, 14), 90.0F), 0L, c, 432, 8);
                        } else {
                            c.X();
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 3:
                    {
                        AppColors scheme = (AppColors) this.payload;
                        PolicyResult consent = (PolicyResult) this.owner;
                        T2.a_2 onBack = (T2.a_2) this.extra;
                        u.v_2 boxScope = (u.v_2) scope;
                        W.G_2 c = (W.G_2) composer;
                        int flagBits = (Integer) flags;
                        U2.j_2.f("$this$BoxWithConstraints", boxScope);
                        // Same dirty step as kind 23, but on boxScope and with c.g. The body is
                        // then skipped only when flagBits & 0x13 equals 18.
                        if ((flagBits & 6) == 0) {
                            flagBits |= c.g(boxScope) ? 4 : 2;
                        }
                        if (c.U(flagBits & 1, (flagBits & 0x13) != 18)) {
                            m0.q_2 fill = D0_2.f(D0_2.t(m0.n_2.a, 0.0F, 720, 1), 1.0F);
                            // maxWidth is read from boxScope.b() on every pass and goes into
                            // G5.b_2.c0 together with 840, so the card's bound follows the box
                            // size.
                            float maxWidth = boxScope.b();
                            B2_2.a(D0_2.j(fill, 0.0F, ((j1.g_2) G5.b_2.c0(new j1.g_2(maxWidth), new j1.g_2(840))).b, 1),
                                    B.e_2.a(24), ThemeColorsKt.toColor(scheme.surface), ThemeColorsKt.toColor(scheme.textPrimary), 0.0F, 0.0F,
                                    o.p_2.a(1, ThemeColorsKt.toColor(scheme.outline)),
                                    g0.j_2.d(494419623, new PolicyScreenContent((color.scheme.ColorScheme) scheme, consent, onBack, 1), c), c, 12582912, 48);
                        } else {
                            c.X();
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 4:
                    {
                        T2.c_2 onSelect = (T2.c_2) this.payload;
                        DocumentEntry entry = (DocumentEntry) this.extra;
                        W.Z_2 state = (W.Z_2) this.owner;
                        u.z_2 menuScope = (u.z_2) scope;
                        W.G_2 c = (W.G_2) composer;
                        int flagBits = (Integer) flags;
                        U2.j_2.f("$this$StudioDropdownMenu", menuScope);
                        if (c.U(flagBits & 1, (flagBits & 0x11) != 16)) {
                            // The shared content action is rebuilt when onSelect or entry reports
                            // a change. One instance goes to every chip.
                            boolean changed = c.g(onSelect) | c.g(entry);
                            Object onAction = c.R();
                            if (changed || onAction == W.j_2.a) {
                                onAction = new ComposeBlock(onSelect, entry, state, 15);
                                c.n0(onAction);
                            }
                            T2.e_2 content = (T2.e_2) onAction;
                            for (SortKeyEnum sortKey : (Iterable<SortKeyEnum>) SortKeyEnum.ENTRIES) {
                                // One choiceChip per SortKeyEnum constant, in ENTRIES order, each
                                // given the entry's current sortKey and sortAscending. The
                                // composer is also cast to app.compose.Composer, and that cast
                                // must hold for the W.G_2 passed in.
                                DrawerKt.choiceChip(SettingsComponents.sortKeyLabel(sortKey, c), sortKey, entry.sortKey, entry.sortAscending, content, (app.compose.Composer) c, 0);
                            }
                        } else {
                            c.X();
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 5:
                    {
                        // Unlike every other kind, the three arguments here are new values, not a
                        // scope and a composer. scope must be a String, composer a Color2 and
                        // flags a Boolean. A failed cast or a null flags, which makes booleanValue
                        // throw NullPointerException, stops before any write. Otherwise text,
                        // state and flag are set in that order.
                        W.Z_2 text = (W.Z_2) this.owner;
                        W.Z_2 state = (W.Z_2) this.payload;
                        W.Z_2 flag = (W.Z_2) this.extra;
                        String value = (String) scope;
                        Color2 color = (Color2) composer;
                        Boolean boolValue = (Boolean) flags;
                        boolValue.booleanValue();
                        text.setValue(value);
                        state.setValue(color);
                        flag.setValue(boolValue);
                        return kotlin.Unit.INSTANCE;
                    }
                case 6:
                    {
                        Object actions = this.payload;
                        PinnedFolder folder = (PinnedFolder) this.extra;
                        W.Z_2 state = (W.Z_2) this.owner;
                        u.z_2 menuScope = (u.z_2) scope;
                        W.G_2 c = (W.G_2) composer;
                        int flagBits = (Integer) flags;
                        U2.j_2.f("$this$StudioDropdownMenu", menuScope);
                        if (c.U(flagBits & 1, (flagBits & 0x11) != 16)) {
                            g0.e_2 label = StreamReader.folderMenuLabel;
                            // actions is checked with c.i and folder with c.g; either change
                            // rebuilds the SwitchTask with code 17.
                            boolean changed = c.i(actions) | c.g(folder);
                            Object onAction = c.R();
                            if (changed || onAction == W.j_2.a) {
                                onAction = new app.compose.SwitchTask(actions, folder, state, 17);
                                c.n0(onAction);
                            }
                            CodeBlockUi.TextButton(label, (T2.a_2) onAction, null, null, null, false, null, null, c, 6, 252);
                        } else {
                            c.X();
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 7:
                    {
                        ContextMenuTarget target = (ContextMenuTarget) this.payload;
                        PlayerControls controls = (PlayerControls) this.owner;
                        T2.c_2 onAction = (T2.c_2) this.extra;
                        u.z_2 menuScope = (u.z_2) scope;
                        W.G_2 c = (W.G_2) composer;
                        int flagBits = (Integer) flags;
                        U2.j_2.f("$this$StudioDropdownMenu", menuScope);
                        if (c.U(flagBits & 1, (flagBits & 0x11) != 16)) {
                            // When target.locked is not null, only the locked-item button is
                            // drawn. Otherwise, the previous and next buttons appear only when
                            // hasPrevious or hasNext is true, and the context action button always
                            // comes last. On every path, each c.d0 is matched by one c.q(false),
                            // including the empty groups opened for a skipped button.
                            CanvasItem item = target.locked;
                            W.c_2 empty = W.j_2.a;
                            if (item != null) {
                                c.d0(-1325977732);
                                g0.e_2 label = StreamReader.lockedItemLabel;
                                // The locked item's action is rebuilt when c.i reports a change in
                                // controls or in the item itself.
                                boolean changed = c.i(controls) | c.i(item);
                                Object onAction1 = c.R();
                                if (changed || onAction1 == empty) {
                                    onAction1 = new ActionRunner(3, controls, item);
                                    c.n0(onAction1);
                                }
                                CodeBlockUi.TextButton(label, (T2.a_2) onAction1, null, null, null, false, null, null, c, 6, 252);
                                c.q(false);
                            } else {
                                c.d0(-1341311820);
                                c.q(false);
                                if (controls.hasPrevious()) {
                                    c.d0(-1325691912);
                                    g0.e_2 label = StreamReader.previousLabel;
                                    // The previous and next buttons both use ItemActionCallback
                                    // with controls and target, telling them apart by codes 0 and
                                    // 1.
                                    boolean changed = c.i(controls) | c.i(target);
                                    Object onAction2 = c.R();
                                    if (changed || onAction2 == empty) {
                                        onAction2 = new ItemActionCallback(controls, target, 0);
                                        c.n0(onAction2);
                                    }
                                    CodeBlockUi.TextButton(label, (T2.a_2) onAction2, null, null, null, false, null, null, c, 6, 252);
                                } else {
                                    c.d0(-1341311820);
                                }
                                c.q(false);
                                if (controls.hasNext()) {
                                    c.d0(-1325432690);
                                    g0.e_2 label = StreamReader.nextLabel;
                                    boolean changed = c.i(controls) | c.i(target);
                                    Object onAction3 = c.R();
                                    if (changed || onAction3 == empty) {
                                        onAction3 = new ItemActionCallback(controls, target, 1);
                                        c.n0(onAction3);
                                    }
                                    CodeBlockUi.TextButton(label, (T2.a_2) onAction3, null, null, null, false, null, null, c, 6, 252);
                                    c.q(false);
                                } else {
                                    c.d0(-1341311820);
                                    c.q(false);
                                }
                                g0.e_2 label = StreamReader.contextActionLabel;
                                // The context action is rebuilt when onAction, target or controls
                                // reports a change, and is built as a SwitchTask with code 23.
                                boolean changed = c.g(onAction) | c.i(target) | c.i(controls);
                                Object onAction4 = c.R();
                                if (changed || onAction4 == empty) {
                                    onAction4 = new app.compose.SwitchTask(onAction, target, controls, 23);
                                    c.n0(onAction4);
                                }
                                CodeBlockUi.TextButton(label, (T2.a_2) onAction4, null, null, null, false, null, null, c, 6, 252);
                            }
                        } else {
                            c.X();
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 8:
                    {
                        AppColors scheme = (AppColors) this.payload;
                        Color2 color = (Color2) this.owner;
                        T2.c_2 onChange = (T2.c_2) this.extra;
                        A0_2 fieldScope = (A0_2) scope;
                        W.G_2 c = (W.G_2) composer;
                        int flagBits = (Integer) flags;
                        U2.j_2.f("$this$FieldFrame", fieldScope);
                        if ((flagBits & 6) == 0) {
                            flagBits |= c.g(fieldScope) ? 4 : 2;
                        }
                        // Kind 8 draws a "#" in textSecondary at size 13, then an input holding
                        // the color's hex digits.
                        if (c.U(flagBits & 1, (flagBits & 0x13) != 18)) {
                            U2_2.b("#", null, ThemeColorsKt.toColor(scheme.textSecondary), i2.c_2.E(13), null, b1.e_2.d, 0L, null, 0L, 0, false, 0,
                                    0, null, c, 24582, 0, 261994);
                            U2.j_2.f("c", color);
                            // Example: red 255, green 0, blue 128 format to "#ff0080". That string
                            // and "#" go to c3.g_2.K0, and the result is uppercased with
                            // Locale.ROOT, so the casing does not follow the device locale. %02x
                            // pads but does not truncate: 5 gives "05" and 300 gives "12c".
                            String hex = c3.g_2.K0(String.format("#%02x%02x%02x",
                                    Arrays.copyOf(new Object[]{Integer.valueOf(color.red), Integer.valueOf(color.green),
                                    Integer.valueOf(color.blue)}, 3)), "#").toUpperCase(Locale.ROOT);
                            U2.j_2.e("toUpperCase(...)", hex);
                            boolean changed = c.g(onChange);
                            Object onAction = c.R();
                            if (changed || onAction == W.j_2.a) {
                                onAction = new HexColorCallback(onChange, 4);
                                c.n0(onAction);
                            }
                            // The field's callback is HexColorCallback(onChange, 4), rebuilt when
                            // onChange reports a change. Its modifier starts from
                            // fieldScope.a(1.0F, true), with u.d_2.D given 4.
                            ChatActionButton.InputField(hex, (T2.c_2) onAction, u.d_2.D(fieldScope.a(1.0F, true), 4, 0.0F, 0.0F, 0.0F, 14), false, 6, true,
                                    false, false, null, c, 221184, 456);
                        } else {
                            c.X();
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 9:
                    {
                        DocumentEntry entry = (DocumentEntry) this.payload;
                        SwitcherLayout layout = (SwitcherLayout) this.owner;
                        T2.c_2 onSelect = (T2.c_2) this.extra;
                        u.T_2 rowScope = (u.T_2) scope;
                        W.G_2 c = (W.G_2) composer;
                        int flagBits = (Integer) flags;
                        U2.j_2.f("$this$FlowRow", rowScope);
                        // The show-titles and show-folders chips are always drawn. Every chip runs
                        // a FilterToggleAction on entry with codes 0 to 4, each rebuilt when
                        // c.g(entry) reports a change. Example: TIMELINE shows two chips, and any
                        // other layout shows five.
                        if (c.U(flagBits & 1, (flagBits & 0x11) != 16)) {
                            String label = Q.c_2.Y(R.string.show_titles, c);
                            boolean selected = entry.showTitles;
                            boolean changed = c.g(entry);
                            Object onClick = c.R();
                            W.c_2 empty = W.j_2.a;
                            if (changed || onClick == empty) {
                                onClick = new FilterToggleAction(entry, 0);
                                c.n0(onClick);
                            }
                            SettingsComponents.ToggleChip(onSelect, label, selected, (T2.a_2) onClick, c);
                            // These three toggles are not offered in the timeline layout.
                            if (layout != SwitcherLayout.TIMELINE) {
                                c.d0(-1147212491);
                                String label2 = Q.c_2.Y(R.string.show_previews, c);
                                boolean selected2 = entry.showPreviews;
                                boolean changed2 = c.g(entry);
                                Object onClick2 = c.R();
                                if (changed2 || onClick2 == empty) {
                                    onClick2 = new FilterToggleAction(entry, 1);
                                    c.n0(onClick2);
                                }
                                SettingsComponents.ToggleChip(onSelect, label2, selected2, (T2.a_2) onClick2, c);
                                String label3 = Q.c_2.Y(R.string.show_tags, c);
                                boolean selected3 = entry.showTags;
                                boolean changed3 = c.g(entry);
                                Object onClick3 = c.R();
                                if (changed3 || onClick3 == empty) {
                                    onClick3 = new FilterToggleAction(entry, 2);
                                    c.n0(onClick3);
                                }
                                SettingsComponents.ToggleChip(onSelect, label3, selected3, (T2.a_2) onClick3, c);
                                String label4 = Q.c_2.Y(R.string.sort_size, c);
                                boolean selected4 = entry.showDates;
                                boolean changed4 = c.g(entry);
                                Object onClick4 = c.R();
                                if (changed4 || onClick4 == empty) {
                                    onClick4 = new FilterToggleAction(entry, 3);
                                    c.n0(onClick4);
                                }
                                SettingsComponents.ToggleChip(onSelect, label4, selected4, (T2.a_2) onClick4, c);
                            } else {
                                // The skipped path opens a group under another key, so the
                                // c.q(false) below closes exactly one group on both paths.
                                c.d0(-1170026042);
                            }
                            c.q(false);
                            String label5 = Q.c_2.Y(R.string.show_folders, c);
                            boolean selected5 = entry.showFolders;
                            boolean changed5 = c.g(entry);
                            Object onClick5 = c.R();
                            if (changed5 || onClick5 == empty) {
                                onClick5 = new FilterToggleAction(entry, 4);
                                c.n0(onClick5);
                            }
                            SettingsComponents.ToggleChip(onSelect, label5, selected5, (T2.a_2) onClick5, c);
                        } else {
                            c.X();
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 10:
                    {
                        DocumentEntry entry = (DocumentEntry) this.payload;
                        FileListState labels = (FileListState) this.owner;
                        YearMonth month = (YearMonth) this.extra;
                        w.c_2 itemScope = (w.c_2) scope;
                        W.G_2 c = (W.G_2) composer;
                        int flagBits = (Integer) flags;
                        U2.j_2.f("$this$item", itemScope);
                        // The header uses month_header_short when entry.shortMonthHeader is true
                        // and month_header otherwise. Its only format argument is the month name
                        // from labels.words. Example: any YearMonth in March passes the locale's
                        // name for March, whatever its year.
                        if (c.U(flagBits & 1, (flagBits & 0x11) != 16)) {
                            int labelRes = entry.shortMonthHeader ? R.string.month_header_short : R.string.month_header;
                            Object[] args = new Object[1];
                            LocaleStrings strings = labels.words;
                            Month monthValue = month.getMonth();
                            U2.j_2.e("getMonth(...)", monthValue);
                            args[0] = strings.getMonthName(monthValue);
                            SettingsComponents.SectionHeader(Q.c_2.Z(labelRes, args, c), null, c, 0, 2);
                        } else {
                            c.X();
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 11:
                    {
                        AppColors scheme = (AppColors) this.payload;
                        T2.c_2 onSelect = (T2.c_2) this.extra;
                        u.T_2 rowScope = (u.T_2) scope;
                        W.G_2 c = (W.G_2) composer;
                        int flagBits = (Integer) flags;
                        U2.j_2.f("$this$FlowRow", rowScope);
                        if (c.U(flagBits & 1, (flagBits & 0x11) != 16)) {
                            // Kind 11. One clickable chip per PinnedFolder in owner; an empty
                            // iterable draws nothing. The chip's action, ActionRunner(13,
                            // onSelect, pinned), is rebuilt when onSelect or the folder reports a
                            // change. Each chip shows the folder icon at size 20 in textSecondary
                            // and the folder name in textPrimary at size 14.
                            for (Iterator iterator = ((Iterable) this.owner).iterator(); iterator.hasNext();) {
                                PinnedFolder pinned = (PinnedFolder) iterator.next();
                                t0.N_2 shape = MenuComponents.chipShape(scheme);
                                m0.n_2 companion = m0.n_2.a;
                                // The chip's shape comes from MenuComponents.chipShape(scheme) and
                                // is used for both the clip and the outline, with height 44 from
                                // D0_2.h.
                                m0.q_2 base = o.p_2.i(q0.g_2.b(D0_2.h(companion, 44), shape), 1, ThemeColorsKt.toColor(scheme.outline), shape);
                                boolean changed = c.g(onSelect) | c.g(pinned);
                                Object onClick = c.R();
                                if (changed || onClick == W.j_2.a) {
                                    onClick = new ActionRunner(13, onSelect, pinned);
                                    c.n0(onClick);
                                }
                                m0.q_2 clickable = u.d_2.D(o.p_2.l(base, false, null, null, (T2.a_2) onClick, 15), 12, 0.0F, 16,
                                        0.0F, 10);
                                m0.h_2 alignment = m0.b_2.I;
                                z0_2 rowLayout = y0_2.a(u.k_2.g(10), alignment, c, 54);
                                int rowKey = Long.hashCode(c.T);
                                m0_2 rowScope2 = c.m();
                                m0.q_2 rowModifier = m0.a_2.c(c, clickable);
                                M0.h_2.a.getClass();
                                M0.f_2 applier = M0.g_2.b;
                                c.g0();
                                if (c.S) {
                                    c.l(applier);
                                } else {
                                    c.q0();
                                }
                                W.p_2.J(M0.g_2.f, c, rowLayout);
                                W.p_2.J(M0.g_2.e, c, rowScope2);
                                Integer rowKeyBoxed = rowKey;
                                W.p_2.J(M0.g_2.g, c, rowKeyBoxed);
                                W.p_2.F(c, M0.g_2.h);
                                W.p_2.J(M0.g_2.d, c, rowModifier);
                                z0.f_2 icon = AppIcons.folder;
                                long tint = ThemeColorsKt.toColor(scheme.textSecondary);
                                u0_2.b(icon, null, D0_2.n(companion, 20), tint, c, 432, 0);
                                U2_2.b(pinned.name, null, ThemeColorsKt.toColor(scheme.textPrimary), i2.c_2.E(14), null, null, 0L, null, 0L, 0, false, 1,
                                        0, null, c, 24576, 24576, 245738);
                                c.q(true);
                            }
                        } else {
                            c.X();
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 12:
                    {
                        androidx.compose.runtime.State state = (W.Z_2) this.owner;
                        AppColors scheme = (AppColors) this.payload;
                        W.Z_2 menuState = (W.Z_2) this.extra;
                        u.z_2 menuScope = (u.z_2) scope;
                        W.G_2 c = (W.G_2) composer;
                        int flagBits = (Integer) flags;
                        U2.j_2.f("$this$StudioDropdownMenu", menuScope);
                        if (c.U(flagBits & 1, (flagBits & 0x11) != 16)) {
                            // Kind 12. One button per PageSize constant, in getEntries order. For
                            // a non-custom size, the options are a copy with that size. The button
                            // for the current pageSize gets the check and an accessory; the others
                            // pass null. Clicking runs ActionRunnable with options, state and
                            // menuState, rebuilt when c.g(options) reports a change.
                            for (PageSize size : (Iterable<PageSize>) PageSize.getEntries()) {
                                NewNoteOptions value = (NewNoteOptions) state.getValue();
                                NewNoteOptions options;
                                if (size != PageSize.CUSTOM) {
                                    options = NewNoteOptions.copy(value, size, null, 0.0, 0.0, null, 30);
                                } else {
                                    // A custom size keeps its dimensions, ordered to match the current orientation.
                                    double width = value.customWidthMm;
                                    double height = value.customHeightMm;
                                    // Example: customWidthMm 297 and customHeightMm 210 in
                                    // LANDSCAPE become width 297 and height 210. In any other
                                    // orientation they become 210 and 297. Equal sides stay equal.
                                    // max reads customWidthMm directly, which is the same value as
                                    // width.
                                    double min = Math.min(width, height);
                                    double max = Math.max(value.customWidthMm, height);
                                    Orientation currentOrientation = value.orientation;
                                    Orientation orientation = Orientation.LANDSCAPE;
                                    options = NewNoteOptions.copy(value, size, null, currentOrientation == orientation ? max : min,
                                            currentOrientation == orientation ? min : max, null, 18);
                                }
                                g0.e_2 accessory;
                                if (((NewNoteOptions) state.getValue()).pageSize == size) {
                                    c.d0(-634323410);
                                    accessory = g0.j_2.d(1737294536, new ExportOptionsContent((color.scheme.ColorScheme) scheme, 8), c);
                                    c.q(false);
                                } else {
                                    c.d0(-634123213);
                                    c.q(false);
                                    accessory = null;
                                }
                                // checked uses the same test as the accessory, so the checked
                                // button is the one that has the accessory.
                                boolean checked = ((NewNoteOptions) state.getValue()).pageSize == size;
                                g0.e_2 label = g0.j_2.d(1870341168, new ComposeBlock(size, options, scheme, 22), c);
                                boolean changed = c.g(options);
                                Object onClick = c.R();
                                if (changed || onClick == W.j_2.a) {
                                    onClick = new ActionRunnable((Object) options, (Object) state, (Object) menuState, 0);
                                    c.n0(onClick);
                                }
                                CodeBlockUi.TextButton(label, (T2.a_2) onClick, null, null, accessory, false, checked, null, c, 6, 172);
                            }
                        } else {
                            c.X();
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 13:
                    {
                        ToolHost host = (ToolHost) this.payload;
                        androidx.compose.runtime.State state = (W.Z_2) this.owner;
                        ToolConfig config = (ToolConfig) this.extra;
                        u.z_2 menuScope = (u.z_2) scope;
                        W.G_2 c = (W.G_2) composer;
                        int flagBits = (Integer) flags;
                        U2.j_2.f("$this$StudioDropdownMenu", menuScope);
                        // Kind 13. A column built from D0_2.r with 250 and padded 14 and 8,
                        // holding the grid section header and one switch row. The switch's value
                        // is read from state on each pass. ComposeToggle(state, host, config, 21)
                        // is rebuilt only when c.i(host) reports a change.
                        if (c.U(flagBits & 1, (flagBits & 0x11) != 16)) {
                            m0.q_2 padded = u.d_2.A(D0_2.r(m0.n_2.a, 250), 14, 8);
                            u.y_2 column = u.w_2.a(u.k_2.c, m0.b_2.L, c, 0);
                            int compositeKey = Long.hashCode(c.T);
                            m0_2 scopeRef = c.m();
                            m0.q_2 modifier = m0.a_2.c(c, padded);
                            M0.h_2.a.getClass();
                            M0.f_2 applier = M0.g_2.b;
                            c.g0();
                            if (c.S) {
                                c.l(applier);
                            } else {
                                c.q0();
                            }
                            W.p_2.J(M0.g_2.f, c, column);
                            W.p_2.J(M0.g_2.e, c, scopeRef);
                            Integer keyBoxed = compositeKey;
                            W.p_2.J(M0.g_2.g, c, keyBoxed);
                            W.p_2.F(c, M0.g_2.h);
                            W.p_2.J(M0.g_2.d, c, modifier);
                            SettingsScreenKt.SectionHeader(Q.c_2.Y(R.string.section_grid, c), c, 0);
                            String label = Q.c_2.Y(R.string.show_grid, c);
                            boolean enabled = (Boolean) state.getValue();
                            boolean changed = c.i(host);
                            Object onToggle = c.R();
                            if (changed || onToggle == W.j_2.a) {
                                onToggle = new ComposeToggle(state, host, config, 21);
                                c.n0(onToggle);
                            }
                            SettingsScreenKt.SwitchRow(label, enabled, (T2.c_2) onToggle, c, 0);
                            c.q(true);
                        } else {
                            c.X();
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 14:
                    {
                        Iterable items = (List) this.payload;
                        ChatSession settings = (ChatSession) this.owner;
                        T2.c_2 onSelect = (T2.c_2) this.extra;
                        u.T_2 rowScope = (u.T_2) scope;
                        W.G_2 c = (W.G_2) composer;
                        int flagBits = (Integer) flags;
                        U2.j_2.f("$this$FlowRow", rowScope);
                        if (c.U(flagBits & 1, (flagBits & 0x11) != 16)) {
                            // Each pair holds a MaterialStyle and an int string resource id. The
                            // row is checked when settings.materialStyle is that same constant.
                            for (F2.h_2 entry : (Iterable<F2.h_2>) items) {
                                MaterialStyle group = (MaterialStyle) entry.b;
                                String label = Q.c_2.Y(((Number) entry.n).intValue(), c);
                                boolean checked = settings.materialStyle == group;
                                // c.e compares the ordinal, so the MaterialStyle enum's constant order
                                // must not change while an action built from it is still in use.
                                boolean changed = c.g(onSelect) | c.i(settings) | c.e(group.ordinal());
                                Object onClick = c.R();
                                if (changed || onClick == W.j_2.a) {
                                    // The action carries onSelect, settings and the group with
                                    // code 3, so each row selects its own style.
                                    onClick = new ActionRunnable(onSelect, settings, group, 3);
                                    c.n0(onClick);
                                }
                                SettingsScreenKt.OptionRow(label, checked, (T2.a_2) onClick, c, 0);
                            }
                        } else {
                            c.X();
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 15:
                    {
                        ArrayList entries = (ArrayList) this.payload;
                        T2.c_2 onSelect = (T2.c_2) this.extra;
                        W.Z_2 state = (W.Z_2) this.owner;
                        u.z_2 menuScope = (u.z_2) scope;
                        W.G_2 c = (W.G_2) composer;
                        int flagBits = (Integer) flags;
                        U2.j_2.f("$this$StudioDropdownMenu", menuScope);
                        int index = 0;
                        // Kind 15. Each ArrayList element must be an id and label pair of Strings.
                        // Picking one runs NoteChoice(onSelect, id, state, 1), rebuilt when
                        // onSelect or the id reports a change. An empty list draws nothing.
                        if (c.U(flagBits & 1, (flagBits & 0x11) != 16)) {
                            int size = entries.size();
                            while (index < size) {
                                Object item = entries.get(index);
                                index++;
                                F2.h_2 entry = (F2.h_2) item;
                                String id = (String) entry.b;
                                String label = (String) entry.n;
                                g0.e_2 labelContent = g0.j_2.d(1866206698, new NoteLabel(label, 14), c);
                                boolean changed = c.g(onSelect) | c.g(id);
                                Object onAction = c.R();
                                if (changed || onAction == W.j_2.a) {
                                    onAction = new NoteChoice(onSelect, id, state, 1);
                                    c.n0(onAction);
                                }
                                CodeBlockUi.TextButton(labelContent, (T2.a_2) onAction, null, null, null, false, null, null, c, 6, 252);
                            }
                        } else {
                            c.X();
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 16:
                    // Kinds 16 to 18 and 20 to 28 hand the same three arguments to the private
                    // methods; their casts and checks happen there.
                    return showSwatchGrid(scope, composer, flags);
                case 17:
                    return showSampleDates(scope, composer, flags);
                case 18:
                    return showSettingsSection(scope, composer, flags);
                case 19:
                    {
                        // Kind 19. Same menu as kind 20 but with true as the third argument and
                        // 384 as the first flag. Its callback is EditorActions2(editor, state, 1),
                        // rebuilt when c.g(editor) reports a change.
                        FontFace icon = (FontFace) this.payload;
                        NoteEditor editor = (NoteEditor) this.extra;
                        W.Z_2 state = (W.Z_2) this.owner;
                        u.z_2 menuScope = (u.z_2) scope;
                        W.G_2 c = (W.G_2) composer;
                        int flagBits = (Integer) flags;
                        U2.j_2.f("$this$StudioDropdownMenu", menuScope);
                        if (c.U(flagBits & 1, (flagBits & 0x11) != 16)) {
                            boolean changed = c.g(editor);
                            Object onChange = c.R();
                            if (changed || onChange == W.j_2.a) {
                                onChange = new EditorActions2(editor, state, 1);
                                c.n0(onChange);
                            }
                            StreamReader.FontFaceMenu(icon, false, true, (T2.c_2) onChange, c, 384, 2);
                        } else {
                            c.X();
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 20:
                    return showOptionMenu(scope, composer, flags);
                case 21:
                    return showActionItems(scope, composer, flags);
                case 22:
                    return showSelectionSurface(scope, composer, flags);
                case 23:
                    return showInputField(scope, composer, flags);
                case 24:
                    return showToolMenu(scope, composer, flags);
                case 25:
                    return showItemMenu(scope, composer, flags);
                case 26:
                    return showToggleRow(scope, composer, flags);
                case 27:
                    return showFilterMenu(scope, composer, flags);
                case 28:
                    return showToolButton(scope, composer, flags);
                // Reached by every kind not listed above, including negatives and values above 28.
                // extra must be a Map keyed by Tool. When binder.toolState holds the same object
                // as owner's tool, E0.a_2.k joins "● " with map.get(tool), which is null for a
                // missing key. Otherwise the label comes from G2.C_2.h0(tool, map) after
                // U2.j_2.c(tool).
                default:
                    {
                        EditorBinder binder = (EditorBinder) this.payload;
                        Tool tool = (Tool) this.owner;
                        A0_2 buttonScope = (A0_2) scope;
                        W.G_2 c = (W.G_2) composer;
                        int flagBits = (Integer) flags;
                        U2.j_2.f("$this$TextButton", buttonScope);
                        if (c.U(flagBits & 1, (flagBits & 0x11) != 16)) {
                            Tool value = (Tool) binder.toolState.getValue();
                            Object map = this.extra;
                            String label;
                            if (value == tool) {
                                label = E0.a_2.k("● ", ((Map) map).get(tool));
                            } else {
                                U2.j_2.c(tool);
                                label = (String) G2.C_2.h0(tool, (Map) map);
                            }
                            U2_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                        } else {
                            c.X();
                        }
                        return kotlin.Unit.INSTANCE;
                    }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Stores the values in parameter order: payload, owner, extra. Calls whose third argument is
     * statically a W.Z_2, or is the literal null, resolve to the first constructor instead, which
     * swaps owner and extra.
     */
    public PageSource(Object payload, Object owner, Object extra, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
        this.extra = extra;
    }

    // Same as above, with the first two values taken in the other order.
    public PageSource(Object owner, Object payload, Object extra, boolean unused, int kind) {
        // The boolean parameter is never read. Its only effect is a distinct signature, so the
        // call site decides which order applies.
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Fixes kind at 18 and stores each value in the field showSettingsSection reads: editor in
     * extra, scheme in payload, state in owner. With three parameters, it cannot clash in overload
     * resolution with the four- and five-argument constructors.
     */
    public PageSource(NoteEditor editor, v2.c_2 scheme, W.Z_2 state) {
        this.kind = 18;
        this.extra = editor;
        this.payload = scheme;
        this.owner = state;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast runs at runtime and the original
        // throwable is thrown as it is. The RuntimeException return type only lets callers write
        // throw rethrow(...) so the compiler sees that path end; the method never returns
        // normally.
        throw (T) thrown;
    }
}
