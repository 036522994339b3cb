/*
 * Builds the note editor's Compose-style UI: the three-tab page panel, the text format toolbar and
 * the floating font bar, steppers, toggle and icon buttons, colour and font menus, toolbar layout
 * chips and page thumbnails, plus helpers for toolbar height, popup offset, document titles and
 * text flow defaults. Most composables OR a three-bit field per parameter into a dirty mask and
 * run their body only when composer.U returns true. They keep callbacks and flags in slots,
 * rebuilt when an input's field changes, emit nested nodes, then give scope.d an object holding
 * their arguments. State flows through the NoteEditor and remembered holders such as expanded,
 * dialogOpen or selectedTab.
 */
package app.editor2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.List;
import app.notes.model.Color2;
import app.render2.NoteHelpers;
import app.settings.PaperTone;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;
import app.compose.ComposeUtils;
import app.compose.Composer;
import app.compose.ComposerConstants;
import app.compose.EmptySlot;
import app.compose.LocalMap;
import androidx.compose.runtime.MutableState;
import app.compose.RecomposeScope;
import app.compose.node.ComposeNodeFactories;
import app.compose.node.ComposeNodeFactory;
import app.errors.NoBranchException;
import app.foundation.Background;
import functions.Callback;
import app.graphics.Colors;
import app.graphics.Shapes;
import app.graphics.SolidBrush;
import app.icons.layout.LayoutIconCache;
import app.icons.paths.PathHelpers;
import app.icons.style.StyleIconCache;
import U2.NullChecks;
import app.layout.Arrangements;
import app.layout.RowLayout;
import app.layout.RowMeasurePolicy;
import app.layout.Sizing;
import app.ui.Alignments;
import app.ui.EmptyModifier;
import app.ui.Modifier;
import app.ui.ModifierFactory;
import app.ui3.PageLambda;
import app.util.IconUtils;
import app.util.MathUtils;
import app.vector.ImageVector;
import app.vector.VectorBuilder;
import app.vector.VectorDefaults;
import graphics.PathBuilder;
import com.belvalin.core.text.CharStyle;
import com.belvalin.core.text.ListKind;
import com.belvalin.core.text.ParaAlign;
import com.belvalin.core.text.Paragraph;
import com.belvalin.core.tools.Tool;
import app.editor.PageLayout;
import app.editor.TextBar;
import app.editor.TextEditor;
import com.belvalin.core.text.FlowMargins;
import com.belvalin.core.text.FlowDefaults;
import com.belvalin.core.text.TextDocument;
import com.belvalin.core.tools.ToolbarItem;
import content.ComposableContentLambda;
import dialog.DialogRestartLambda;
import fonts.FontFace;
import app.geometry.Rect2;
import icons.EditorIcons;
import java.util.Map;
import tools.config.ToolbarLayout;
import restart.EditorRestartLambda;
import app.theme.AppColors;
import app.theme.AppTheme;
import toolbar.ToolbarLayoutRestart;
import ui.ColoredContentLambda;
import app.settings.PageMode;
import app.ui.ComposeLambda;
import java.time.ZoneId;
import java.util.Iterator;
import java.util.Arrays;
import app.canvas.PageEntryLambda;
import app.canvas.PageRowLambda;
import app.icons.Icons;
import app.notes.model.ItemGroup;
import app.render.InvokeWith;
import app.render.SettingsPanelLambda;
import app.ui3.ExportOptionsContent;
import lists.BoundaryProxy;

public abstract class CodeBlockUi {

    /**
     * Emits one node whose children come from the list handed to K0.z_2, in which second comes
     * before first. MeasurePolicy.INSTANCE and the K0.Y_2 wrapped around it are each stored on the
     * pass where the slot read returns W.j_2.a, and that same object is reused on every later
     * pass.
     */
    public static final void layoutPair(m0.q_2 modifier, g0.e_2 first, g0.e_2 second, W.G_2 composer, int changed) {
        composer.e0(-111499688);
        int dirty;
        // Each parameter owns a three-bit field of dirty: modifier bits 1-3, first bits 4-6,
        // second bits 7-9. A field the caller already filled is kept as given. Otherwise
        // composer.g or composer.i picks the upper value (4, 32, 256) on true and the lower one
        // (2, 16, 128) on false.
        if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(first) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(second) ? 256 : 128;
        }
        // 0x93 keeps bit 0 plus the low bit of each field (2, 16, 128). The second argument is
        // false only when exactly 146 = 2 | 16 | 128 remains, for example when all three checks
        // returned false and bit 0 is clear. An upper value without its low bit, or bit 0 being
        // set, makes it true.
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            // The list order is second, then first, the reverse of the parameter order.
            List contents = G2.m_2.h0(new T2.e_2[]{second, first});
            Object remembered = composer.R();
            W.c_2 empty = W.j_2.a;
            // These two slots have no key, so later changes to modifier, first or second never
            // rebuild the policy objects.
            if (remembered == empty) {
                remembered = MeasurePolicy.INSTANCE;
                composer.n0(remembered);
            }
            K0.X_2 multiPolicy = (K0.X_2) remembered;
            K0.z_2 combined = new K0.z_2(0, contents);
            g0.e_2 content = new g0.e_2(1271844412, combined, true);
            Object rememberedPolicy = composer.R();
            if (rememberedPolicy == empty) {
                rememberedPolicy = new K0.Y_2(multiPolicy);
                composer.n0(rememberedPolicy);
            }
            K0.S_2 measurePolicy = (K0.S_2) rememberedPolicy;
            // Node setup, repeated for every node in this file: the hash of composer.T, the locals
            // from composer.m() and the modifier run through m0.a_2.c are read before
            // composer.g0(). They are then written with W.p_2.J under the M0.g_2 keys f, e, g and
            // d, with W.p_2.F and key h between the hash and the modifier.
            int hashCode = Long.hashCode(composer.T);
            W.m0_2 locals = composer.m();
            m0.q_2 nodeModifier = m0.a_2.c(composer, modifier);
            M0.f_2 constructor = M0.g_2.b;
            composer.g0();
            // composer.S selects composer.l with the M0.g_2.b constructor; otherwise composer.q0()
            // runs. Exactly one of the two is called before the fields are written, and each
            // composer.g0() in this file is matched by one composer.q(true).
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, measurePolicy);
            W.p_2.J(M0.g_2.e, composer, locals);
            Integer integer = hashCode;
            W.p_2.J(M0.g_2.g, composer, integer);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, nodeModifier);
            // content runs only after every field of the node has been written.
            content.e(composer, 0);
            composer.q(true);
        } else {
            composer.X();
        }
        // composer.u() may return null, and then nothing is stored. C.h1_2 receives the original
        // changed rather than dirty, together with the three arguments and the value 18.
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new C.h1_2(modifier, first, second, changed, 18);
        }
    }

    /**
     * Draws one filled box, built from u.D0_2.r with 3 and u.D0_2.h with 56, clipped by B.e_2.a(2)
     * and coloured with the scheme's e. It has no parameter besides changed, so composer.U gets
     * changed & 1 and changed != 0; with changed 0 both are 0 and false.
     */
    public static final void showIconButton(int changed, W.G_2 composer) {
        composer.e0(1637539452);
        if (composer.U(changed & 1, changed != 0)) {
            u.q_2.a(o.p_2.g(q0.g_2.b(u.D0_2.h(u.D0_2.r(m0.n_2.a, 3), 56), B.e_2.a(2)),
                    v2.e_2.c(((v2.c_2) composer.k(v2.e_2.a)).e), t0.z_2.b), composer, 0);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            // HintSlot is shared by three methods whose second argument differs: 0 in divider, 1
            // here, 2 in drawSpacer.
            scope.d = new HintSlot(changed, 1);
        }
    }

    /**
     * Puts two pieces on modifier and draws an empty box with the result: K0.x_2.m with
     * k0.m_2(callback, 13), then a pointer handler built from the other four callbacks.
     * showPageFrame passes onGrabBounds, onDragStart, onDrag, onDrop and onCancel as callback,
     * callback2, callback3, action and action2. The handler therefore receives them in the order
     * start, drop, cancel, drag.
     */
    public static final void attachDragHandler(m0.q_2 modifier, T2.c_2 callback, T2.c_2 callback2, T2.c_2 callback3,
            T2.a_2 action, T2.a_2 action2, W.G_2 composer, int changed) {
        composer.e0(2049992775);
        // The caller's fields are never tested first here: every field gets a fresh check ORed in,
        // so a field can read 6 when the caller had set 4 and the check gave 2. The fields are
        // modifier 1-3, callback 4-6, callback2 7-9, callback3 10-12, action 13-15 and action2
        // 16-18.
        int dirty = changed | (composer.g(modifier) ? 4 : 2) | (composer.i(callback) ? 32 : 16)
                | (composer.i(callback2) ? 256 : 128) | (composer.i(callback3) ? 2048 : 1024)
                | (composer.i(action) ? 16384 : 8192) | (composer.i(action2) ? 131072 : 65536);
        int flag = 1;
        // 0x12493 is bit 0 plus the six low field bits (2, 16, 128, 1024, 8192, 65536). 74898 is
        // that sum without bit 0, reached for example when changed is 0 and every check returned
        // false.
        if (composer.U(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The four callbacks after callback are each passed through W.p_2.H, and the handler
            // below captures those holders rather than the callbacks themselves.
            W.Z_2 callback2State = W.p_2.H(callback2, composer);
            W.Z_2 callback3State = W.p_2.H(callback3, composer);
            W.Z_2 actionState = W.p_2.H(action, composer);
            W.Z_2 action2State = W.p_2.H(action2, composer);
            // callbackChanged is 1 only when callback's field reads exactly 32. The k0.m_2 wrapper
            // is then rebuilt; otherwise the object built earlier is kept.
            int callbackChanged = (dirty & 0x70) != 32 ? 0 : flag;
            Object remembered = composer.R();
            W.c_2 empty = W.j_2.a;
            if (callbackChanged != 0 || remembered == empty) {
                remembered = new k0.m_2(callback, 13);
                composer.n0(remembered);
            }
            m0.q_2 observed = K0.x_2.m(modifier, (T2.c_2) remembered);
            // The handler is rebuilt when composer.g reports a change for any of the four holders,
            // or on the first pass. Because the test uses | instead of ||, all four calls run on
            // every pass.
            boolean statesChanged = composer.g(callback2State) | composer.g(actionState) | composer.g(action2State)
                    | composer.g(callback3State);
            Object rememberedHandler = composer.R();
            if (statesChanged || rememberedHandler == empty) {
                rememberedHandler = new PointerGestureHandler2(callback2State, actionState, action2State, callback3State, 2);
                composer.n0(rememberedHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
            // G0.N_2.a is keyed by the constant kotlin.Unit.INSTANCE, whereas draggableToolbarItem
            // keys its handlers by item.
            u.q_2.a(G0.N_2.a(observed, kotlin.Unit.INSTANCE, handler), composer, 0);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            // Y1.i0_2 receives the six arguments and the original changed.
            scope.d = new Y1.i0_2(modifier, callback, callback2, callback3, action, action2, changed);
        }
    }

    /**
     * One tab of the page panel. S.u1_2.g gets action as its first argument and, as content, a
     * Z1.f0_2 built from selected, the colour scheme, icon and label.
     */
    public static final void tabItem(z0.f_2 icon, String label, boolean selected, T2.a_2 action, W.G_2 composer,
            int changed) {
        composer.e0(365225542);
        // action gets no check of its own, so its field (bits 10-12) comes only from changed.
        // EditorScreen passes 3072 = 2048 | 1024, so the 0x493 mask keeps 1024 from that field.
        // The test then depends on icon (2/4), label (16/32) and selected (128/256).
        int dirty = changed | (composer.g(icon) ? 4 : 2) | (composer.g(label) ? 32 : 16) | (composer.h(selected) ? 256 : 128);
        // 0x493 = 1 + 2 + 16 + 128 + 1024, and 1170 is that without bit 0. With changed 3072 and
        // all three checks false, dirty is 3072 | 2 | 16 | 128, which masks to exactly 1170.
        if (composer.U(dirty & 1, (dirty & 0x493) != 1170)) {
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
            S.u1_2.g(action, null, false, null, null,
                    g0.j_2.d(-1710909852, new Z1.f0_2(selected, colors, icon, label), composer), composer, 1572870, 62);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            // RenderLambda3 receives the four arguments, the original changed and the value 1.
            scope.d = new RenderLambda3(icon, label, selected, action, changed, 1);
        }
    }

    /**
     * The page panel: a column with a row of three tabs and a box showing the chosen tab.
     * drawSettingsPanel follows the box while the first tab is open and pages are selected. Bits
     * in defaults mark parameters the caller left out: 2 action, 4 function2, 8 callback, 0x10
     * callback2, 0x20 modifier. Left-out callbacks get objects built once and kept; a left-out
     * modifier becomes m0.n_2.a.
     */
    public static final void EditorScreen(NoteEditor noteEditor, T2.a_2 action, T2.e_2 function2, T2.c_2 callback,
            T2.c_2 callback2, m0.q_2 modifier, W.G_2 composer, int changed, int defaults) {
        composer.e0(828160892);
        // noteEditor's field is always checked here, even when changed already filled it.
        int dirty = changed | (composer.g(noteEditor) ? 4 : 2);
        int defaultAction = defaults & 2;
        T2.a_2 action2;
        if (defaultAction != 0) {
            // A left-out parameter gets both bits of its low pair (here 0x30 = 32 | 16) instead of
            // a check. Under the 0x12493 mask only 16 survives, so it counts as unchanged:
            // defaults 2, for example, gives action's field 48, which masks to 16.
            dirty |= 0x30;
            action2 = action;
        } else {
            action2 = action;
            dirty |= composer.i(action) ? 32 : 16;
        }
        int defaultFunction = defaults & 4;
        T2.e_2 function22;
        if (defaultFunction != 0) {
            dirty |= 0x180;
            function22 = function2;
        } else {
            function22 = function2;
            dirty |= composer.i(function2) ? 256 : 128;
        }
        int defaultCallback = defaults & 8;
        T2.c_2 callback3;
        if (defaultCallback != 0) {
            dirty |= 0xc00;
            callback3 = callback;
        } else {
            callback3 = callback;
            dirty |= composer.i(callback) ? 2048 : 1024;
        }
        int defaultCallback2 = defaults & 0x10;
        T2.c_2 callback4;
        if (defaultCallback2 != 0) {
            dirty |= 0x6000;
            callback4 = callback2;
        } else {
            callback4 = callback2;
            dirty |= composer.i(callback2) ? 16384 : 8192;
        }
        int defaultModifier = defaults & 0x20;
        m0.q_2 modifier2;
        if (defaultModifier != 0) {
            dirty |= 0x30000;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirty |= composer.g(modifier) ? 131072 : 65536;
        }
        // 0x12493 holds bit 0 and the low bit of each of the six fields (2, 16, 128, 1024, 8192,
        // 65536). 74898 is that set without bit 0.
        if (composer.U(dirty & 1, (0x12493 & dirty) != 74898)) {
            W.c_2 empty = W.j_2.a;
            // Until this point action2 still holds the passed action. The replacements are built
            // only when the slot read gives W.j_2.a and have no key, so the same object serves as
            // long as the parameter stays left out.
            if (defaultAction != 0) {
                Object remembered = composer.R();
                if (remembered == empty) {
                    remembered = new C.l_2(26);
                    composer.n0(remembered);
                }
                action2 = (T2.a_2) remembered;
            }
            if (defaultFunction != 0) {
                Object remembered = composer.R();
                if (remembered == empty) {
                    remembered = new ScreenSwitch(28, (byte) 0);
                    composer.n0(remembered);
                }
                function22 = (T2.e_2) remembered;
            }
            if (defaultCallback != 0) {
                Object remembered = composer.R();
                if (remembered == empty) {
                    remembered = new LambdaMapper(25);
                    composer.n0(remembered);
                }
                callback3 = (T2.c_2) remembered;
            }
            if (defaultCallback2 != 0) {
                Object remembered = composer.R();
                if (remembered == empty) {
                    remembered = new LambdaMapper(26);
                    composer.n0(remembered);
                }
                callback4 = (T2.c_2) remembered;
            }
            m0.n_2 base = m0.n_2.a;
            if (defaultModifier != 0) {
                modifier2 = base;
            }
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
            Object rememberedTab = composer.R();
            if (rememberedTab == empty) {
                // selectedTab starts at 0, the first tab. The three tabs' click objects,
                // StateSetter2 kinds 18, 20 and 25, all capture it, and the content box below
                // reads it to pick what to show.
                rememberedTab = W.p_2.y(0);
                composer.n0(rememberedTab);
            }
            W.Z_2 selectedTab = (W.Z_2) rememberedTab;
            m0.q_2 panelModifier = o.p_2.g(u.D0_2.c(u.D0_2.r(modifier2, 224), 1.0F), v2.e_2.c(colors.b), t0.z_2.b);
            u.y_2 columnPolicy = u.w_2.a(u.k_2.c, m0.b_2.L, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            W.m0_2 locals = composer.m();
            m0.q_2 columnModifier = m0.a_2.c(composer, panelModifier);
            M0.f_2 constructor = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, composer, columnPolicy);
            M0.e_2 setLocals = M0.g_2.e;
            W.p_2.J(setLocals, composer, locals);
            Integer integer = hashCode;
            M0.e_2 setHash = M0.g_2.g;
            W.p_2.J(setHash, composer, integer);
            M0.d_2 applyHash = M0.g_2.h;
            W.p_2.F(composer, applyHash);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, columnModifier);
            // Tab bar
            m0.q_2 tabsModifier = u.d_2.z(u.D0_2.f(base, 1.0F), 4);
            u.z0_2 rowPolicy = u.y0_2.a(u.k_2.e, m0.b_2.H, composer, 6);
            int hashCode1 = Long.hashCode(composer.T);
            W.m0_2 locals1 = composer.m();
            m0.q_2 rowModifier = m0.a_2.c(composer, tabsModifier);
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, rowPolicy);
            W.p_2.J(setLocals, composer, locals1);
            app.notes.D_2.m(hashCode1, composer, setHash, composer, applyHash);
            W.p_2.J(setModifier, composer, rowModifier);
            z0.f_2 icon = s2.a_2.M;
            String label = Q.c_2.Y(R.string.name, composer);
            // Each tab's selected flag compares selectedTab with its own index. Exactly one of z,
            // z2 and z3 is true when the value is 0, 1 or 2, and none is true for any other value.
            boolean z = ((Number) selectedTab.getValue()).intValue() == 0;
            Object onFirst = composer.R();
            if (onFirst == empty) {
                onFirst = new StateSetter2(selectedTab, 18);
                composer.n0(onFirst);
            }
            // changed 3072 presets tabItem's action field, since onFirst is built only once and
            // then kept.
            tabItem(icon, label, z, (T2.a_2) onFirst, composer, 3072);
            z0.f_2 icon2 = s2.a_2.L;
            String label2 = Q.c_2.Y(R.string.tab_second, composer);
            boolean z2 = ((Number) selectedTab.getValue()).intValue() == 1;
            Object onSecond = composer.R();
            if (onSecond == empty) {
                onSecond = new StateSetter2(selectedTab, 20);
                composer.n0(onSecond);
            }
            tabItem(icon2, label2, z2, (T2.a_2) onSecond, composer, 3072);
            z0.f_2 icon3 = s2.a_2.K;
            String label3 = Q.c_2.Y(R.string.tab_third, composer);
            boolean z3 = ((Number) selectedTab.getValue()).intValue() == 2;
            Object onThird = composer.R();
            if (onThird == empty) {
                onThird = new StateSetter2(selectedTab, 25);
                composer.n0(onThird);
            }
            tabItem(icon3, label3, z3, (T2.a_2) onThird, composer, 3072);
            composer.q(true);
            // Content of the selected tab fills the remaining height
            m0.q_2 fillWidth = u.D0_2.f(base, 1.0F);
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            m0.q_2 contentModifier = fillWidth.c(new u.k0_2(1.0F, true));
            K0.S_2 boxPolicy = u.q_2.d(m0.b_2.b, false);
            int hashCode2 = Long.hashCode(composer.T);
            W.m0_2 locals2 = composer.m();
            m0.q_2 boxModifier = m0.a_2.c(composer, contentModifier);
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, boxPolicy);
            W.p_2.J(setLocals, composer, locals2);
            app.notes.D_2.m(hashCode2, composer, setHash, composer, applyHash);
            W.p_2.J(setModifier, composer, boxModifier);
            // Only 0 and 1 are matched explicitly; every other value, negatives included, falls to
            // renderThirdTab. Each branch starts with composer.d0 and a key of its own and ends
            // with composer.q(false).
            int intValue = ((Number) selectedTab.getValue()).intValue();
            if (intValue == 0) {
                composer.d0(-28280879);
                // dirty & 0xfffe keeps the fields of all five parameters and clears bit 0.
                // showPageList takes noteEditor and the four callbacks in the same order, so each
                // field lands on the same bits there.
                showPageList(noteEditor, action2, function22, callback3, callback4, composer, dirty & 0xfffe);
                composer.q(false);
            } else if (intValue != 1) {
                composer.d0(-28275840);
                // dirty & 0x7e forwards noteEditor's field (bits 1-3) and action's field (bits
                // 4-6), the two parameters renderThirdTab and renderItemList share, with bit 0
                // cleared.
                renderThirdTab(noteEditor, action2, composer, dirty & 0x7e);
                composer.q(false);
            } else {
                composer.d0(-28277633);
                renderItemList(noteEditor, action2, composer, dirty & 0x7e);
                composer.q(false);
            }
            composer.q(true);
            // The settings bar follows the content box in the column. It appears only while
            // selectedTab reads 0 and noteEditor.selectedIndices() is not empty.
            if (((Number) selectedTab.getValue()).intValue() == 0 && !noteEditor.selectedIndices().isEmpty()) {
                composer.d0(-1378905641);
                // drawSettingsPanel takes (editor, allPages, updateSelectedNotes, lockNotes).
                // Shifting right by 3 moves function2's field from bits 7-9 to 4-6, callback's
                // from 10-12 to 7-9 and callback2's from 13-15 to 10-12. action's field is
                // dropped. An unchanged function2's 128, for example, becomes 16.
                int shifted = dirty >> 3;
                drawSettingsPanel(noteEditor, function22, callback3, callback4, composer,
                        dirty & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00);
            } else {
                composer.d0(-1383677316);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            // S.z1_2 receives the resolved action2, function22, callback3, callback4 and
            // modifier2, plus the original changed and defaults.
            scope.d = new S.z1_2(noteEditor, action2, function22, callback3, callback4, modifier2, changed, defaults);
        }
    }

    /**
     * A minus button, the value text and a plus button in one row. Both buttons wrap the same
     * callback in ConstantSetter, kinds 14 and 15. FormatToolbar passes the current point size as
     * d and an EditorEventHandler as callback.
     */
    public static final void weightRow(double d, T2.c_2 callback, W.G_2 composer, int changed) {
        composer.e0(-832278993);
        // d's field (bits 1-3) comes from composer.c on the double and callback's (bits 4-6) from
        // composer.i. 0x13 keeps bit 0 and the two low bits, and 18 = 2 | 16 is what remains when
        // both checks returned false and bit 0 is clear.
        int dirty = changed | (composer.c(d) ? 4 : 2) | (composer.i(callback) ? 32 : 16);
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
            m0.h_2 verticalAlignment = m0.b_2.I;
            u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            W.m0_2 locals = composer.m();
            m0.n_2 base = m0.n_2.a;
            m0.q_2 rowModifier = m0.a_2.c(composer, base);
            M0.f_2 constructor = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, composer, rowPolicy);
            M0.e_2 setLocals = M0.g_2.e;
            W.p_2.J(setLocals, composer, locals);
            Integer integer = hashCode;
            M0.e_2 setHash = M0.g_2.g;
            W.p_2.J(setHash, composer, integer);
            M0.d_2 applyHash = M0.g_2.h;
            W.p_2.F(composer, applyHash);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, rowModifier);
            float buttonSize = 36;
            m0.q_2 decreaseSized = u.D0_2.n(base, buttonSize);
            B.d_2 shape = B.e_2.a;
            m0.q_2 decreaseClipped = q0.g_2.b(decreaseSized, shape);
            int callbackBits = dirty & 0x70;
            // Both ConstantSetter objects are rebuilt only when callback's field reads exactly 32.
            // A new d alone keeps them, because they capture callback and not d.
            int decreaseChanged = callbackBits == 32 ? 1 : 0;
            Object onDecrease = composer.R();
            W.c_2 empty = W.j_2.a;
            if (decreaseChanged != 0 || onDecrease == empty) {
                onDecrease = new ConstantSetter(callback, 14);
                composer.n0(onDecrease);
            }
            m0.q_2 decreaseClickable = o.p_2.l(decreaseClipped, false, null, null, (T2.a_2) onDecrease, 15);
            m0.i_2 center = m0.b_2.C;
            K0.S_2 boxPolicy = u.q_2.d(center, false);
            int hashCode1 = Long.hashCode(composer.T);
            W.m0_2 locals1 = composer.m();
            m0.q_2 decreaseModifier = m0.a_2.c(composer, decreaseClickable);
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, boxPolicy);
            W.p_2.J(setLocals, composer, locals1);
            app.notes.D_2.m(hashCode1, composer, setHash, composer, applyHash);
            W.p_2.J(setModifier, composer, decreaseModifier);
            z0.f_2 decreaseIcon = s2.a_2.H;
            String decreaseLabel = Q.c_2.Y(R.string.decrease, composer);
            long decreaseTint = v2.e_2.c(colors.i);
            float iconSize = 16;
            S.u0_2.b(decreaseIcon, decreaseLabel, u.D0_2.n(base, iconSize), decreaseTint, composer, 384, 0);
            composer.q(true);
            String valueText = String.valueOf(W2.a_2.b0(d));
            long textColor = v2.e_2.c(colors.h);
            long fontSize = i2.c_2.E(14);
            m0.q_2 textModifier = u.D0_2.r(base, 26);
            X0.N_2 textStyle = new X0.N_2(0L, 0L, null, b1.e_2.d, 0L, 0, 0L, 16777183);
            S.U2_2.b(valueText, textModifier, textColor, fontSize, null, null, 0L, new i1.k_2(3), 0L, 0, false, 0, 0,
                    textStyle, composer, 24624, 0, 130024);
            m0.q_2 increaseClipped = q0.g_2.b(u.D0_2.n(base, buttonSize), shape);
            // The plus button repeats the minus button's test on the same callbackBits.
            int increaseChanged = callbackBits == 32 ? 1 : 0;
            Object onIncrease = composer.R();
            if (increaseChanged != 0 || onIncrease == empty) {
                onIncrease = new ConstantSetter(callback, 15);
                composer.n0(onIncrease);
            }
            m0.q_2 increaseClickable = o.p_2.l(increaseClipped, false, null, null, (T2.a_2) onIncrease, 15);
            K0.S_2 boxPolicy2 = u.q_2.d(center, false);
            int hashCode2 = Long.hashCode(composer.T);
            W.m0_2 locals2 = composer.m();
            m0.q_2 increaseModifier = m0.a_2.c(composer, increaseClickable);
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, boxPolicy2);
            W.p_2.J(setLocals, composer, locals2);
            app.notes.D_2.m(hashCode2, composer, setHash, composer, applyHash);
            W.p_2.J(setModifier, composer, increaseModifier);
            z0.f_2 increaseIcon = s2.a_2.G;
            String increaseLabel = Q.c_2.Y(R.string.increase, composer);
            long increaseTint = v2.e_2.c(colors.i);
            S.u0_2.b(increaseIcon, increaseLabel, u.D0_2.n(base, iconSize), increaseTint, composer, 384, 0);
            composer.q(true);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ValueLambda(d, callback, changed, 0);
        }
    }

    /**
     * Same row as weightRow, but the buttons are IconLabel with the texts minus sign and "+", the
     * callbacks are ConstantSetter kinds 16 and 17, and the value text uses 15.
     * drawFloatingToolbar passes the bar's point size as d, and paragraphStyleItem passes the
     * current level.
     */
    public static final void stepper(double d, T2.c_2 callback, W.G_2 composer, int changed) {
        composer.e0(97897857);
        int dirty = changed | (composer.c(d) ? 4 : 2) | (composer.i(callback) ? 32 : 16);
        // unchanged is only the 0 used in the plus button's test below.
        int unchanged = 0;
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
            m0.h_2 verticalAlignment = m0.b_2.I;
            u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            W.m0_2 locals = composer.m();
            m0.n_2 base = m0.n_2.a;
            m0.q_2 rowModifier = m0.a_2.c(composer, base);
            M0.f_2 constructor = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, rowPolicy);
            W.p_2.J(M0.g_2.e, composer, locals);
            Integer integer = hashCode;
            W.p_2.J(M0.g_2.g, composer, integer);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, rowModifier);
            int callbackBits = dirty & 0x70;
            int decreaseChanged = callbackBits == 32 ? 1 : 0;
            Object onDecrease = composer.R();
            W.c_2 empty = W.j_2.a;
            if (decreaseChanged != 0 || onDecrease == empty) {
                onDecrease = new ConstantSetter(callback, 16);
                composer.n0(onDecrease);
            }
            // IconLabel receives 6, which fills its label field. Its own onClick check fills bits
            // 4-6, so there the label always counts as unchanged.
            IconLabel("\u2212", (T2.a_2) onDecrease, composer, 6);
            String valueText = String.valueOf(W2.a_2.b0(d));
            long textColor = v2.e_2.c(colors.h);
            long fontSize = i2.c_2.E(15);
            S.U2_2.b(valueText, u.D0_2.r(base, 26), textColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                    new X0.N_2(0L, 0L, null, b1.e_2.d, 0L, 0, 0L, 16777183), composer, 24624, 0, 131048);
            int increaseChanged = callbackBits == 32 ? 1 : unchanged;
            Object onIncrease = composer.R();
            if (increaseChanged != 0 || onIncrease == empty) {
                onIncrease = new ConstantSetter(callback, 17);
                composer.n0(onIncrease);
            }
            IconLabel("+", (T2.a_2) onIncrease, composer, 6);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ValueLambda(d, callback, changed, 1);
        }
    }


    // ============================================================
    //  NUMBER STEPPER  (+/- buttons with label)
    // ============================================================

    /** Tap + or - buttons to adjust a numeric value. */
    public static final void NumberStepper(
            String label,
            double value,
            double min,
            double max,
            T2.c_2 onValueChanged,
            W.G_2 composer,
            int changed) {
        // label, value and onValueChanged are checked. min (bits 7-9) and max (bits 10-12) get no
        // field check, so those bits come only from changed. 0x2493 includes their low bits 128
        // and 1024: with changed 0 these are missing, 9362 is never matched, and composer.U's
        // second argument is true on every call.
        composer.e0(-489001886);
        int dirty = changed | (composer.g(label) ? 4 : 2) | (composer.c(value) ? 32 : 16)
                | (composer.i(onValueChanged) ? 16384 : 8192);
        if (composer.U(dirty & 1, (dirty & 0x2493) != 9362)) {
            ColorScheme colors = (ColorScheme) composer.k(ThemeColorsKt.LocalColors);
            m0.h_2 verticalAlignment = m0.b_2.I;
            u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.n_2 companion = m0.n_2.a;
            m0.q_2 rowModifier = m0.a_2.c(composer, companion);
            M0.h_2.a.getClass();
            M0.f_2 nodeFactory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, composer, rowPolicy);
            M0.e_2 setLocalMap = M0.g_2.e;
            W.p_2.J(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            M0.e_2 setKeyHash = M0.g_2.g;
            W.p_2.J(setKeyHash, composer, boxedKeyHash);
            M0.d_2 updateKeyHash = M0.g_2.h;
            W.p_2.F(composer, updateKeyHash);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, rowModifier);
            // onSurfaceVariant colours the label; onSurface colours the two signs and the value.
            Color2 secondaryColor = colors.onSurfaceVariant;
            Color2 primaryColor = colors.onSurface;
            long labelColor = ThemeColorsKt.colorValue(secondaryColor);
            // Sizes here go through NoteHelpers.packIntToLong (13, 18, 14), where the v2 scheme
            // methods in this file use i2.c_2.E.
            long labelSize = NoteHelpers.packIntToLong(13);
            S.U2_2.b(label, u.D0_2.r(companion, 74), labelColor, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, dirty & 0xe | 0x6030, 0, 262120);
            float buttonSize = 34;
            m0.q_2 minusSize = u.D0_2.n(companion, buttonSize);
            // These slot values decide whether the cached step actions are rebuilt: 32 means value
            // changed, 16384 means the callback changed. min and max are compared directly, so a
            // change to either alone also rebuilds them.
            int callbackBits = dirty & 0xe000;
            int valueBits = dirty & 0x70;
            int minusInvalid = (valueBits == 32 ? 1 : 0) | (callbackBits == 16384 ? 1 : 0)
                    | (composer.c(min) ? 1 : 0) | (composer.c(max) ? 1 : 0);
            Object minusAction = composer.R();
            W.c_2 empty = W.j_2.a;
            if (minusInvalid != 0 || minusAction == empty) {
                // StepAction captures value, min and max as they were when it was built: kind 0
                // for minus, kind 1 for plus. That is why the test above rebuilds it when the
                // value field reads 32, the callback field reads 16384, or composer.c reports a
                // change for min or max.
                StepAction action = new StepAction(onValueChanged, value, min, max, 0);
                composer.n0(action);
                minusAction = action;
            }
            // Both buttons are built the same way. The minus sign is drawn with the same S.U2_2.b
            // text call as the plus sign, both using 18.
            m0.q_2 minusModifier = o.p_2.l(minusSize, false, null, null, (T2.a_2) minusAction, 15);
            m0.i_2 center = m0.b_2.C;
            K0.S_2 minusPolicy = u.q_2.d(center, false);
            int minusKeyHash = Long.hashCode(composer.T);
            W.m0_2 minusLocalMap = composer.m();
            m0.q_2 minusNodeModifier = m0.a_2.c(composer, minusModifier);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, minusPolicy);
            W.p_2.J(setLocalMap, composer, minusLocalMap);
            app.notes.D_2.m(minusKeyHash, composer, setKeyHash, composer, updateKeyHash);
            W.p_2.J(setModifier, composer, minusNodeModifier);
            S.U2_2.b("\u2212", null, ThemeColorsKt.colorValue(primaryColor), NoteHelpers.packIntToLong(18), null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            composer.q(true);
            String valueText = String.valueOf(W2.a_2.b0(value));
            long valueColor = ThemeColorsKt.colorValue(primaryColor);
            long valueSize = NoteHelpers.packIntToLong(14);
            S.U2_2.b(valueText, u.D0_2.r(companion, 30), valueColor, valueSize, null, null, 0L, null, 0L, 0, false, 0,
                    0, new X0.N_2(0L, 0L, null, b1.e_2.d, 0L, 0, 0L, 16777183), composer, 24624, 0, 131048);
            m0.q_2 plusSize = u.D0_2.n(companion, buttonSize);
            int plusInvalid = (valueBits == 32 ? 1 : 0) | (callbackBits == 16384 ? 1 : 0)
                    | (composer.c(min) ? 1 : 0) | (composer.c(max) ? 1 : 0);
            Object plusAction = composer.R();
            if (plusInvalid != 0 || plusAction == empty) {
                StepAction action = new StepAction(onValueChanged, value, min, max, 1);
                composer.n0(action);
                plusAction = action;
            }
            m0.q_2 plusModifier = o.p_2.l(plusSize, false, null, null, (T2.a_2) plusAction, 15);
            K0.S_2 plusPolicy = u.q_2.d(center, false);
            int plusKeyHash = Long.hashCode(composer.T);
            W.m0_2 plusLocalMap = composer.m();
            m0.q_2 plusNodeModifier = m0.a_2.c(composer, plusModifier);
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, plusPolicy);
            W.p_2.J(setLocalMap, composer, plusLocalMap);
            app.notes.D_2.m(plusKeyHash, composer, setKeyHash, composer, updateKeyHash);
            W.p_2.J(setModifier, composer, plusNodeModifier);
            S.U2_2.b("+", null, ThemeColorsKt.colorValue(primaryColor), NoteHelpers.packIntToLong(18), null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            composer.q(true);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            // StepperRestart receives all five arguments and the original changed.
            restartScope.d = new StepperRestart(label, value, min, max, onValueChanged, changed);
        }
    }

    /** Compact label-only button for toolbar rows. */
    public static final void IconLabel(
            String label,
            T2.a_2 onClick,
            W.G_2 composer,
            int changed) {
        // label gets no check, so its field (bits 1-3) is whatever changed carries. stepper passes
        // 6: with onClick unchanged, dirty is 6 | 16 = 22, which masks by 0x13 to 18, and
        // composer.U's second argument is false.
        composer.e0(1437459798);
        int dirty = changed | (composer.i(onClick) ? 32 : 16);
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            ColorScheme colors = (ColorScheme) composer.k(ThemeColorsKt.LocalColors);
            m0.q_2 sized = u.D0_2.n(m0.n_2.a, 40);
            // S.m1_2(onClick, 12) wraps the click and is rebuilt only when onClick's field reads
            // exactly 32.
            int clickInvalid = (dirty & 0x70) == 32 ? 1 : 0;
            Object clickAction = composer.R();
            if (clickInvalid != 0 || clickAction == W.j_2.a) {
                clickAction = new S.m1_2(onClick, 12);
                composer.n0(clickAction);
            }
            m0.q_2 clickable = o.p_2.l(sized, false, null, null, (T2.a_2) clickAction, 15);
            K0.S_2 boxPolicy = u.q_2.d(m0.b_2.C, false);
            int keyHash = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 nodeModifier = m0.a_2.c(composer, clickable);
            M0.h_2.a.getClass();
            M0.f_2 nodeFactory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, boxPolicy);
            W.p_2.J(M0.g_2.e, composer, localMap);
            Integer boxedKeyHash = keyHash;
            W.p_2.J(M0.g_2.g, composer, boxedKeyHash);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, nodeModifier);
            // The label is drawn in onSurface with 20 from NoteHelpers.packIntToLong.
            S.U2_2.b(label, null, ThemeColorsKt.colorValue(colors.onSurface), NoteHelpers.packIntToLong(20), null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ComposeLambda(changed, 29, label, onClick);
        }
    }

    // ============================================================
    //  TEXT BUTTON
    // ============================================================

    public static final void TextButton(
            T2.e_2 text,
            T2.a_2 onClick,
            m0.q_2 modifier,
            T2.e_2 leadingIcon,
            T2.e_2 trailingIcon,
            boolean enabled,
            Boolean selected,
            u.s0_2 contentPadding,
            W.G_2 composer,
            int changed,
            int defaults) {
        // A menu item button, in which text and onClick are required. defaults bits mark left-out
        // parameters: 4 modifier, 8 leadingIcon, 0x10 trailingIcon, 0x20 enabled, 0x40 selected,
        // 0x80 contentPadding. text gets no check of its own, so its field (bits 1-3) comes only
        // from changed. The item is handed to S.p_2.b with colours chosen from selected.
        composer.e0(187990106);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.i(onClick) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // modifier's field (bits 7-9) gets 0x180 when the parameter is left out. It is checked
        // when the caller left those bits empty, and is otherwise taken from changed as given.
        int modifierDefault = defaults & 4;
        m0.q_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.g(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int leadingDefault = defaults & 8;
        T2.e_2 actualLeading;
        if (leadingDefault != 0) {
            dirty |= 0xc00;
            actualLeading = leadingIcon;
        } else if ((changed & 0xc00) == 0) {
            actualLeading = leadingIcon;
            dirty |= composer.i(leadingIcon) ? 2048 : 1024;
        } else {
            actualLeading = leadingIcon;
        }
        // From trailingIcon on, the caller's field is not consulted: a given parameter is always
        // checked and its result ORed in.
        int trailingDefault = defaults & 0x10;
        int dirtyWithTrailing;
        T2.e_2 actualTrailing;
        if (trailingDefault != 0) {
            dirtyWithTrailing = dirty | 0x6000;
            actualTrailing = trailingIcon;
        } else {
            actualTrailing = trailingIcon;
            dirtyWithTrailing = dirty | (composer.i(trailingIcon) ? 16384 : 8192);
        }
        int enabledDefault = defaults & 0x20;
        int dirtyWithEnabled;
        if (enabledDefault != 0) {
            dirtyWithEnabled = dirtyWithTrailing | 0x30000;
        } else {
            dirtyWithEnabled = dirtyWithTrailing | (composer.h(enabled) ? 131072 : 65536);
        }
        int selectedDefault = defaults & 0x40;
        int dirtyAll;
        Boolean actualSelected;
        if (selectedDefault != 0) {
            dirtyAll = dirtyWithEnabled | 0x180000;
            actualSelected = selected;
        } else {
            actualSelected = selected;
            dirtyAll = dirtyWithEnabled | (composer.g(selected) ? 1048576 : 524288);
        }
        if ((changed & 0xc00000) == 0) {
            // With defaults bit 0x80 set, the && fails before composer.g runs, so a left-out
            // padding yields 4194304, its field's low bit. A given padding yields 8388608 when
            // composer.g returns true, and 4194304 otherwise.
            dirtyAll |= (defaults & 0x80) == 0 && composer.g(contentPadding) ? 8388608 : 4194304;
        }
        u.s0_2 actualPadding;
        // 0x492493 keeps bit 0 and the low bit of all eight fields (2, 16, 128, 1024, 8192, 65536,
        // 524288, 4194304). 4793490 is that without bit 0.
        if (composer.U(dirtyAll & 1, (dirtyAll & 0x492493) != 4793490)) {
            composer.Z();
            m0.q_2 companion = m0.n_2.a;
            T2.e_2 trailing = null;
            // When bit 0 of changed is set and composer.C() is false, the arguments are used as
            // passed, left-out ones included, and only the padding field is cleared if padding was
            // left out. Otherwise every left-out parameter takes its default: modifier m0.n_2.a,
            // both icons and selected null, enabled true, padding S.E0_2.c.
            if ((changed & 1) != 0 && !composer.C()) {
                composer.X();
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff clears bits 22-24, padding's field, so a left-out padding's field
                    // reaches S.p_2.b as 0.
                    dirtyAll &= 0xfe3fffff;
                }
                actualPadding = contentPadding;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = companion;
                }
                if (leadingDefault != 0) {
                    actualLeading = null;
                }
                if (trailingDefault != 0) {
                    actualTrailing = null;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (selectedDefault != 0) {
                    actualSelected = null;
                }
                if ((defaults & 0x80) != 0) {
                    u.u0_2 defaultPadding = S.E0_2.c;
                    dirtyAll &= 0xfe3fffff;
                    actualPadding = defaultPadding;
                } else {
                    actualPadding = contentPadding;
                }
            }
            composer.r();
            W.R0_2 localColorScheme = S.U_2.a;
            S.T_2 materialColors = (S.T_2) composer.k(localColorScheme);
            m0.q_2 sized = u.D0_2.j(actualModifier, 48, 0.0F, 2);
            m0.q_2 selectionSemantics;
            // Only a non-null selected adds the U0.n_2.a semantics modifier; SemanticsFlagApplier
            // is rebuilt when composer.h(isSelected) returns true. The two branches open with
            // different composer.d0 keys.
            if (actualSelected == null) {
                composer.d0(-223504644);
                composer.q(false);
                selectionSemantics = null;
            } else {
                composer.d0(-223504643);
                boolean isSelected = actualSelected;
                boolean selectionChanged = composer.h(isSelected);
                Object semanticsBlock = composer.R();
                if (selectionChanged || semanticsBlock == W.j_2.a) {
                    semanticsBlock = new SemanticsFlagApplier(1, isSelected);
                    composer.n0(semanticsBlock);
                }
                selectionSemantics = U0.n_2.a(companion, false, (T2.c_2) semanticsBlock);
                composer.q(false);
            }
            // With selectionSemantics null, sized is combined with m0.n_2.a instead.
            m0.q_2 itemModifier = sized.c(selectionSemantics != null ? selectionSemantics : companion);
            // Selected items show a checkmark when no trailing icon is given.
            if (actualTrailing == null) {
                // Traces: no trailing icon and selected TRUE gives ActionDispatch.Default. No
                // trailing icon and selected FALSE or null gives null. A given trailing icon is
                // used whatever selected is.
                if (Boolean.TRUE.equals(actualSelected)) {
                    trailing = ActionDispatch.Default;
                }
            } else {
                trailing = actualTrailing;
            }
            float itemPadding = S.E0_2.a;
            long textColor;
            // selected TRUE uses materialColors.a for the text and both icons. Otherwise the text
            // uses q and both icons use s. FALSE and null are treated alike.
            if (Boolean.TRUE.equals(actualSelected)) {
                textColor = materialColors.a;
            } else {
                textColor = materialColors.q;
            }
            long leadingColor;
            if (Boolean.TRUE.equals(actualSelected)) {
                leadingColor = materialColors.a;
            } else {
                leadingColor = materialColors.s;
            }
            long trailingColor;
            if (Boolean.TRUE.equals(actualSelected)) {
                trailingColor = materialColors.a;
            } else {
                trailingColor = materialColors.s;
            }
            long disabledBase = materialColors.q;
            long disabledIconBase = materialColors.q;
            // The disabled colours do not depend on selected: each is t0.t_2.b(0.38F,
            // materialColors.q).
            long disabledText = t0.t_2.b(0.38F, disabledBase);
            long disabledLeading = t0.t_2.b(0.38F, disabledIconBase);
            long disabledTrailing = t0.t_2.b(0.38F, disabledIconBase);
            // defaultColors comes from the same local scheme, read a second time through
            // composer.k.
            S.F0_2 defaultColors = S.E0_2.a((S.T_2) composer.k(localColorScheme));
            // 16L is the unspecified color; fall back to the defaults then.
            long finalText = textColor == 16L ? defaultColors.a : textColor;
            long finalLeading = leadingColor != 16L ? leadingColor : defaultColors.b;
            long finalTrailing = trailingColor != 16L ? trailingColor : defaultColors.c;
            long finalDisabledText = disabledText == 16L ? defaultColors.d : disabledText;
            long finalDisabledLeading = disabledLeading != 16L ? disabledLeading : defaultColors.e;
            long finalDisabledTrailing = disabledTrailing == 16L ? defaultColors.f : disabledTrailing;
            // dirtyAll & 0x1c71c7e keeps the fields of text (0xe), onClick (0x70), leading
            // (0x1c00), enabled (0x70000) and padding (0x1c00000), which occupy the same argument
            // positions in S.p_2.b. modifier's, trailing's and selected's fields are dropped,
            // because those positions now hold itemModifier, the resolved trailing and the colours
            // object.
            S.p_2.b(text, onClick, itemModifier, actualLeading, trailing, enabled,
                    new S.F0_2(finalText, finalLeading, finalTrailing, finalDisabledText, finalDisabledLeading,
                            finalDisabledTrailing),
                    actualPadding, composer, dirtyAll & 0x1c71c7e, 256);
        } else {
            composer.X();
            actualPadding = contentPadding;
        }
        W.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            // S.n_2 receives the resolved modifier, icons, enabled, selected and padding, together
            // with the original changed and defaults.
            restartScope.d = new S.n_2(text, onClick, actualModifier, actualLeading, actualTrailing, enabled,
                    actualSelected, actualPadding, changed, defaults, 2);
        }
    }

    // ============================================================
    //  PALETTE SELECTOR
    // ============================================================

    /** Visual palette selector with preview cards. */
    public static final void PaletteSelector(
            PaperTone paletteId,
            boolean enabled,
            T2.c_2 onSelect,
            W.G_2 composer,
            int changed,
            int defaults) {
        // One card per PaperTone, placed in a row that gets the 8 named gap. Each card shows a
        // preview in that tone's own palette colours, the tone's label and its description.
        // Tapping a card calls onSelect through ClickHandler(23, onSelect, paperTone).
        composer.e0(1332020034);
        // paletteId is checked through its ordinal; null maps to -1, which no ordinal equals.
        int dirtyPalette = changed | (composer.e(paletteId == null ? -1 : paletteId.ordinal()) ? 4 : 2);
        int enabledDefault = defaults & 2;
        int dirtyEnabled;
        if (enabledDefault != 0) {
            dirtyEnabled = dirtyPalette | 0x30;
        } else {
            dirtyEnabled = dirtyPalette | (composer.h(enabled) ? 32 : 16);
        }
        int dirty = dirtyEnabled | (composer.i(onSelect) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            // enabled becomes true when defaults bit 2 marks it as left out, and that resolved
            // value is what N.g_2 stores at the end.
            enabled = enabledDefault != 0 ? true : enabled;
            ColorScheme colors = (ColorScheme) composer.k(ThemeColorsKt.LocalColors);
            m0.n_2 companion = m0.n_2.a;
            m0.q_2 rowModifier = A.d_2.c(u.D0_2.f(companion, 1.0F));
            float gap = 8;
            u.z0_2 rowPolicy = u.y0_2.a(u.k_2.g(gap), m0.b_2.H, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 rowNodeModifier = m0.a_2.c(composer, rowModifier);
            M0.h_2.a.getClass();
            M0.f_2 rowFactory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(rowFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, rowPolicy);
            W.p_2.J(M0.g_2.e, composer, localMap);
            Integer boxedKeyHash = keyHash;
            W.p_2.J(M0.g_2.g, composer, boxedKeyHash);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, rowNodeModifier);
            composer.d0(-167313202);
            M2.b_2 entries = PaperTone.ENTRIES;
            entries.getClass();
            // Cards follow the order of PaperTone.ENTRIES.
            G2.c_2 toneIterator = new G2.c_2(entries);
            while (toneIterator.hasNext()) {
                PaperTone paperTone = (PaperTone) toneIterator.next();
                boolean isSelected;
                // isSelected compares by reference, so with a null paletteId no card is picked.
                if (paletteId == paperTone) {
                    isSelected = true;
                } else {
                    isSelected = false;
                }
                B.d_2 cardShape = B.e_2.a(16);
                // INK takes the "dark" variant of its palette; every other tone takes "light".
                ColorScheme toneColors = NoteHelpers.paletteColors(paperTone,
                        paperTone == PaperTone.INK ? "dark" : "light");
                long previewBackground = ThemeColorsKt.colorValue(toneColors.background);
                long previewInk = ThemeColorsKt.colorValue(toneColors.accent);
                if (!(1.0F > 0.0)) {
                    v.a_2.a("invalid weight; must be greater than zero");
                }
                m0.q_2 clipped = q0.g_2.b(new u.k0_2(1.0F, true), cardShape);
                // The picked card gets borderWidth 2 in the accent colour; the others get 1 in the
                // outline colour.
                float borderWidth = isSelected ? (float) 2 : 1;
                Color2 borderColor;
                if (isSelected) {
                    borderColor = colors.accent;
                } else {
                    borderColor = colors.outline;
                }
                m0.q_2 bordered = o.p_2.i(clipped, borderWidth, ThemeColorsKt.colorValue(borderColor), cardShape);
                long cardColor = ThemeColorsKt.colorValue(colors.card);
                t0.J_2 rectangle = t0.z_2.b;
                m0.q_2 withBackground = o.p_2.g(bordered, cardColor, rectangle);
                U0.i_2 radioRole = new U0.i_2(3);
                // The ClickHandler is rebuilt when onSelect's field (bits 7-9) reads exactly 256
                // or composer.e reports a change for this card's ordinal. Each card asks with its
                // own ordinal.
                boolean callbackChanged = (dirty & 0x380) == 256;
                boolean actionInvalid = composer.e(paperTone.ordinal()) | callbackChanged;
                Object selectAction = composer.R();
                if (actionInvalid || selectAction == W.j_2.a) {
                    selectAction = new ClickHandler(23, onSelect, paperTone);
                    composer.n0(selectAction);
                }
                // A.d_2.b receives isSelected, enabled, the role U0.i_2(3) and the click, so
                // enabled false reaches every card at once.
                m0.q_2 selectable = A.d_2.b(withBackground, isSelected, enabled, radioRole, (T2.a_2) selectAction);
                float padding = 10;
                m0.q_2 cardModifier = u.d_2.z(selectable, padding);
                float spacing = 5;
                u.h_2 columnArrangement = u.k_2.g(spacing);
                m0.g_2 startAlignment = m0.b_2.L;
                u.y_2 columnPolicy = u.w_2.a(columnArrangement, startAlignment, composer, 6);
                int cardKeyHash = Long.hashCode(composer.T);
                W.m0_2 cardLocalMap = composer.m();
                m0.q_2 cardNodeModifier = m0.a_2.c(composer, cardModifier);
                M0.h_2.a.getClass();
                M0.f_2 nodeFactory = M0.g_2.b;
                composer.g0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.q0();
                }
                M0.e_2 setMeasurePolicy = M0.g_2.f;
                W.p_2.J(setMeasurePolicy, composer, columnPolicy);
                M0.e_2 setLocalMap = M0.g_2.e;
                W.p_2.J(setLocalMap, composer, cardLocalMap);
                Integer boxedCardKeyHash = cardKeyHash;
                M0.e_2 setKeyHash = M0.g_2.g;
                W.p_2.J(setKeyHash, composer, boxedCardKeyHash);
                M0.d_2 updateKeyHash = M0.g_2.h;
                W.p_2.F(composer, updateKeyHash);
                M0.e_2 setModifier = M0.g_2.d;
                W.p_2.J(setModifier, composer, cardNodeModifier);
                // Miniature page preview in the palette's own colors.
                m0.q_2 previewModifier = u.d_2.z(o.p_2.g(q0.g_2.b(u.D0_2.h(u.D0_2.f(companion, 1.0F), 64),
                        B.e_2.a(padding)), previewBackground, rectangle), gap);
                K0.S_2 previewPolicy = u.q_2.d(m0.b_2.b, false);
                int previewKeyHash = Long.hashCode(composer.T);
                W.m0_2 previewLocalMap = composer.m();
                m0.q_2 previewNodeModifier = m0.a_2.c(composer, previewModifier);
                composer.g0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.q0();
                }
                W.p_2.J(setMeasurePolicy, composer, previewPolicy);
                W.p_2.J(setLocalMap, composer, previewLocalMap);
                app.notes.D_2.m(previewKeyHash, composer, setKeyHash, composer, updateKeyHash);
                W.p_2.J(setModifier, composer, previewNodeModifier);
                long pageColor = ThemeColorsKt.colorValue(toneColors.surface);
                m0.q_2 pageBase = u.d_2.D(u.D0_2.c, padding, 0.0F, 0.0F, 0.0F, 14);
                PaperTone sand = PaperTone.SAND;
                float pageCorner;
                // SAND gets pageCorner 3 and the 8 gap between preview lines; every other tone
                // gets 6 for both.
                if (paperTone == sand) {
                    pageCorner = 3;
                } else {
                    pageCorner = 6;
                }
                m0.q_2 pageModifier = u.d_2.z(o.p_2.g(pageBase, pageColor, B.e_2.a(pageCorner)), gap);
                u.y_2 pagePolicy = u.w_2.a(u.k_2.g(paperTone == sand ? gap : 6), startAlignment, composer, 0);
                int pageKeyHash = Long.hashCode(composer.T);
                W.m0_2 pageLocalMap = composer.m();
                m0.q_2 pageNodeModifier = m0.a_2.c(composer, pageModifier);
                composer.g0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.q0();
                }
                W.p_2.J(setMeasurePolicy, composer, pagePolicy);
                W.p_2.J(setLocalMap, composer, pageLocalMap);
                app.notes.D_2.m(pageKeyHash, composer, setKeyHash, composer, updateKeyHash);
                W.p_2.J(setModifier, composer, pageNodeModifier);
                m0.q_2 titleLine = u.D0_2.h(u.D0_2.r(companion, 22), 3);
                // The preview lines use the tone's accent at 0.65 for the title line, 0.18 for the
                // two lines after it and 0.15 for the block that follows.
                long titleColor = t0.t_2.b(0.65F, previewInk);
                float lineHeight = 2;
                u.q_2.a(o.p_2.g(titleLine, titleColor, B.e_2.a(lineHeight)), composer, 0);
                u.q_2.a(o.p_2.g(u.D0_2.h(u.D0_2.f(companion, 0.85F), lineHeight), t0.t_2.b(0.18F, previewInk),
                        rectangle), composer, 0);
                u.q_2.a(o.p_2.g(u.D0_2.h(u.D0_2.f(companion, 0.6F), lineHeight), t0.t_2.b(0.18F, previewInk),
                        rectangle), composer, 0);
                composer.q(true);
                u.q_2.a(o.p_2.g(u.D0_2.h(u.D0_2.r(companion, padding), 34), t0.t_2.b(0.15F, previewInk),
                        B.e_2.a(spacing)), composer, 0);
                composer.q(true);
                S.U2_2.b(paperTone.label.concat(isSelected ? " \u2713" : ""), null,
                        ThemeColorsKt.colorValue(colors.onSurface), NoteHelpers.packIntToLong(13), b1.l_2.B, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                S.U2_2.b(paperTone.description, null, ThemeColorsKt.colorValue(colors.onSurfaceVariant),
                        NoteHelpers.packIntToLong(10), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 24576,
                        24576, 245738);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new N.g_2(paletteId, enabled, onSelect, changed, defaults);
        }
    }


    /**
     * The text format toolbar. In order, it holds: checklist, text colour, highlight, font, point
     * size, bold, italic, underline, strikethrough, counter, numbered list, bullet list, paragraph
     * level, table, alignment, indent and outdent, with dividers between groups. State comes from
     * the current span and paragraph, and each action is an EditorActions or EditorEventHandler
     * bound to editor.
     */
    public static final void FormatToolbar(NoteEditor editor, Composer $composer, int $changed) {
        NullChecks.checkParameter("editor", editor);
        $composer.startRestartGroup(-139324129);
        // Only editor has a field (bits 1-3). Mask 3 keeps bit 0 and that field's low bit, so 2
        // means the check returned false and bit 0 is clear.
        int $dirty = $changed | ($composer.changed(editor) ? 4 : 2);
        RecomposeScope scope;
        PageLambda restart;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            // The toolbar is only shown while the text tool is active and no transform is in progress.
            if (editor.currentTool() != Tool.TEXT || editor.getViewTransform() != null) {
                // The early exit still ends the group and installs PageLambda kind 15 before
                // returning, so no row is emitted. The normal end installs kind 16 instead.
                scope = $composer.endRestartGroup();
                if (scope != null) {
                    restart = new PageLambda(editor, $changed, 15);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            ColorScheme colors = (ColorScheme) $composer.consume(ThemeColorsKt.LocalColorScheme);
            editor.getPageIndex();
            editor.getDocIndex();
            CharStyle span = editor.currentSpan();
            Paragraph para = editor.currentParagraph();
            boolean hasTable;
            // hasTable is true when the current paragraph has a non-null table. Its negation z is
            // the enabled value of the checklist, list, indent, counter and paragraph level
            // controls, and the table button needs !hasTable as well.
            if ((para != null ? para.table : null) != null) {
                hasTable = true;
            } else {
                hasTable = false;
            }
            Object it$iv = $composer.rememberedValue();
            EmptySlot empty = ComposerConstants.empty;
            if (it$iv == empty) {
                // dialogOpen starts false. The table button's StateActions(dialogOpen, 3) and the
                // dialog's StateActions(dialogOpen, 13) both capture it, and the dialog is
                // composed after the row only while it reads true.
                it$iv = ComposeUtils.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(it$iv);
            }
            MutableState dialogOpen = (MutableState) it$iv;
            // The row's modifier chain, from the inside out: Sizing.fillMaxWidth with 1.0F,
            // Sizing.height with 48, Background.background with colors.primary over
            // Shapes.rectangle, then Background.horizontalScroll with a scroll state from
            // Background.rememberScrollState.
            Modifier bg = Background.horizontalScroll(Background.background(Sizing.height(Sizing.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 48), ThemeColorsKt.toColor(colors.primary), Shapes.rectangle), Background.rememberScrollState($composer),
                    false);
            RowMeasurePolicy rower = RowLayout.measurePolicy(Arrangements.start, Alignments.centerVertically, $composer, 54);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            LocalMap localMap = $composer.currentLocalMap();
            Modifier modifier = ModifierFactory.materialize($composer, bg);
            ComposeNodeFactory constructor = ComposeNodeFactories.Constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeUtils.initUpdater(ComposeNodeFactories.SetMeasurePolicy, $composer, rower);
            ComposeUtils.initUpdater(ComposeNodeFactories.SetCompositionLocalMap, $composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeUtils.initUpdater(ComposeNodeFactories.SetCompoundKeyHash, $composer, keyHashValue);
            ComposeUtils.updateKeyHash($composer, ComposeNodeFactories.ApplyCompoundKeyHash);
            ComposeUtils.initUpdater(ComposeNodeFactories.SetModifier, $composer, modifier);
            // Each format icon is built on first use from path commands into an ImageVector and
            // stored in a static field of IconCache, StyleIconCache or LayoutIconCache. Later
            // calls find the field non-null and skip the build, and nothing in this file clears
            // those fields.
            ImageVector checkBoxIcon = app.icons.cache.IconCache.checkBox;
            if (checkBoxIcon == null) {
                VectorBuilder builder = new VectorBuilder("Outlined.CheckBox", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush fill = new SolidBrush(Colors.black);
                PathBuilder path = new PathBuilder(3);
                path.moveTo(19.0F, 3.0F);
                path.lineTo(5.0F, 3.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(14.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(14.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(21.0F, 5.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                path.moveTo(19.0F, 19.0F);
                path.lineTo(5.0F, 19.0F);
                path.lineTo(5.0F, 5.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(14.0F);
                path.close();
                path.moveTo(17.99F, 9.0F);
                path.lineToRelative(-1.41F, -1.42F);
                path.lineToRelative(-6.59F, 6.59F);
                path.lineToRelative(-2.58F, -2.57F);
                path.lineToRelative(-1.42F, 1.41F);
                path.lineToRelative(4.0F, 3.99F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 14336);
                checkBoxIcon = builder.build();
                app.icons.cache.IconCache.checkBox = checkBoxIcon;
            }
            String checkListLabel = MathUtils.stringResource(R.string.block_checklist, $composer);
            boolean isCheckList;
            // The checklist toggle is active when the paragraph's list kind is CHECK, and inactive
            // when there is no paragraph.
            if ((para != null ? para.list : null) == ListKind.CHECK) {
                isCheckList = true;
            } else {
                isCheckList = false;
            }
            boolean z = !hasTable;
            int editorDirty = $dirty & 0xe;
            // editorDirty keeps only editor's field. Every EditorActions in this method is rebuilt
            // when that field reads exactly 4; any other value keeps the object built earlier.
            boolean invalid$iv = editorDirty == 4;
            Object it$iv2 = $composer.rememberedValue();
            if (invalid$iv || it$iv2 == empty) {
                it$iv2 = new EditorActions(editor, 21);
                $composer.updateRememberedValue(it$iv2);
            }
            // defaults 0 means selected and enabled are both used as passed, so a table disables
            // this toggle.
            toggleIconButton(checkBoxIcon, checkListLabel, isCheckList, z, (T2.a_2) it$iv2, $composer, 0, 0);
            divider(0, $composer);
            // drawTextColorButton, drawListPanel and drawFontButton receive editorDirty as their
            // changed. Their second arguments are the span's color, highlight and face, and a null
            // there makes each fall back to its own default.
            drawTextColorButton(editor, span.color, $composer, editorDirty);
            drawListPanel(editor, span.highlight, $composer, editorDirty);
            divider(0, $composer);
            drawFontButton(editor, span.face, $composer, editorDirty);
            Double sizePt = span.sizePt;
            // The size falls back to the document flow's fontSize when the span has no sizePt. A
            // span without a size in a flow of 11.0, for example, shows 11.0.
            double pt$iv = sizePt != null ? sizePt.doubleValue() : editor.canvasState.document.flow.fontSize;
            boolean invalid$iv2 = editorDirty == 4;
            Object it$iv3 = $composer.rememberedValue();
            if (invalid$iv2 || it$iv3 == empty) {
                // EditorEventHandler kind 11 is the step callback that weightRow wraps for both of
                // its buttons.
                it$iv3 = new EditorEventHandler(editor, 11);
                $composer.updateRememberedValue(it$iv3);
            }
            // weightRow receives changed 0, so it checks d and the callback itself.
            weightRow(pt$iv, (T2.c_2) it$iv3, $composer, 0);
            divider(0, $composer);
            ImageVector vector$iv2 = app.icons.cache.IconCache.formatBold;
            if (vector$iv2 == null) {
                VectorBuilder builder = new VectorBuilder("Filled.FormatBold", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush fill = new SolidBrush(Colors.black);
                PathBuilder path = new PathBuilder(3);
                path.moveTo(15.6F, 10.79F);
                path.curveToRelative(0.97F, -0.67F, 1.65F, -1.77F, 1.65F, -2.79F);
                path.curveToRelative(0.0F, -2.26F, -1.75F, -4.0F, -4.0F, -4.0F);
                path.lineTo(7.0F, 4.0F);
                path.verticalLineToRelative(14.0F);
                path.horizontalLineToRelative(7.04F);
                path.curveToRelative(2.09F, 0.0F, 3.71F, -1.7F, 3.71F, -3.79F);
                path.curveToRelative(0.0F, -1.52F, -0.86F, -2.82F, -2.15F, -3.42F);
                path.close();
                path.moveTo(10.0F, 6.5F);
                path.horizontalLineToRelative(3.0F);
                path.curveToRelative(0.83F, 0.0F, 1.5F, 0.67F, 1.5F, 1.5F);
                path.reflectiveCurveToRelative(-0.67F, 1.5F, -1.5F, 1.5F);
                path.horizontalLineToRelative(-3.0F);
                path.verticalLineToRelative(-3.0F);
                path.close();
                path.moveTo(13.5F, 15.5F);
                path.lineTo(10.0F, 15.5F);
                path.verticalLineToRelative(-3.0F);
                path.horizontalLineToRelative(3.5F);
                path.curveToRelative(0.83F, 0.0F, 1.5F, 0.67F, 1.5F, 1.5F);
                path.reflectiveCurveToRelative(-0.67F, 1.5F, -1.5F, 1.5F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 14336);
                vector$iv2 = builder.build();
                app.icons.cache.IconCache.formatBold = vector$iv2;
            }
            String res$iv2 = MathUtils.stringResource(R.string.format_bold, $composer);
            boolean z2 = span.bold;
            boolean invalid$iv3 = editorDirty == 4;
            Object it$iv4 = $composer.rememberedValue();
            if (invalid$iv3 || it$iv4 == empty) {
                it$iv4 = new EditorActions(editor, 22);
                $composer.updateRememberedValue(it$iv4);
            }
            // defaults 8 marks enabled as left out, so toggleIconButton replaces the false passed
            // here with true. Bold, italic, underline and strikethrough are always enabled, and
            // each is active when the span's flag is set.
            toggleIconButton(vector$iv2, res$iv2, z2, false, (T2.a_2) it$iv4, $composer, 0, 8);
            ImageVector vector$iv3 = StyleIconCache.formatItalic;
            if (vector$iv3 == null) {
                VectorBuilder builder = new VectorBuilder("Filled.FormatItalic", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush fill = new SolidBrush(Colors.black);
                PathBuilder path = new PathBuilder(3);
                path.moveTo(10.0F, 4.0F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineToRelative(2.21F);
                path.lineToRelative(-3.42F, 8.0F);
                path.horizontalLineTo(6.0F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineToRelative(8.0F);
                path.verticalLineToRelative(-3.0F);
                path.horizontalLineToRelative(-2.21F);
                path.lineToRelative(3.42F, -8.0F);
                path.horizontalLineTo(18.0F);
                path.verticalLineTo(4.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 14336);
                vector$iv3 = builder.build();
                StyleIconCache.formatItalic = vector$iv3;
            }
            String res$iv3 = MathUtils.stringResource(R.string.format_italic, $composer);
            boolean italic = span.italic;
            boolean invalid$iv4 = editorDirty == 4;
            Object it$iv5 = $composer.rememberedValue();
            if (invalid$iv4 || it$iv5 == empty) {
                it$iv5 = new EditorActions(editor, 23);
                $composer.updateRememberedValue(it$iv5);
            }
            toggleIconButton(vector$iv3, res$iv3, italic, false, (T2.a_2) it$iv5, $composer, 0, 8);
            ImageVector vector$iv4 = StyleIconCache.formatUnderlined;
            if (vector$iv4 == null) {
                VectorBuilder builder = new VectorBuilder("Filled.FormatUnderlined", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush fill = new SolidBrush(Colors.black);
                PathBuilder path = new PathBuilder(3);
                path.moveTo(12.0F, 17.0F);
                path.curveToRelative(3.31F, 0.0F, 6.0F, -2.69F, 6.0F, -6.0F);
                path.lineTo(18.0F, 3.0F);
                path.horizontalLineToRelative(-2.5F);
                path.verticalLineToRelative(8.0F);
                path.curveToRelative(0.0F, 1.93F, -1.57F, 3.5F, -3.5F, 3.5F);
                path.reflectiveCurveTo(8.5F, 12.93F, 8.5F, 11.0F);
                path.lineTo(8.5F, 3.0F);
                path.lineTo(6.0F, 3.0F);
                path.verticalLineToRelative(8.0F);
                path.curveToRelative(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                path.close();
                path.moveTo(5.0F, 19.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(-2.0F);
                path.lineTo(5.0F, 19.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 14336);
                vector$iv4 = builder.build();
                StyleIconCache.formatUnderlined = vector$iv4;
            }
            String res$iv4 = MathUtils.stringResource(R.string.format_underline, $composer);
            boolean underline = span.underline;
            boolean invalid$iv5 = editorDirty == 4;
            Object it$iv6 = $composer.rememberedValue();
            if (invalid$iv5 || it$iv6 == empty) {
                it$iv6 = new EditorActions(editor, 13);
                $composer.updateRememberedValue(it$iv6);
            }
            toggleIconButton(vector$iv4, res$iv4, underline, false, (T2.a_2) it$iv6, $composer, 0, 8);
            ImageVector vector$iv5 = app.icons.cache.IconCache.formatStrikethrough;
            if (vector$iv5 == null) {
                VectorBuilder builder = new VectorBuilder("Filled.FormatStrikethrough", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush fill = new SolidBrush(Colors.black);
                PathBuilder path = new PathBuilder(3);
                path.moveTo(10.0F, 19.0F);
                path.horizontalLineToRelative(4.0F);
                path.verticalLineToRelative(-3.0F);
                path.horizontalLineToRelative(-4.0F);
                path.verticalLineToRelative(3.0F);
                path.close();
                path.moveTo(5.0F, 4.0F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineToRelative(5.0F);
                path.verticalLineToRelative(3.0F);
                path.horizontalLineToRelative(4.0F);
                path.verticalLineTo(7.0F);
                path.horizontalLineToRelative(5.0F);
                path.verticalLineTo(4.0F);
                path.horizontalLineTo(5.0F);
                path.close();
                path.moveTo(3.0F, 14.0F);
                path.horizontalLineToRelative(18.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineTo(3.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 14336);
                vector$iv5 = builder.build();
                app.icons.cache.IconCache.formatStrikethrough = vector$iv5;
            }
            String res$iv5 = MathUtils.stringResource(R.string.format_strikethrough, $composer);
            boolean strike = span.strike;
            boolean invalid$iv6 = editorDirty == 4;
            Object it$iv7 = $composer.rememberedValue();
            if (invalid$iv6 || it$iv7 == empty) {
                it$iv7 = new EditorActions(editor, 14);
                $composer.updateRememberedValue(it$iv7);
            }
            toggleIconButton(vector$iv5, res$iv5, strike, false, (T2.a_2) it$iv7, $composer, 0, 8);
            divider(0, $composer);
            // drawCounterLabel receives the paragraph's indent (0 without a paragraph) as count
            // and z as notify.
            drawCounterLabel(editor, para != null ? para.indent : 0, z, $composer, editorDirty);
            ImageVector numberedIcon = LayoutIconCache.formatListNumbered;
            if (numberedIcon == null) {
                VectorBuilder builder = new VectorBuilder("Filled.FormatListNumbered", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush fill = new SolidBrush(Colors.black);
                PathBuilder path = new PathBuilder(3);
                path.moveTo(2.0F, 17.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(0.5F);
                path.lineTo(3.0F, 17.5F);
                path.verticalLineToRelative(1.0F);
                path.horizontalLineToRelative(1.0F);
                path.verticalLineToRelative(0.5F);
                path.lineTo(2.0F, 19.0F);
                path.verticalLineToRelative(1.0F);
                path.horizontalLineToRelative(3.0F);
                path.verticalLineToRelative(-4.0F);
                path.lineTo(2.0F, 16.0F);
                path.verticalLineToRelative(1.0F);
                path.close();
                path.moveTo(3.0F, 8.0F);
                path.horizontalLineToRelative(1.0F);
                path.lineTo(4.0F, 4.0F);
                path.lineTo(2.0F, 4.0F);
                path.verticalLineToRelative(1.0F);
                path.horizontalLineToRelative(1.0F);
                path.verticalLineToRelative(3.0F);
                path.close();
                path.moveTo(2.0F, 11.0F);
                path.horizontalLineToRelative(1.8F);
                path.lineTo(2.0F, 13.1F);
                path.verticalLineToRelative(0.9F);
                path.horizontalLineToRelative(3.0F);
                path.verticalLineToRelative(-1.0F);
                path.lineTo(3.2F, 13.0F);
                path.lineTo(5.0F, 10.9F);
                path.lineTo(5.0F, 10.0F);
                PathHelpers.lineToVerticalClose(path, 2.0F, 10.0F, 1.0F);
                path.moveTo(7.0F, 5.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(14.0F);
                path.lineTo(21.0F, 5.0F);
                path.lineTo(7.0F, 5.0F);
                path.close();
                path.moveTo(7.0F, 19.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(-2.0F);
                PathHelpers.lineToVerticalClose(path, 7.0F, 17.0F, 2.0F);
                path.moveTo(7.0F, 13.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(-2.0F);
                PathHelpers.lineToVerticalClose(path, 7.0F, 11.0F, 2.0F);
                VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 14336);
                numberedIcon = builder.build();
                LayoutIconCache.formatListNumbered = numberedIcon;
            }
            String numberedLabel = MathUtils.stringResource(R.string.block_numbered_list, $composer);
            // ORDERED makes the numbered toggle active and BULLET the bullet toggle. Any other
            // list kind, or no paragraph, leaves both inactive.
            boolean isNumbered = (para != null ? para.list : null) == ListKind.ORDERED;
            boolean invalid$iv7 = editorDirty == 4;
            Object it$iv8 = $composer.rememberedValue();
            if (invalid$iv7 || it$iv8 == empty) {
                it$iv8 = new EditorActions(editor, 15);
                $composer.updateRememberedValue(it$iv8);
            }
            toggleIconButton(numberedIcon, numberedLabel, isNumbered, z, (T2.a_2) it$iv8, $composer, 0, 0);
            ImageVector bulletIcon = StyleIconCache.formatListBulleted;
            if (bulletIcon == null) {
                VectorBuilder builder = new VectorBuilder("AutoMirrored.Filled.FormatListBulleted", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        true, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush fill = new SolidBrush(Colors.black);
                PathBuilder path = new PathBuilder(3);
                path.moveTo(4.0F, 10.5F);
                path.curveToRelative(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
                path.reflectiveCurveToRelative(0.67F, 1.5F, 1.5F, 1.5F);
                path.reflectiveCurveToRelative(1.5F, -0.67F, 1.5F, -1.5F);
                path.reflectiveCurveToRelative(-0.67F, -1.5F, -1.5F, -1.5F);
                path.close();
                path.moveTo(4.0F, 4.5F);
                path.curveToRelative(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
                path.reflectiveCurveTo(3.17F, 7.5F, 4.0F, 7.5F);
                path.reflectiveCurveTo(5.5F, 6.83F, 5.5F, 6.0F);
                path.reflectiveCurveTo(4.83F, 4.5F, 4.0F, 4.5F);
                path.close();
                path.moveTo(4.0F, 16.5F);
                path.curveToRelative(-0.83F, 0.0F, -1.5F, 0.68F, -1.5F, 1.5F);
                path.reflectiveCurveToRelative(0.68F, 1.5F, 1.5F, 1.5F);
                path.reflectiveCurveToRelative(1.5F, -0.68F, 1.5F, -1.5F);
                path.reflectiveCurveToRelative(-0.67F, -1.5F, -1.5F, -1.5F);
                path.close();
                path.moveTo(7.0F, 19.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(-2.0F);
                PathHelpers.lineToVerticalClose(path, 7.0F, 17.0F, 2.0F);
                path.moveTo(7.0F, 13.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(-2.0F);
                PathHelpers.lineToVerticalClose(path, 7.0F, 11.0F, 2.0F);
                path.moveTo(7.0F, 5.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(14.0F);
                path.lineTo(21.0F, 5.0F);
                path.lineTo(7.0F, 5.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 14336);
                bulletIcon = builder.build();
                StyleIconCache.formatListBulleted = bulletIcon;
            }
            String bulletLabel = MathUtils.stringResource(R.string.block_bullet_list, $composer);
            boolean isBullet = (para != null ? para.list : null) == ListKind.BULLET;
            boolean invalid$iv8 = editorDirty == 4;
            Object it$iv9 = $composer.rememberedValue();
            if (invalid$iv8 || it$iv9 == empty) {
                it$iv9 = new EditorActions(editor, 16);
                $composer.updateRememberedValue(it$iv9);
            }
            toggleIconButton(bulletIcon, bulletLabel, isBullet, z, (T2.a_2) it$iv9, $composer, 0, 0);
            paragraphStyleItem(editor, para != null ? para.spacing : null, z, $composer, editorDirty);
            // The table icon comes from IconUtils.dialogIcon() rather than a cached path build.
            ImageVector dialogIcon = IconUtils.dialogIcon();
            String dialogLabel = MathUtils.stringResource(R.string.block_table, $composer);
            // The table button is enabled only when editor.dialogAvailable holds true and the
            // paragraph has no table. Its action is remembered without a key because it captures
            // only dialogOpen.
            boolean dialogEnabled = (Boolean) editor.dialogAvailable.getValue() && !hasTable;
            Object it$iv10 = $composer.rememberedValue();
            if (it$iv10 == empty) {
                it$iv10 = new StateActions(dialogOpen, 3);
                $composer.updateRememberedValue(it$iv10);
            }
            // changed 24576 = 0x6000 fills the action field, so toggleIconButton skips its own
            // check for action. defaults 4 forces selected to false.
            toggleIconButton(dialogIcon, dialogLabel, false, dialogEnabled, (T2.a_2) it$iv10, $composer, 24576, 4);
            divider(0, $composer);
            ParaAlign align;
            // A missing paragraph or alignment counts as LEFT. The switch picks the matching icon
            // and builds it on first use; any other value throws NoBranchException.
            if (para == null || (align = para.align) == null) {
                align = ParaAlign.LEFT;
            }
            ImageVector alignIcon;
            switch (align) {
                case LEFT:
                    {
                        alignIcon = StyleIconCache.formatAlignLeft;
                        if (alignIcon != null) {
                            break;
                        }
                        VectorBuilder builder = new VectorBuilder("Filled.FormatAlignLeft", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidBrush fill = new SolidBrush(Colors.black);
                        PathBuilder path = new PathBuilder(3);
                        path.moveTo(15.0F, 15.0F);
                        path.lineTo(3.0F, 15.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(12.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.close();
                        path.moveTo(15.0F, 7.0F);
                        path.lineTo(3.0F, 7.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(12.0F);
                        path.lineTo(15.0F, 7.0F);
                        path.close();
                        path.moveTo(3.0F, 13.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.lineTo(3.0F, 11.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(3.0F, 21.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.lineTo(3.0F, 19.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(3.0F, 3.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.lineTo(21.0F, 3.0F);
                        path.lineTo(3.0F, 3.0F);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 14336);
                        alignIcon = builder.build();
                        StyleIconCache.formatAlignLeft = alignIcon;
                        break;
                    }
                case CENTER:
                    {
                        alignIcon = LayoutIconCache.formatAlignCenter;
                        if (alignIcon != null) {
                            break;
                        }
                        VectorBuilder builder = new VectorBuilder("Filled.FormatAlignCenter", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidBrush fill = new SolidBrush(Colors.black);
                        PathBuilder path = new PathBuilder(3);
                        path.moveTo(7.0F, 15.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(10.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.lineTo(7.0F, 15.0F);
                        path.close();
                        path.moveTo(3.0F, 21.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.lineTo(3.0F, 19.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(3.0F, 13.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.lineTo(3.0F, 11.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(7.0F, 7.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(10.0F);
                        path.lineTo(17.0F, 7.0F);
                        path.lineTo(7.0F, 7.0F);
                        path.close();
                        path.moveTo(3.0F, 3.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.lineTo(21.0F, 3.0F);
                        path.lineTo(3.0F, 3.0F);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 14336);
                        alignIcon = builder.build();
                        LayoutIconCache.formatAlignCenter = alignIcon;
                        break;
                    }
                case RIGHT:
                    {
                        alignIcon = LayoutIconCache.formatAlignRight;
                        if (alignIcon != null) {
                            break;
                        }
                        VectorBuilder builder = new VectorBuilder("Filled.FormatAlignRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidBrush fill = new SolidBrush(Colors.black);
                        PathBuilder path = new PathBuilder(3);
                        path.moveTo(3.0F, 21.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.verticalLineToRelative(-2.0F);
                        PathHelpers.lineToVerticalClose(path, 3.0F, 19.0F, 2.0F);
                        path.moveTo(9.0F, 17.0F);
                        path.horizontalLineToRelative(12.0F);
                        path.verticalLineToRelative(-2.0F);
                        PathHelpers.lineToVerticalClose(path, 9.0F, 15.0F, 2.0F);
                        path.moveTo(3.0F, 13.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.verticalLineToRelative(-2.0F);
                        PathHelpers.lineToVerticalClose(path, 3.0F, 11.0F, 2.0F);
                        path.moveTo(9.0F, 9.0F);
                        path.horizontalLineToRelative(12.0F);
                        path.lineTo(21.0F, 7.0F);
                        PathHelpers.lineToVerticalClose(path, 9.0F, 7.0F, 2.0F);
                        path.moveTo(3.0F, 3.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.lineTo(21.0F, 3.0F);
                        path.lineTo(3.0F, 3.0F);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 14336);
                        alignIcon = builder.build();
                        LayoutIconCache.formatAlignRight = alignIcon;
                        break;
                    }
                case JUSTIFY:
                    {
                        alignIcon = app.icons.cache.IconCache.formatAlignJustify;
                        if (alignIcon != null) {
                            break;
                        }
                        VectorBuilder builder = new VectorBuilder("Filled.FormatAlignJustify", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidBrush fill = new SolidBrush(Colors.black);
                        PathBuilder path = new PathBuilder(3);
                        path.moveTo(3.0F, 21.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.verticalLineToRelative(-2.0F);
                        PathHelpers.lineToVerticalClose(path, 3.0F, 19.0F, 2.0F);
                        path.moveTo(3.0F, 17.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.verticalLineToRelative(-2.0F);
                        PathHelpers.lineToVerticalClose(path, 3.0F, 15.0F, 2.0F);
                        path.moveTo(3.0F, 13.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.verticalLineToRelative(-2.0F);
                        PathHelpers.lineToVerticalClose(path, 3.0F, 11.0F, 2.0F);
                        path.moveTo(3.0F, 9.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.lineTo(21.0F, 7.0F);
                        PathHelpers.lineToVerticalClose(path, 3.0F, 7.0F, 2.0F);
                        path.moveTo(3.0F, 3.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.lineTo(21.0F, 3.0F);
                        path.lineTo(3.0F, 3.0F);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 14336);
                        alignIcon = builder.build();
                        app.icons.cache.IconCache.formatAlignJustify = alignIcon;
                        break;
                    }
                default:
                    throw new NoBranchException(0);
            }
            String alignLabel = MathUtils.stringResource(R.string.format_align, $composer);
            // The alignment toggle is active for CENTER, RIGHT and JUSTIFY, and inactive for LEFT
            // or when there is no paragraph. EditorActions kind 17 is its action.
            boolean alignActive = para != null && align != ParaAlign.LEFT;
            boolean invalid$iv9 = editorDirty == 4;
            Object it$iv11 = $composer.rememberedValue();
            if (invalid$iv9 || it$iv11 == empty) {
                it$iv11 = new EditorActions(editor, 17);
                $composer.updateRememberedValue(it$iv11);
            }
            toggleIconButton(alignIcon, alignLabel, alignActive, false, (T2.a_2) it$iv11, $composer, 0, 8);
            ImageVector indentIcon = app.icons.cache.IconCache.formatIndentIncrease;
            if (indentIcon == null) {
                VectorBuilder builder = new VectorBuilder("AutoMirrored.Filled.FormatIndentIncrease", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        true, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush fill = new SolidBrush(Colors.black);
                PathBuilder path = new PathBuilder(3);
                path.moveTo(3.0F, 21.0F);
                path.horizontalLineToRelative(18.0F);
                path.verticalLineToRelative(-2.0F);
                PathHelpers.lineToVerticalClose(path, 3.0F, 19.0F, 2.0F);
                path.moveTo(3.0F, 8.0F);
                path.verticalLineToRelative(8.0F);
                path.lineToRelative(4.0F, -4.0F);
                path.lineToRelative(-4.0F, -4.0F);
                path.close();
                path.moveTo(11.0F, 17.0F);
                path.horizontalLineToRelative(10.0F);
                path.verticalLineToRelative(-2.0F);
                PathHelpers.lineToVerticalClose(path, 11.0F, 15.0F, 2.0F);
                path.moveTo(3.0F, 3.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(18.0F);
                path.lineTo(21.0F, 3.0F);
                path.lineTo(3.0F, 3.0F);
                path.close();
                path.moveTo(11.0F, 9.0F);
                path.horizontalLineToRelative(10.0F);
                path.lineTo(21.0F, 7.0F);
                PathHelpers.lineToVerticalClose(path, 11.0F, 7.0F, 2.0F);
                path.moveTo(11.0F, 13.0F);
                path.horizontalLineToRelative(10.0F);
                path.verticalLineToRelative(-2.0F);
                PathHelpers.lineToVerticalClose(path, 11.0F, 11.0F, 2.0F);
                VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 14336);
                indentIcon = builder.build();
                app.icons.cache.IconCache.formatIndentIncrease = indentIcon;
            }
            String indentLabel = MathUtils.stringResource(R.string.format_indent_increase, $composer);
            boolean invalid$iv10 = editorDirty == 4;
            Object it$iv12 = $composer.rememberedValue();
            if (invalid$iv10 || it$iv12 == empty) {
                it$iv12 = new EditorActions(editor, 19);
                $composer.updateRememberedValue(it$iv12);
            }
            // Indent is never shown active (defaults 4 forces selected false) and is enabled by z
            // alone.
            toggleIconButton(indentIcon, indentLabel, false, z, (T2.a_2) it$iv12, $composer, 0, 4);
            ImageVector outdentIcon = LayoutIconCache.formatIndentDecrease;
            if (outdentIcon == null) {
                VectorBuilder builder = new VectorBuilder("AutoMirrored.Filled.FormatIndentDecrease", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        true, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush fill = new SolidBrush(Colors.black);
                PathBuilder path = new PathBuilder(3);
                path.moveTo(11.0F, 17.0F);
                path.horizontalLineToRelative(10.0F);
                path.verticalLineToRelative(-2.0F);
                PathHelpers.lineToVerticalClose(path, 11.0F, 15.0F, 2.0F);
                path.moveTo(3.0F, 12.0F);
                path.lineToRelative(4.0F, 4.0F);
                path.lineTo(7.0F, 8.0F);
                path.lineToRelative(-4.0F, 4.0F);
                path.close();
                path.moveTo(3.0F, 21.0F);
                path.horizontalLineToRelative(18.0F);
                path.verticalLineToRelative(-2.0F);
                PathHelpers.lineToVerticalClose(path, 3.0F, 19.0F, 2.0F);
                path.moveTo(3.0F, 3.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(18.0F);
                path.lineTo(21.0F, 3.0F);
                path.lineTo(3.0F, 3.0F);
                path.close();
                path.moveTo(11.0F, 9.0F);
                path.horizontalLineToRelative(10.0F);
                path.lineTo(21.0F, 7.0F);
                PathHelpers.lineToVerticalClose(path, 11.0F, 7.0F, 2.0F);
                path.moveTo(11.0F, 13.0F);
                path.horizontalLineToRelative(10.0F);
                path.verticalLineToRelative(-2.0F);
                PathHelpers.lineToVerticalClose(path, 11.0F, 11.0F, 2.0F);
                VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 14336);
                outdentIcon = builder.build();
                LayoutIconCache.formatIndentDecrease = outdentIcon;
            }
            String outdentLabel = MathUtils.stringResource(R.string.format_indent_decrease, $composer);
            // Outdent is enabled only for a paragraph whose indent is above 0: indent 0 or no
            // paragraph disables it, and indent 2 enables it. A table does not affect it.
            boolean canOutdent = (para != null ? para.indent : 0) > 0;
            boolean invalid$iv11 = editorDirty == 4;
            Object it$iv13 = $composer.rememberedValue();
            if (invalid$iv11 || it$iv13 == empty) {
                it$iv13 = new EditorActions(editor, 20);
                $composer.updateRememberedValue(it$iv13);
            }
            toggleIconButton(outdentIcon, outdentLabel, false, canOutdent, (T2.a_2) it$iv13, $composer, 0, 4);
            // $composer.end(true) is the partner of startReusableNode for the row, so the dialog
            // below is placed as the row's sibling.
            $composer.end(true);
            // The two branches start startReplaceGroup with different keys and share the
            // end(false) below.
            if ((Boolean) dialogOpen.getValue()) {
                $composer.startReplaceGroup(-746401840);
                Object it$iv14 = $composer.rememberedValue();
                if (it$iv14 == empty) {
                    it$iv14 = new StateActions(dialogOpen, 13);
                    $composer.updateRememberedValue(it$iv14);
                }
                // The dialog receives editor's field plus 0x1b0 = 0x180 | 0x30, which fills the
                // fields of its second and third arguments: the null and the remembered dismiss
                // action.
                TableUiKt.TableEditorDialog(editor, null, (T2.a_2) it$iv14, $composer, editorDirty | 0x1b0);
            } else {
                $composer.startReplaceGroup(-1670874589);
            }
            $composer.end(false);
        } else {
            $composer.skipToGroupEnd();
        }
        scope = $composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new PageLambda(editor, $changed, 16);
        scope.updateBlock = restart;
    }


    /**
     * A small bar placed next to the TextBar held by editor.scaleStore. It holds the font face, a
     * divider and a point-size stepper, plus a delete box while editing. measuredWidth is filled
     * by StateUpdater(measuredWidth, 29), which K0.x_2.o attaches; until it holds a Float, the
     * default width drives the centring.
     */
    public static final void drawFloatingToolbar(NoteEditor editor, W.G_2 composer, int changed) {
        composer.e0(90248821);
        int dirty = (composer.g(editor) ? 4 : 2) | changed;
        W.r0_2 scope;
        EditorRestartLambda restart;
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            // The bar's editing flag decides the default width, the extra lift and whether the
            // delete box is shown.
            TextBar bar = (TextBar) editor.scaleStore.getValue();
            // Without a TextBar, the method ends like the skip path but installs
            // EditorRestartLambda kind 17 instead of 18, and emits nothing.
            if (bar == null) {
                scope = composer.u();
                if (scope != null) {
                    restart = new EditorRestartLambda(editor, changed, 17);
                    scope.d = restart;
                    return;
                }
                return;
            }
            boolean editing = bar.editing;
            AppColors colors = (AppColors) composer.k(AppTheme.localColors);
            j1.d_2 density = (j1.d_2) composer.k(N0.q0_2.h);
            Object widthSlot = composer.R();
            W.c_2 empty = W.j_2.a;
            if (widthSlot == empty) {
                widthSlot = W.p_2.y(null);
                composer.n0(widthSlot);
            }
            W.Z_2 measuredWidth = (W.Z_2) widthSlot;
            // The default width is 240 while editing and 196 otherwise; barHeight is 44. Both go
            // through density.t before the position math.
            float defaultWidth = editing ? 240 : 196;
            float barHeight = 44;
            float barHeightPx = density.t(barHeight);
            Float measured = (Float) measuredWidth.getValue();
            float widthPx = measured != null ? measured.floatValue() : density.t(defaultWidth);
            float gap = 8;
            float gapPx = density.t(gap);
            // When not editing, extraLiftPx adds density.t(56) to the distance from the rect, in
            // whichever direction the bar is placed.
            float extraLiftPx = !editing ? density.t(56) : 0.0F;
            float edgePx = density.t(gap);
            Rect2 rect = bar.rect;
            double left = rect.left;
            // Center the bar over the target, but keep it off the left edge.
            float centeredX = (float) ((rect.right() + left) / 2.0) - widthPx / 2.0F;
            // Worked example with widthPx 196 and edgePx 8: a rect from left 20 to right 120 has
            // centre 70, giving centeredX 70 - 98 = -28, which is below 8, so x becomes 8. A rect
            // from 300 to 500 gives 400 - 98 = 302. x is bounded only on the left.
            float x = centeredX < edgePx ? edgePx : centeredX;
            // Prefer placing the bar above the target; fall back to below it.
            float aboveY = (float) rect.top - barHeightPx - gapPx - extraLiftPx;
            // Example with barHeightPx 44, gapPx 8 and extraLiftPx 56: a top of 200 gives aboveY
            // 92, so the bar goes above. A top of 100 gives -8 and a top of 108 gives 0, which is
            // not > 0, so both place it at bottom + 64. The negated test also sends NaN below.
            float y = !(aboveY > 0.0F) ? (float) rect.bottom() + gapPx + extraLiftPx : aboveY;
            // x and y pass through density.B0 before u.d_2.v places the bar.
            float xDp = density.B0(x);
            float yDp = density.B0(y);
            m0.n_2 base = m0.n_2.a;
            m0.q_2 positioned = u.D0_2.h(u.d_2.v(base, xDp, yDp), barHeight);
            Object sizeCallback = composer.R();
            if (sizeCallback == empty) {
                sizeCallback = new StateUpdater(measuredWidth, 29);
                composer.n0(sizeCallback);
            }
            m0.q_2 measuring = K0.x_2.o(positioned, (T2.c_2) sizeCallback);
            float corner = 10;
            m0.q_2 clipped = q0.g_2.b(measuring, B.e_2.a(corner));
            Color2 surface = colors.surface;
            Color2 outline = colors.outline;
            long surfaceColor = AppTheme.colorOf(surface);
            t0.J_2 shape = t0.z_2.b;
            m0.q_2 filled = o.p_2.g(clipped, surfaceColor, shape);
            float stroke = 1;
            m0.q_2 barModifier = o.p_2.i(filled, stroke, AppTheme.colorOf(outline), B.e_2.a(corner));
            m0.h_2 verticalAlignment = m0.b_2.I;
            u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            W.m0_2 locals = composer.m();
            m0.q_2 materialized = m0.a_2.c(composer, barModifier);
            M0.f_2 nodeConstructor = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.q0();
            }
            M0.e_2 setPolicy = M0.g_2.f;
            W.p_2.J(setPolicy, composer, rowPolicy);
            M0.e_2 setLocals = M0.g_2.e;
            W.p_2.J(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            M0.e_2 setKeyHash = M0.g_2.g;
            W.p_2.J(setKeyHash, composer, boxedKeyHash);
            M0.d_2 applyKeyHash = M0.g_2.h;
            W.p_2.F(composer, applyKeyHash);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, materialized);
            FontFace face = bar.face;
            int editorBits = dirty & 0xe;
            int editorChanged = editorBits == 4 ? 1 : 0;
            Object faceCallback = composer.R();
            if (editorChanged != 0 || faceCallback == empty) {
                faceCallback = new EditorEventHandler(editor, 12);
                composer.n0(faceCallback);
            }
            // renderSummary receives the bar's face and EditorEventHandler kind 12 as onSelect,
            // rebuilt when editor's field reads 4. changed 0 lets it check both of these itself.
            renderSummary(face, (T2.c_2) faceCallback, composer, 0);
            u.q_2.a(o.p_2.g(u.d_2.B(u.D0_2.c(u.D0_2.r(base, stroke), 1.0F), 0.0F, gap, 1), AppTheme.colorOf(outline), shape), composer, 0);
            double pointSize = bar.pointSize;
            // LambdaDispatch(3, editor, bar) captures the bar itself, so it is rebuilt when
            // composer.g(bar) reports a change as well as when editor's field reads 4.
            boolean sizeInputsChanged = editorBits == 4 | composer.g(bar);
            Object sizeChangeCallback = composer.R();
            if (sizeInputsChanged || sizeChangeCallback == empty) {
                sizeChangeCallback = new LambdaDispatch(3, editor, bar);
                composer.n0(sizeChangeCallback);
            }
            // stepper also receives changed 0 and checks pointSize and the callback on its own.
            stepper(pointSize, (T2.c_2) sizeChangeCallback, composer, 0);
            // Only an editing bar gets the second divider and the delete box. Its EditorActions
            // kind 24 is rebuilt under the same editor rule as the face callback.
            if (editing) {
                composer.d0(-1801387886);
                u.q_2.a(o.p_2.g(u.d_2.B(u.D0_2.c(u.D0_2.r(base, stroke), 1.0F), 0.0F, gap, 1), AppTheme.colorOf(outline), shape), composer, 0);
                m0.q_2 deleteArea = u.D0_2.n(base, barHeight);
                int deleteChanged = editorBits == 4 ? 1 : 0;
                Object deleteAction = composer.R();
                if (deleteChanged != 0 || deleteAction == empty) {
                    deleteAction = new EditorActions(editor, 24);
                    composer.n0(deleteAction);
                }
                m0.q_2 clickableArea = o.p_2.l(deleteArea, false, null, null, (T2.a_2) deleteAction, 15);
                K0.S_2 boxPolicy = u.q_2.d(m0.b_2.C, false);
                int deleteKeyHash = Long.hashCode(composer.T);
                W.m0_2 deleteLocals = composer.m();
                m0.q_2 deleteMaterialized = m0.a_2.c(composer, clickableArea);
                composer.g0();
                if (composer.S) {
                    composer.l(nodeConstructor);
                } else {
                    composer.q0();
                }
                W.p_2.J(setPolicy, composer, boxPolicy);
                W.p_2.J(setLocals, composer, deleteLocals);
                app.notes.D_2.m(deleteKeyHash, composer, setKeyHash, composer, applyKeyHash);
                W.p_2.J(setModifier, composer, deleteMaterialized);
                z0.f_2 deleteIcon = EditorIcons.delete;
                String deleteLabel = Q.c_2.Y(R.string.table_insert, composer);
                long iconColor = AppTheme.colorOf(colors.iconTint);
                S.u0_2.b(deleteIcon, deleteLabel, u.D0_2.n(base, 22), iconColor, composer, 384, 0);
                composer.q(true);
            } else {
                composer.d0(-1805628407);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.X();
        }
        scope = composer.u();
        if (scope == null) {
            return;
        }
        restart = new EditorRestartLambda(editor, changed, 18);
        scope.d = restart;
    }

    /**
     * Shows the text flow settings through ActionDispatch.Menu with true as its first argument.
     * flowDraft starts as a FlowDefaults built from the document's flow. flowModified starts as
     * whether that value differs from editor.columnGapStore's. ComposableContentLambda kind 10
     * receives the colours, the editor and both holders, and updateTextFlow takes the same two
     * holders.
     */
    public static final void showTextFlowDialog(NoteEditor editor, T2.a_2 onDismiss, W.G_2 composer, int changed) {
        PageLayout canvas = editor.canvasState;
        composer.e0(1431402643);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(editor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onDismiss is checked only when the caller left its field (bits 4-6) empty.
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composer.i(onDismiss) ? 32 : 16) : dirty;
        if (composer.U(dirty2 & 1, (dirty2 & 0x13) != 18)) {
            AppColors colors = (AppColors) composer.k(AppTheme.localColors);
            Object draftSlot = composer.R();
            W.c_2 empty = W.j_2.a;
            if (draftSlot == empty) {
                TextDocument flow = canvas.document.flow;
                // FlowDefaults is built from five values of the flow: defaultFont, fallbackFont,
                // fontSize, color and margins. updateTextFlow compares against the same five.
                draftSlot = W.p_2.y(new FlowDefaults(flow.defaultFont, flow.fallbackFont, flow.fontSize, flow.color, flow.margins));
                composer.n0(draftSlot);
            }
            W.Z_2 flowDraft = (W.Z_2) draftSlot;
            Object modifiedSlot = composer.R();
            if (modifiedSlot == empty) {
                TextDocument flow = canvas.document.flow;
                modifiedSlot = E0.a_2.g(!new FlowDefaults(flow.defaultFont, flow.fallbackFont, flow.fontSize, flow.color, flow.margins)
                        .equals((FlowDefaults) editor.columnGapStore.getValue()), composer);
            }
            W.Z_2 flowModified = (W.Z_2) modifiedSlot;
            ActionDispatch.Menu(true, onDismiss, null, null,
                    g0.j_2.d(1121936954, new ComposableContentLambda(colors, editor, flowDraft, flowModified, 10), composer),
                    composer, dirty2 & 0x70 | 0x6006, 12);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DialogRestartLambda(changed, 9, onDismiss, editor);
        }
    }

    /**
     * Applies one edit from the text flow dialog. The draft takes next as given. The document
     * receives a copy whose sizePt goes through Q.c_2.m with 6.0 and 96.0 and whose margins each
     * go through it with 0.0 and 80.0, and only when that copy differs from the flow's current
     * values. flowModified turns TRUE when next differs from editor.columnGapStore's value and is
     * never set back to false here.
     */
    public static final void updateTextFlow(NoteEditor editor, W.Z_2 flowDraft, W.Z_2 flowModified, FlowDefaults next) {
        flowDraft.setValue(next);
        FlowMargins margins;
        // Keep the gap within 6..96 and every margin within 0..80.
        FlowDefaults normalized = FlowDefaults.copy(next, null, null, Q.c_2.m(next.sizePt, 6.0, 96.0), null,
                new FlowMargins(Q.c_2.m((margins = next.margins).left, 0.0, 80.0), Q.c_2.m(margins.top, 0.0, 80.0),
                Q.c_2.m(margins.right, 0.0, 80.0), Q.c_2.m(margins.bottom, 0.0, 80.0)), 11);
        PageLayout canvas = editor.canvasState;
        TextDocument flow = canvas.document.flow;
        // When the copy equals the flow's current values, nothing is written and dirty is left
        // untouched, so repeating an identical edit costs nothing.
        if (!normalized.equals(new FlowDefaults(flow.defaultFont, flow.fallbackFont, flow.fontSize, flow.color, flow.margins))) {
            // The order matters: the values are applied to the flow before the document is marked
            // dirty and the layout is invalidated, so that work sees the new values. Selection
            // mode is left before the UI state and the view are refreshed.
            normalized.applyTo(canvas.document.flow);
            canvas.document.dirty = true;
            editor.invalidateLayout(true);
            TextEditor textEditor = editor.textEditor;
            if (textEditor.selectionMode) {
                textEditor.exitSelection();
            }
            editor.refreshUiState();
            editor.invalidateView();
        }
        // This check uses next as given, not the copy built from it.
        if (!next.equals((FlowDefaults) editor.columnGapStore.getValue())) {
            flowModified.setValue(Boolean.TRUE);
        }
    }

    /**
     * The toolbar layout editor: u.d_2.b with u.k_2.g(8) for both arrangements and FlowRowContent2
     * as content, which holds every argument. Two drag flags are derived here: isChipDragActive
     * when dragItem is set, and isChipDragTarget when dragInsert is set.
     */
    public static final void drawToolbarLayout(ToolbarLayout layout, ToolbarItem dragItem, F2.h_2 dragPosition,
            Integer dragInsert, Integer dragSection, Map chipBounds, Map sectionBounds, Map sectionGrabBounds,
            T2.e_2 onToggle, T2.c_2 onDelete, T2.a_2 onAdd, T2.e_2 onDragStart, T2.c_2 onDrag, T2.a_2 onDrop,
            T2.a_2 onCancel, T2.e_2 onSectionDragStart, T2.c_2 onSectionDrag, T2.a_2 onSectionDrop,
            T2.a_2 onSectionCancel, W.G_2 composer, int changed) {
        composer.e0(-479505864);
        int dirty = changed | (composer.i(layout) ? 4 : 2);
        // dragItem is checked through its ordinal, with -1 for null.
        int dirty2 = (composer.e(dragItem == null ? -1 : dragItem.ordinal()) ? 32 : 16) | dirty;
        int dirty3 = dirty2 | (composer.g(dragPosition) ? 256 : 128);
        int dirty4 = dirty3 | (composer.g(dragInsert) ? 2048 : 1024) | (composer.g(dragSection) ? 16384 : 8192)
                | (composer.i(chipBounds) ? 131072 : 65536);
        int dirty5 = dirty4 | (composer.i(sectionBounds) ? 1048576 : 524288);
        int dirty6 = dirty5 | (composer.i(sectionGrabBounds) ? 8388608 : 4194304) | (composer.i(onToggle) ? 67108864 : 33554432)
                | (composer.i(onDelete) ? 536870912 : 268435456);
        // The second mask covers the nine callbacks from onAdd on, three bits each starting at bit
        // 1. onCancel (bits 13-15) and onSectionCancel (bits 25-27) get no check. 0x6000 and
        // 0x6000000 preset their low pairs, which the 0x2492493 mask counts as unchanged.
        int callbacksDirty = 0x6006000 | (composer.i(onAdd) ? 4 : 2) | (composer.i(onDragStart) ? 32 : 16)
                | (composer.i(onDrag) ? 256 : 128) | (composer.i(onDrop) ? 2048 : 1024)
                | (composer.i(onSectionDragStart) ? 131072 : 65536) | (composer.i(onSectionDrag) ? 1048576 : 524288)
                | (composer.i(onSectionDrop) ? 8388608 : 4194304);
        boolean fallback = false;
        // The body runs when either mask shows a change. 0x12492493 covers the first ten fields
        // (bit 0 up to bit 28), and 0x2492493 covers the callbacks, whose mask value never has bit
        // 0 set.
        if (composer.U(dirty6 & 1, (dirty6 & 0x12492493) != 306783378 || (callbacksDirty & 0x2492493) != 38347922)) {
            AppColors colors = (AppColors) composer.k(AppTheme.localColors);
            boolean isChipDragActive = dragItem != null;
            // fallback is the constant false, so isChipDragTarget is simply dragInsert != null.
            boolean isChipDragTarget = dragInsert != null ? true : fallback;
            m0.q_2 modifier = u.D0_2.f(m0.n_2.a, 1.0F);
            float spacing = 8;
            u.d_2.b(modifier, u.k_2.g(spacing), u.k_2.g(spacing), null, 0, 0,
                    g0.j_2.d(-410863437,
                    new FlowRowContent2(layout, isChipDragTarget, dragSection, onAdd, isChipDragActive, dragPosition,
                    dragInsert, onDelete, sectionBounds, sectionGrabBounds, onSectionDragStart, onSectionDrag,
                    onSectionDrop, onSectionCancel, colors, dragItem, onToggle, onDragStart, onDrag, onDrop, onCancel,
                    chipBounds), composer), composer, 1573302, 56);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ToolbarLayoutRestart(layout, dragItem, dragPosition, dragInsert, dragSection, chipBounds,
                    sectionBounds, sectionGrabBounds, onToggle, onDelete, onAdd, onDragStart, onDrag, onDrop, onCancel,
                    onSectionDragStart, onSectionDrag, onSectionDrop, onSectionCancel, changed);
        }
    }

    /**
     * The chip drawn for a toolbar item: faded with 0.9, corner 6, filled with chipBackground and
     * bordered in accent. It then shows the item's icon from iconFor tinted with accent, a spacer,
     * and the label from EditorComponents.labelRes in accent.
     */
    public static final void drawToolbarItem(ToolbarItem item, W.G_2 composer, int changed) {
        composer.e0(502941636);
        // item.ordinal() is read before anything else, so item must not be null. Mask 3 keeps bit
        // 0 and item's low bit.
        int dirty = changed | (composer.e(item.ordinal()) ? 4 : 2);
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            AppColors colors = (AppColors) composer.k(AppTheme.localColors);
            m0.n_2 base = m0.n_2.a;
            m0.q_2 faded = q0.g_2.a(base, 0.9F);
            float corner = 6;
            m0.q_2 clipped = q0.g_2.b(faded, B.e_2.a(corner));
            Color2 chipBackground = colors.chipBackground;
            Color2 accent = colors.accent;
            m0.q_2 chipModifier = u.d_2.A(o.p_2.i(o.p_2.g(clipped, AppTheme.colorOf(chipBackground), t0.z_2.b), 1,
                    AppTheme.colorOf(accent), B.e_2.a(corner)), 8, corner);
            m0.h_2 verticalAlignment = m0.b_2.I;
            u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            W.m0_2 locals = composer.m();
            m0.q_2 materialized = m0.a_2.c(composer, chipModifier);
            M0.f_2 nodeConstructor = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, rowPolicy);
            W.p_2.J(M0.g_2.e, composer, locals);
            Integer boxedKeyHash = keyHash;
            W.p_2.J(M0.g_2.g, composer, boxedKeyHash);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, materialized);
            z0.f_2 icon = iconFor(item, composer);
            long iconColor = AppTheme.colorOf(accent);
            S.u0_2.b(icon, null, u.D0_2.n(base, 14), iconColor, composer, 432, 0);
            u.d_2.g(composer, u.D0_2.r(base, 4));
            S.U2_2.b(Q.c_2.Y(EditorComponents.labelRes(item), composer), null, AppTheme.colorOf(accent), i2.c_2.E(12), null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ItemActionDispatcher(item, changed);
        }
    }

    /**
     * One text label in the accent colour when selected and the muted colour otherwise, using
     * i2.c_2.D(12.5). text is always checked; modifier is checked only when the caller left bits
     * 4-6 empty. defaults bit 4 marks selected as left out, in which case it reads false.
     */
    public static final void showLabel(String text, m0.q_2 modifier, boolean selected, W.G_2 composer, int changed,
            int defaults) {
        composer.e0(-1512814926);
        int dirty = (composer.g(text) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        int selectedDefaulted = defaults & 4;
        if (selectedDefaulted != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(selected) ? 256 : 128;
        }
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            if (selectedDefaulted != 0) {
                selected = false;
            }
            AppColors colors = (AppColors) composer.k(AppTheme.localColors);
            S.U2_2.b(text, modifier, AppTheme.colorOf(selected ? colors.accent : colors.muted), i2.c_2.D(12.5), b1.l_2.B,
                    null, 0L, null, 0L, 0, false, 1, 0, null, composer, dirty & 0xe | 0x186000 | dirty & 0x70, 24576,
                    245672);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LabelRestart(text, modifier, selected, changed, defaults);
        }
    }

    /** The font button's label: the name of the face it shows. */
    public static final String fontName(FontFace face, W.G_2 composer) {
        // face must not be null; its name field is returned unchanged.
        return face.name;
    }

    /** A code block's label (app.notes.DispatchLambda kind 3): the given text, in the accent colour when selected. */
    public static final void renderCodeBlock(NoteEditor editor, String text, boolean selected, W.G_2 composer, int changed) {
        // Only the text field of changed (mask 0xe) goes on. The modifier and selected fields
        // arrive as 0, so showLabel checks both itself.
        showLabel(text, m0.n_2.a, selected, composer, changed & 0xe, 0);
    }

    /** The label pageList shows when there are no pages: the given text, unselected. */
    public static final void renderLanguageLabel(String text, W.G_2 composer, int changed) {
        // defaults 4 marks selected as left out, so showLabel fills its field with 0x180 and shows
        // the label unselected.
        showLabel(text, m0.n_2.a, false, composer, changed & 0xe, 4);
    }

    /**
     * One browse list row for actionHelper2.entry: an icon box for a folder or a thumbnail
     * otherwise, a column with the title and a status line, a due block when z2 is set, and an
     * options button with its dropdown. j is measured against actionHelper2.timestamp in
     * milliseconds, 86400000 to a day.
     */
    public static final void ItemRow(NoteEditor noteEditor, ActionHelper2 actionHelper2, boolean z2, String str, long j, boolean z3, ZoneId zoneId, int i, T2.a_2 action, T2.a_2 action2, W.G_2 composer, int changed) {
        boolean time24HourFormat = z3;
        ZoneId zone = zoneId;
        int dueDays = i;
        T2.a_2 onMore = action;
        T2.a_2 onShowDue = action2;
        composer.e0(1742118971);
        // There are eleven fields, one per parameter, three bits each from bit 1, and none
        // consults the caller's field first. 306783379 = 0x12492493 keeps bit 0 and each field's
        // low bit; 306783378 is that without bit 0. The branches are inverted here, with
        // composer.X() placed first.
        int i9 = (composer.g(noteEditor) ? 4 : 2) | changed | (composer.i(actionHelper2) ? 32 : 16) | (composer.h(z2) ? 256 : 128) | (composer.g(str) ? 2048 : 1024) | (composer.f(j) ? 16384 : 8192) | (composer.h(time24HourFormat) ? 131072 : 65536) | (composer.i(zone) ? 1048576 : 524288) | (composer.e(dueDays) ? 8388608 : 4194304) | (composer.i(onMore) ? 67108864 : 33554432) | (composer.i(onShowDue) ? 536870912 : 268435456);
        if (!composer.U(i9 & 1, (306783379 & i9) != 306783378)) {
            composer.X();
        } else {
            v2.c_2 style2 = (v2.c_2) composer.k(v2.e_2.a);
            LocaleStrings s = ActionDispatch.rememberStrings(composer);
            // ButtonRow.describe receives the entry and noteEditor.infoFor(entry). The descriptor
            // it returns supplies the status line's icon and label.
            BrowseEntry p = actionHelper2.entry;
            EntryDescriptor dueSoonOptions = ButtonRow.describe(p, noteEditor.infoFor(p));
            Color2 primaryFixedDim = style2.i;
            Color2 onPrimaryFixedVariant = style2.e;
            Color2 tertiary = style2.h;
            long primaryFixedDimHex = v2.e_2.c(primaryFixedDim);
            // subjectDisplayName is what G2.o_2.f1 returns for pathNames(); when that is null, str
            // is used instead.
            String subjectDisplayName = (String) G2.o_2.f1(actionHelper2.pathNames());
            if (subjectDisplayName == null) {
                subjectDisplayName = str;
            }
            long dueDate = actionHelper2.timestamp;
            // formatRelative comes from the locale strings, the entry's timestamp, j, "day", true,
            // time24HourFormat and zone.
            String formatRelative = FileName.formatTimestamp(s, actionHelper2.timestamp, j, "day", true, time24HourFormat, zone);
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
            // A folder gets a clipped box coloured with the scheme's j and showing s2.a_2.X. The
            // icon is tinted with the folder's own color through SettingsComponents.displayColor
            // when set, else primaryFixedDimHex. Any other entry gets ButtonRow.Thumbnail with
            // noteEditor's field forwarded as (i9 & 14) | 384.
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
                long jQ = iconOverrideColor != null ? SettingsComponents.displayColor(iconOverrideColor, style2) : primaryFixedDimHex;
                S.u0_2.b(scopeUpdate, null, u.D0_2.n(a1, 22), jQ, composer, 432, 0);
                composer.q(true);
                composer.q(false);
            } else {
                composer.d0(2102391567);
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
            // z2 picks the status text: when set, only the label from ButtonRow.labelOf; otherwise
            // R.string.due_summary filled with that label, the subject and the relative time. Each
            // branch opens with composer.d0 and a key of its own.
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
                strN0 = Q.c_2.Z(R.string.due_summary, formatArgs, composer);
                composer.q(false);
            }
            S.U2_2.b(strN0, null, primaryFixedDimHex, i2.c_2.E(12), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
            composer.q(true);
            composer.q(true);
            // The due block appears only when z2 is set. It holds the icon with the subject, the
            // relative time, and the days left.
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
                // n null gives date_never, n 0 gives today, and any other n gives the days plural
                // with n. For example, dueDays 7 with 5 days elapsed gives the plural for 2.
                if (n == null) {
                    date = app.notes.D_2.g(composer, 344956765, R.string.date_never, composer, false);
                } else if (n.intValue() != 0) {
                    composer.d0(344959253);
                    date = Q.c_2.N(R.plurals.days, n, new Object[]{n}, composer);
                    composer.q(false);
                } else {
                    date = app.notes.D_2.g(composer, 344957949, R.string.today, composer, false);
                }
                // The date takes the fixed colour from t0.z_2.e when n is 3 or less, 0 included;
                // null and larger values use tertiary.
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
            // The options area is made clickable with onMore, clipped by B.e_2.a(6) and padded
            // with 8 both ways. It shows s2.a_2.A0 and the screen_option_i label.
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
            S.U2_2.b(Q.c_2.Y(R.string.screen_option_i, composer), null, v2.e_2.c(onPrimaryFixedVariant), i2.c_2.D(13.5), b1.l_2.B, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            composer.q(true);
            Object objN0 = composer.R();
            W.c_2 obj2 = W.j_2.a;
            // showMore starts false. FlagSetter kind 24 is the button's click and kind 25 the
            // menu's dismiss; both capture showMore, and the menu's first argument is its value.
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
                objN02 = new FlagSetter(showMore, 24);
                composer.n0(objN02);
            }
            S.u1_2.g((T2.a_2) objN02, u.D0_2.n(a1, 40), false, null, null, g0.j_2.d(1197519015, new ColoredContentLambda(actionHelper2, primaryFixedDimHex, 5), composer), composer, 1572918, 60);
            boolean zBooleanValue = ((Boolean) showMore.getValue()).booleanValue();
            Object objN03 = composer.R();
            if (objN03 == obj2) {
                objN03 = new FlagSetter(showMore, 25);
                composer.n0(objN03);
            }
            // DropdownMenuContent2 receives onMore, onShowDue and showMore, so onMore is reachable
            // both from the row and from the menu.
            ActionDispatch.Menu(zBooleanValue, (T2.a_2) objN03, null, null, g0.j_2.d(-1853335632, new DropdownMenuContent2(onMore, onShowDue, showMore, 1), composer), composer, 24624, 12);
            E0.a_2.v(composer, true, true, true);
        }
        W.r0_2 scopeUpdateZ = composer.u();
        if (scopeUpdateZ != null) {
            // ItemListContent2 receives all ten arguments and the original changed.
            scopeUpdateZ.d = new ItemListContent2(noteEditor, actionHelper2, z2, str, j, time24HourFormat, zone, dueDays, onMore, onShowDue, changed);
        }
    }

    /**
     * A drag handle beside a list. Its pointer input and its drawing both read dragOffset, which
     * W.p_2.p derives from PageMetrics(listState, handleWidthPx). While dragging reads true the
     * handle uses the scheme's e, otherwise i.
     */
    public static final void renderDragHandle(final w.v_2 listState, m0.q_2 modifier, W.G_2 $composer, int $changed) {
        int $dirty;
        $composer.e0(579680267);
        // Mask 19 = 0x13 keeps bit 0 and the low bits of listState's field (2) and modifier's
        // field (16).
        int i = ($composer.g(listState) ? 4 : 2) | $changed | ($composer.g(modifier) ? 32 : 16);
        $dirty = i;
        if ($composer.U($dirty & 1, ($dirty & 19) != 18)) {
            v2.c_2 cs = (v2.c_2) $composer.k(v2.e_2.a);
            Object objN0 = $composer.R();
            W.c_2 obj = W.j_2.a;
            if (objN0 == obj) {
                // scope comes from W.p_2.n and is created once. DragHandler receives it along with
                // dragOffset, handleHeightPx, dragging and listState.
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
            boolean z = ($dirty & 14) == 4;
            Object objN03 = $composer.R();
            // The dragOffset holder is rebuilt when listState's field reads 4, so it always wraps
            // the current listState. handleWidthPx is captured at the time it is built.
            if (z || objN03 == obj) {
                objN03 = W.p_2.p(new PageMetrics(listState, handleWidthPx));
                $composer.n0(objN03);
            }
            final androidx.compose.runtime.State dragOffset = (androidx.compose.runtime.State) objN03;
            long handleColor = v2.e_2.c(((Boolean) dragging.getValue()).booleanValue() ? cs.e : cs.i);
            m0.q_2 modifierN = u.D0_2.r(u.D0_2.c(modifier, 1.0f), 8);
            boolean z1 = $composer.g(dragOffset);
            boolean zD = $composer.d(handleHeightPx);
            boolean zI = $composer.i(scope);
            boolean z2 = ($dirty & 14) == 4;
            Object objN04 = $composer.R();
            // The pointer handler is rebuilt when dragOffset, the height, scope or listState
            // changes. All four checks run on every pass because the test uses |.
            if ((z1 | zD | zI | z2) || objN04 == obj) {
                Object objB = new DragHandler(dragOffset, handleHeightPx, scope, dragging, listState);
                $composer.n0(objB);
                objN04 = objB;
            }
            m0.q_2 modifierA = G0.N_2.a(modifierN, kotlin.Unit.INSTANCE, (PointerInputEventHandler) objN04);
            boolean zD2 = $composer.g(dragOffset) | $composer.d(handleWidthPx) | $composer.f(handleColor);
            Object objN05 = $composer.R();
            // DrawBehindCallback is rebuilt when dragOffset, the width or the colour changes, and
            // the colour changes whenever dragging flips.
            if (zD2 || objN05 == obj) {
                Object objN6 = new DrawBehindCallback(dragOffset, handleWidthPx, handleColor);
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
            // ComposeLambda kind 23 receives the original $changed, listState and modifier.
            scopeUpdateZ.d = new ComposeLambda($changed, 23, listState, modifier2);
        }
    }

    /**
     * Adds up a toolbar's height: 48 per item, 48 × Q.c_2.o(i, 1, 7) for COLORS, plus 56, plus 49
     * when z is set, minus 48, plus 96 and 88. i matters only when COLORS is in the list. An empty
     * list with z false gives 56 - 48 + 96 + 88 = 192; three non-COLORS items with z true give 105
     * + 144 - 48 + 184 = 385.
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
        // The item sum is kept as a double and cast to float once, before the constants are added.
        float f2 = (float) dH1;
        return fA + f2 - 48.0f + 96.0f + 88.0f;
    }

    /**
     * Maps each ToolbarItem to its icon. Most come from static s2.a_2 fields; PEN, DASHED,
     * CALLIGRAPHY, SPEED, TAPER and HIGHLIGHTER load drawables through Q.a_2.a0. Every case
     * brackets its read between composer.d0, with a key of its own, and composer.q(false). The
     * default closes its bracket and then throws F2.d_2(0).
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
        // The drawable cases call Q.a_2.a0 inside their bracket, so the resource is read on each
        // call rather than kept in a field.
        case PEN -> {
                $composer.d0(335255724);
                z0.f_2 vectorResource3 = Q.a_2.a0(R.drawable.tool_pen, $composer);
                $composer.q(false);
                yield vectorResource3;
            }
     case DASHED -> {
                $composer.d0(335258379);
                z0.f_2 vectorResource4 = Q.a_2.a0(R.drawable.tool_dashed, $composer);
                $composer.q(false);
                yield vectorResource4;
            }
 case CALLIGRAPHY -> {
                $composer.d0(335261168);
                z0.f_2 vectorResource5 = Q.a_2.a0(R.drawable.tool_calligraphy, $composer);
                $composer.q(false);
                yield vectorResource5;
            }
      case SPEED -> {
                $composer.d0(335263914);
                z0.f_2 vectorResource6 = Q.a_2.a0(R.drawable.tool_speed, $composer);
                $composer.q(false);
                yield vectorResource6;
            }
       case TAPER -> {
                $composer.d0(335266474);
                z0.f_2 vectorResource11 = Q.a_2.a0(R.drawable.tool_taper, $composer);
                $composer.q(false);
                yield vectorResource11;
            }
 case HIGHLIGHTER -> {
                $composer.d0(335269232);
                z0.f_2 vectorResource12 = Q.a_2.a0(R.drawable.tool_highlighter, $composer);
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
         // WAYPOINTS uses s2.a_2.K, the same icon EditorScreen shows on its third tab.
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
     * app.render2.FileNameHelpers.extractFileBaseName.
     */
    public static final String getDocumentTitle(ActionHelper2 $this$documentTitle) {
        BrowseEntry browseEntry = $this$documentTitle.entry;
        String strA = browseEntry.name;
        if (browseEntry.isFolder) {
            return strA;
        }
        return app.render2.FileNameHelpers.extractFileBaseName(strA);
    }

    /**
     * Places a popup beside anchor and returns (x, y) as an F2.h_2 of two Integers. In the
     * arithmetic, parentWidthDp and parentHeightDp are subtracted as the popup's own extent, while
     * popupBottomDp and popupRightDp are the horizontal and vertical room it must fit in. x
     * centres the popup on the anchor, and y prefers the space above it.
     */
    public static final F2.h_2 computePopupOffset(Rect2 anchor, int popupBottomDp, int popupRightDp, int parentWidthDp, int parentHeightDp, int margin, int gap) {
        // Above the anchor when it fits below the margin, otherwise below it.
        double x = anchor.top;
        double dD = parentHeightDp;
        double dD2 = x - dD;
        double dD3 = gap;
        double x2 = dD2 - dD3;
        // Example: anchor top 500, parentHeightDp 80 and gap 8 give 412, which is kept with a
        // margin of 16. With top 60 the value is -28, below the margin, so y starts from
        // anchor.bottom() + 8 instead.
        if (!(x2 >= margin)) {
            x2 = anchor.bottom() + dD3;
        }
        double left = anchor.left;
        // The anchor's centre minus half the popup's width: left 100, right 200 and parentWidthDp
        // 120 give (300 - 120) / 2 = 90.
        double yCellCenter = (anchor.right() + left - parentWidthDp) / 2.0d;
        // maxX is the room left beside the popup and is never negative: popupBottomDp 400 and
        // width 120 give 280, and a popup wider than the room gives 0. minX is Q.c_2.o of margin
        // with 0 and maxX / 2, and x is Q.c_2.o of W2.a_2.b0(centre) with minX and maxX - minX.
        int maxX = popupBottomDp - parentWidthDp;
        if (maxX < 0) {
            maxX = 0;
        }
        int minX = Q.c_2.o(margin, 0, maxX / 2);
        int dD5 = W2.a_2.b0(yCellCenter);
        Integer xDp = Integer.valueOf(Q.c_2.o(dD5, minX, maxX - minX));
        // The vertical side repeats this with popupRightDp and parentHeightDp, starting from x2,
        // the above-or-below choice made earlier.
        int maxY = popupRightDp - parentHeightDp;
        if (maxY < 0) {
            maxY = 0;
        }
        int minY = Q.c_2.o(margin, 0, maxY / 2);
        int dD6 = W2.a_2.b0(x2);
        Integer yDp = Integer.valueOf(Q.c_2.o(dD6, minY, maxY - minY));
        return new F2.h_2(xDp, yDp);
    }


    /**
     * An outlined chip: clipped with cornerRadius 8, bordered in the accent, clickable with
     * onAction and padded with 10. It holds s2.a_2.G tinted with the accent and the badge_label
     * string, which serves both as the icon's description and as the visible text.
     */
    public static final void actionChip(T2.a_2 onAction, W.G_2 composer, int changed) {
        composer.e0(-264512790);
        int dirty = changed | (composer.i(onAction) ? 4 : 2);
        if (composer.U(dirty & 1, (dirty & 3) != 2)) {
            v2.c_2 colorScheme = (v2.c_2) composer.k(v2.e_2.a);
            float cornerRadius = 8;
            B.d_2 shape = B.e_2.a(cornerRadius);
            m0.n_2 companion = m0.n_2.a;
            m0.q_2 clipped = q0.g_2.b(companion, shape);
            app.notes.model.Color2 accent = colorScheme.e;
            m0.q_2 clickable = o.p_2.l(o.p_2.i(clipped, 1, v2.e_2.c(accent), B.e_2.a(cornerRadius)), false, null, null,
                    onAction, 15);
            float padding = 10;
            m0.q_2 padded = u.d_2.A(clickable, padding, padding);
            m0.h_2 verticalAlignment = m0.b_2.I;
            u.z0_2 rowMeasurePolicy = u.y0_2.a(u.k_2.a, verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 materialized = m0.a_2.c(composer, padded);
            M0.h_2.a.getClass();
            M0.f_2 constructor = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, rowMeasurePolicy);
            W.p_2.J(M0.g_2.e, composer, localMap);
            Integer keyHash = compositeKeyHash;
            W.p_2.J(M0.g_2.g, composer, keyHash);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, materialized);
            z0.f_2 icon = s2.a_2.G;
            String label = Q.c_2.Y(R.string.badge_label, composer);
            long iconTint = v2.e_2.c(accent);
            S.u0_2.b(icon, label, u.D0_2.n(companion, 14), iconTint, composer, 384, 0);
            u.d_2.g(composer, u.D0_2.r(companion, 4));
            S.U2_2.b(Q.c_2.Y(R.string.badge_label, composer), null, v2.e_2.c(accent), i2.c_2.E(12), null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 24576, 0, 262122);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new app.ui3.ActionIconLambda(onAction, changed, 4);
        }
    }

    /**
     * imageVector and label are always checked, and action only when the caller's bits 7-9 are
     * empty. drawLabeledPanel fills those bits with 0x180; drawSettingsPanel passes 0.
     */
    public static final void iconButton(z0.f_2 imageVector, String label, T2.a_2 action, W.G_2 composer, int changed) {
        composer.e0(166409245);
        int dirty = (composer.g(imageVector) ? 4 : 2) | changed | (composer.g(label) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(action) ? 256 : 128;
        }
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            // dirty >> 6 & 0xe moves action's field from bits 7-9 to bits 1-3, the position of
            // S.u1_2.g's first argument. An unchanged action's 128, for example, becomes 2.
            S.u1_2.g(action, u.D0_2.n(m0.n_2.a, 34), false, null, null,
                    g0.j_2.d(939643579, new ComposeLambda(24, imageVector, label), composer), composer,
                    dirty >> 6 & 0xe | 0x180030, 60);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new C.h1_2(imageVector, label, action, changed, 16);
        }
    }

    /**
     * The separator used between toolbar groups, built from u.D0_2.r with 1, u.D0_2.c with 1.0F
     * and u.d_2.B with 12, and filled with the scheme's g.
     */
    public static final void divider(int changed, W.G_2 composer) {
        composer.e0(1016621503);
        if (composer.U(changed & 1, changed != 0)) {
            u.q_2.a(o.p_2.g(u.d_2.B(u.D0_2.c(u.D0_2.r(m0.n_2.a, 1), 1.0F), 0.0F, 12, 1),
                    v2.e_2.c(((v2.c_2) composer.k(v2.e_2.a)).g), t0.z_2.b), composer, 0);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new HintSlot(changed, 0);
        }
    }

    /**
     * An icon button whose colour shows its state: disabled uses the fixed v2.c_2.q, selected the
     * scheme's e, and otherwise i. defaults bit 4 sets selected to false and bit 8 sets enabled to
     * true, whatever value was passed.
     */
    public static final void toggleIconButton(z0.f_2 imageVector, String label, boolean selected, boolean enabled,
            T2.a_2 action, W.G_2 composer, int changed, int defaults) {
        composer.e0(696150630);
        int dirty = (composer.g(imageVector) ? 4 : 2) | changed | (composer.g(label) ? 32 : 16);
        int selectedDefault = defaults & 4;
        int dirtyWithSelected;
        if (selectedDefault != 0) {
            dirtyWithSelected = dirty | 0x180;
        } else {
            dirtyWithSelected = dirty | (composer.h(selected) ? 256 : 128);
        }
        int enabledDefault = defaults & 8;
        int dirtyAll;
        if (enabledDefault != 0) {
            dirtyAll = dirtyWithSelected | 0xc00;
        } else {
            dirtyAll = dirtyWithSelected | (composer.h(enabled) ? 2048 : 1024);
        }
        // action is checked only when the caller's bits 13-15 are empty; FormatToolbar's table
        // button fills them with 24576.
        if ((changed & 0x6000) == 0) {
            dirtyAll |= composer.i(action) ? 16384 : 8192;
        }
        if (composer.U(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            if (selectedDefault != 0) {
                selected = false;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            v2.c_2 colorScheme = (v2.c_2) composer.k(v2.e_2.a);
            long contentColor = !enabled ? v2.e_2.c(v2.c_2.q)
                    : selected ? v2.e_2.c(colorScheme.e) : v2.e_2.c(colorScheme.i);
            // The flags given to S.u1_2.g move action's field from bits 13-15 to 1-3 (>> 12) and
            // enabled's field from 10-12 to 7-9 (>> 3), matching action as its first argument and
            // enabled as its third. An unchanged enabled's 1024, for example, becomes 128.
            S.u1_2.g(action, u.D0_2.n(m0.n_2.a, 44), enabled, null, null,
                    g0.j_2.d(1435622788, new HeaderLabel(imageVector, label, contentColor, 1), composer), composer,
                    dirtyAll >> 12 & 0xe | 0x180030 | dirtyAll >> 3 & 0x380, 56);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            // S.I_2 receives selected and enabled after the defaults were applied, together with
            // changed and defaults.
            scope.d = new S.I_2(imageVector, label, selected, enabled, action, changed, defaults);
        }
    }

    /**
     * The second tab: a header row whose button opens a dialog, then either the no_pages label or
     * a lazy list of bookmarks built by LazyListBuilder2. The dialog title is R.string.page_number
     * with noteEditor.findStore() + 1, and showDialog drives whether it is shown.
     */
    public static final void pageList(NoteEditor noteEditor, T2.a_2 action, W.G_2 composer, int changed) {
        composer.e0(1709959322);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(noteEditor) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(action) ? 32 : 16;
        }
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            v2.c_2 colorScheme = (v2.c_2) composer.k(v2.e_2.a);
            Object rememberedShowDialog = composer.R();
            W.c_2 empty = W.j_2.a;
            if (rememberedShowDialog == empty) {
                rememberedShowDialog = W.p_2.y(Boolean.FALSE);
                composer.n0(rememberedShowDialog);
            }
            W.Z_2 showDialog = (W.Z_2) rememberedShowDialog;
            // The page list is copied again whenever the editor's counter changes.
            boolean counterChanged = composer.e(((Number) noteEditor.dialogState.getValue()).intValue());
            Object rememberedPages = composer.R();
            if (counterChanged || rememberedPages == empty) {
                // The result of G2.o_2.w1 over document.bookmarks is kept until the counter's
                // check reports a change, so this code does not see bookmark edits that leave the
                // counter alone.
                rememberedPages = G2.o_2.w1(noteEditor.canvasState.document.bookmarks);
                composer.n0(rememberedPages);
            }
            List pages = (List) rememberedPages;
            m0.n_2 companion = m0.n_2.a;
            m0.q_2 columnModifier = u.D0_2.f(companion, 1.0F);
            u.y_2 columnMeasurePolicy = u.w_2.a(u.k_2.c, m0.b_2.L, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 materialized = m0.a_2.c(composer, columnModifier);
            M0.h_2.a.getClass();
            M0.f_2 constructor = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, composer, columnMeasurePolicy);
            M0.e_2 setLocalMap = M0.g_2.e;
            W.p_2.J(setLocalMap, composer, localMap);
            Integer keyHash = compositeKeyHash;
            M0.e_2 setKeyHash = M0.g_2.g;
            W.p_2.J(setKeyHash, composer, keyHash);
            M0.d_2 applyKeyHash = M0.g_2.h;
            W.p_2.F(composer, applyKeyHash);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, materialized);
            m0.q_2 rowModifier = u.d_2.B(u.D0_2.f(companion, 1.0F), 8, 0.0F, 2);
            u.z0_2 rowMeasurePolicy = u.y0_2.a(u.k_2.b, m0.b_2.H, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            W.m0_2 rowLocalMap = composer.m();
            m0.q_2 rowMaterialized = m0.a_2.c(composer, rowModifier);
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, rowMeasurePolicy);
            W.p_2.J(setLocalMap, composer, rowLocalMap);
            app.notes.D_2.m(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            W.p_2.J(setModifier, composer, rowMaterialized);
            Object rememberedOpenDialog = composer.R();
            if (rememberedOpenDialog == empty) {
                rememberedOpenDialog = new StateSetter2(showDialog, 28);
                composer.n0(rememberedOpenDialog);
            }
            S.u1_2.g((T2.a_2) rememberedOpenDialog, null, false, null, null,
                    g0.j_2.d(1447421730, new Y1.v_2(colorScheme, 11), composer), composer, 1572870, 62);
            composer.q(true);
            if (pages.isEmpty()) {
                composer.d0(2138984886);
                // With no bookmarks, renderLanguageLabel shows R.string.no_pages unselected.
                renderLanguageLabel(Q.c_2.Y(R.string.no_pages, composer), composer, 0);
                composer.q(false);
            } else {
                composer.d0(2139091557);
                m0.q_2 listModifier = u.D0_2.f(companion, 1.0F);
                // The list content is rebuilt when composer.i(pages) reports a change, editor's
                // field reads 4, action's field reads 32, or composer.g(colorScheme) reports a
                // change.
                boolean inputsChanged = composer.i(pages) | (dirty & 0xe) == 4 | (dirty & 0x70) == 32
                        | composer.g(colorScheme);
                Object rememberedContent = composer.R();
                if (inputsChanged || rememberedContent == empty) {
                    LazyListBuilder2 content = new LazyListBuilder2(pages, noteEditor, action, colorScheme, 0);
                    composer.n0(content);
                    rememberedContent = content;
                }
                j1.a_2.d(listModifier, null, null, null, null, null, false, null, (T2.c_2) rememberedContent, composer,
                        6, 510);
                composer.q(false);
            }
            composer.q(true);
            if ((Boolean) showDialog.getValue()) {
                composer.d0(-1207084522);
                // title is computed on every pass, but titleState takes it only while its slot is
                // empty, so later values of findStore() do not reach titleState through this code.
                String title = Q.c_2.Z(R.string.page_number, new Object[]{noteEditor.findStore() + 1}, composer);
                Object rememberedTitle = composer.R();
                if (rememberedTitle == empty) {
                    rememberedTitle = W.p_2.y(title);
                    composer.n0(rememberedTitle);
                }
                W.Z_2 titleState = (W.Z_2) rememberedTitle;
                Object rememberedDismiss = composer.R();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateSetter2(showDialog, 15);
                    composer.n0(rememberedDismiss);
                }
                // The dialog's pieces: StateSetter2 kind 15 as dismiss, J.d_2 kind 13 with the
                // editor, title, titleState and showDialog, S.l_2 kinds 7 and 8 over showDialog
                // and titleState, and ActionDispatch.titleContent.
                ActionDispatch.show((T2.a_2) rememberedDismiss,
                        g0.j_2.d(959266663, new J.d_2(noteEditor, title, titleState, showDialog, 13), composer), null,
                        g0.j_2.d(-1074127383, new S.l_2(showDialog, 7), composer), ActionDispatch.titleContent,
                        g0.j_2.d(1187445867, new S.l_2(titleState, 8), composer), null, 0L, composer, 224310, 196);
            } else {
                composer.d0(-1233382008);
            }
            composer.q(false);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new app.plugin.G_2(changed, 6, action, noteEditor);
        }
    }

    /**
     * A toolbar chip that can be tapped or dragged. alpha is 0.15 while dragging, onPositioned is
     * wrapped through K0.x_2.m, and a tap handler and a drag handler, both keyed by item, are
     * layered before showItemLabel draws the chip.
     */
    public static final void draggableToolbarItem(ToolbarItem item, boolean enabled, boolean dragging, T2.a_2 onTap,
            T2.c_2 onDragStart, T2.c_2 onDrag, T2.a_2 onDragEnd, T2.a_2 onDragCancel, T2.c_2 onPositioned,
            W.G_2 composer, int changed) {
        composer.e0(194211923);
        // Two change bits per parameter; bit 0 forces recomposition.
        int dirty = changed | (composer.e(item.ordinal()) ? 4 : 2) | (composer.h(enabled) ? 32 : 16)
                | (composer.h(dragging) ? 256 : 128)
                | (composer.i(onTap) ? 2048 : 1024) | (composer.i(onDragStart) ? 16384 : 8192)
                | (composer.i(onDrag) ? 131072 : 65536)
                | (composer.i(onDragEnd) ? 1048576 : 524288) | (composer.i(onDragCancel) ? 8388608 : 4194304)
                | (composer.i(onPositioned) ? 67108864 : 33554432);
        // 0x2492493 keeps bit 0 and the low bits of all nine fields; 38347922 is that without bit
        // 0.
        if (composer.U(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            // The five gesture callbacks pass through W.p_2.H. The handlers capture those holders
            // and are rebuilt only when composer.g reports a change in one of them.
            W.Z_2 onTapState = W.p_2.H(onTap, composer);
            W.Z_2 onDragStartState = W.p_2.H(onDragStart, composer);
            W.Z_2 onDragState = W.p_2.H(onDrag, composer);
            W.Z_2 onDragEndState = W.p_2.H(onDragEnd, composer);
            W.Z_2 onDragCancelState = W.p_2.H(onDragCancel, composer);
            float alpha = dragging ? 0.15F : 1.0F;
            m0.q_2 faded = q0.g_2.a(m0.n_2.a, alpha);
            // The k0.m_2(onPositioned, 12) wrapper is rebuilt when onPositioned's field (bits
            // 25-27) reads exactly 67108864.
            int positionedChanged = (dirty & 0xe000000) == 67108864 ? 1 : 0;
            Object rememberedPositioned = composer.R();
            W.c_2 empty = W.j_2.a;
            if (positionedChanged != 0 || rememberedPositioned == empty) {
                rememberedPositioned = new k0.m_2(onPositioned, 12);
                composer.n0(rememberedPositioned);
            }
            m0.q_2 positioned = K0.x_2.m(faded, (T2.c_2) rememberedPositioned);
            boolean tapChanged = composer.g(onTapState);
            Object rememberedTapHandler = composer.R();
            if (tapChanged || rememberedTapHandler == empty) {
                rememberedTapHandler = new app.ui3.TapGestureHandler(onTapState, 1);
                composer.n0(rememberedTapHandler);
            }
            m0.q_2 tappable = G0.N_2.a(positioned, item, (PointerInputEventHandler) rememberedTapHandler);
            boolean dragChanged = composer.g(onDragStartState) | composer.g(onDragEndState)
                    | composer.g(onDragCancelState) | composer.g(onDragState);
            Object rememberedDragHandler = composer.R();
            if (dragChanged || rememberedDragHandler == empty) {
                // The argument order is start, end, cancel, drag, the same order in which
                // attachDragHandler's handler receives the callbacks from showPageFrame.
                rememberedDragHandler = new PointerGestureHandler2(onDragStartState, onDragEndState, onDragCancelState,
                        onDragState, 1);
                composer.n0(rememberedDragHandler);
            }
            // dirty & 0x7e passes item's and enabled's fields in the positions showItemLabel uses,
            // and defaults 0 keeps the modifier built here.
            showItemLabel(item, enabled, G0.N_2.a(tappable, item, (PointerInputEventHandler) rememberedDragHandler),
                    composer, dirty & 0x7e, 0);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ToolbarItemUpdate(item, enabled, dragging, onTap, onDragStart, onDrag, onDragEnd,
                    onDragCancel, onPositioned, changed);
        }
    }

    /**
     * A toolbar layout's item cell, whose body the first commit does not hold (only its restart, ContentLambda2 kind 2,
     * which nothing builds): the item's label.
     */
    public static final void ToolbarItemCell(tools.config.ToolbarLayout layout, ToolbarItem item, F2.h_2 pair, Integer index,
            Integer count, java.util.Map first, java.util.Map second, java.util.Map third, T2.e_2 content, T2.c_2 onTap,
            T2.a_2 onDismiss, T2.e_2 content2, T2.c_2 onPick, T2.a_2 action2, T2.a_2 action3, T2.e_2 content3, T2.c_2 onChange,
            T2.a_2 action4, T2.a_2 action5, W.G_2 composer, int changed) {
        // changed 0 and defaults 4 make showItemLabel check item and enabled itself and replace
        // the null modifier with m0.n_2.a.
        showItemLabel(item, true, null, composer, 0, 4);
    }

    /**
     * A chip with the item's icon and label. It is faded with 0.4 when disabled, clipped with
     * cornerRadius 6, filled with the scheme's j and bordered with g. It shows the icon from
     * iconFor tinted with i, a spacer, and the label from ActionDispatch.labelResFor in h.
     */
    public static final void showItemLabel(ToolbarItem item, boolean enabled, m0.q_2 modifier, W.G_2 composer,
            int changed, int defaults) {
        composer.e0(1757166990);
        int dirty = changed | (composer.e(item.ordinal()) ? 4 : 2) | (composer.h(enabled) ? 32 : 16);
        int modifierDefault = defaults & 4;
        int dirtyWithModifier;
        m0.q_2 itemModifier;
        if (modifierDefault != 0) {
            dirtyWithModifier = dirty | 0x180;
            itemModifier = modifier;
        } else {
            itemModifier = modifier;
            dirtyWithModifier = dirty | (composer.g(modifier) ? 256 : 128);
        }
        if (composer.U(dirtyWithModifier & 1, (dirtyWithModifier & 0x93) != 146)) {
            m0.n_2 companion = m0.n_2.a;
            // A left-out modifier (defaults bit 4) becomes m0.n_2.a, and that resolved value is
            // what N.g_2 stores at the end.
            if (modifierDefault != 0) {
                itemModifier = companion;
            }
            v2.c_2 colorScheme = (v2.c_2) composer.k(v2.e_2.a);
            m0.q_2 faded = q0.g_2.a(itemModifier, !enabled ? 0.4F : 1.0F);
            float cornerRadius = 6;
            m0.q_2 styled = u.d_2.A(o.p_2.i(o.p_2.g(q0.g_2.b(faded, B.e_2.a(cornerRadius)), v2.e_2.c(colorScheme.j),
                    t0.z_2.b), 1, v2.e_2.c(colorScheme.g), B.e_2.a(cornerRadius)), 8, cornerRadius);
            m0.h_2 verticalAlignment = m0.b_2.I;
            u.z0_2 rowMeasurePolicy = u.y0_2.a(u.k_2.a, verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 materialized = m0.a_2.c(composer, styled);
            M0.h_2.a.getClass();
            M0.f_2 constructor = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, rowMeasurePolicy);
            W.p_2.J(M0.g_2.e, composer, localMap);
            Integer keyHash = compositeKeyHash;
            W.p_2.J(M0.g_2.g, composer, keyHash);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, materialized);
            z0.f_2 icon = iconFor(item, composer);
            long iconTint = v2.e_2.c(colorScheme.i);
            S.u0_2.b(icon, null, u.D0_2.n(companion, 14), iconTint, composer, 432, 0);
            u.d_2.g(composer, u.D0_2.r(companion, 4));
            S.U2_2.b(Q.c_2.Y(ActionDispatch.labelResFor(item), composer), null, v2.e_2.c(colorScheme.h),
                    i2.c_2.E(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new N.g_2(item, enabled, itemModifier, changed, defaults);
        }
    }


    /**
     * The text colour button: "A" in the scheme's h above a bar in the colour in use. Tapping it
     * only sets expanded; while expanded, ChatActionButton.ColorPickerSheet shows the editor
     * palette and hands a pick to ColorSelectCallback(editor, expanded, 0).
     */
    public static final void drawTextColorButton(NoteEditor editor, app.notes.model.Color2 color, W.G_2 composer, int changed) {
        app.notes.model.Color2 barColor = color;
        composer.e0(-1565508880);
        int dirty = changed | (composer.g(editor) ? 4 : 2) | (composer.g(color) ? 32 : 16);
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
            Object expandedState = composer.R();
            W.c_2 empty = W.j_2.a;
            if (expandedState == empty) {
                expandedState = W.p_2.y(Boolean.FALSE);
                composer.n0(expandedState);
            }
            W.Z_2 expanded = (W.Z_2) expandedState;
            // Without an explicit color, fall back to the style's text color, then to the editor default
            if (color == null) {
                // Traces: a non-null color is used as is. A null color with a style textColor
                // gives that textColor, and with both null the result is
                // editor.defaultTextColor(). ClickAction stores color rather than barColor, so the
                // fallback is worked out again on every pass.
                app.notes.model.Color2 styleColor = editor.state.current.style.textColor;
                barColor = styleColor == null ? editor.defaultTextColor() : styleColor;
            }
            K0.S_2 measurePolicy = u.q_2.d(m0.b_2.b, false);
            int keyHash = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.n_2 baseModifier = m0.n_2.a;
            m0.q_2 modifier = m0.a_2.c(composer, baseModifier);
            M0.f_2 factory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, composer, measurePolicy);
            M0.e_2 setLocalMap = M0.g_2.e;
            W.p_2.J(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            M0.e_2 setKeyHash = M0.g_2.g;
            W.p_2.J(setKeyHash, composer, keyHashValue);
            M0.d_2 applyKeyHash = M0.g_2.h;
            W.p_2.F(composer, applyKeyHash);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, modifier);
            m0.q_2 clipped = q0.g_2.b(u.D0_2.n(baseModifier, 44), B.e_2.a);
            Object openMenu = composer.R();
            if (openMenu == empty) {
                // MenuContentLambda kind 7 opens the sheet and kind 8 closes it. Both capture
                // expanded and are built once.
                openMenu = new MenuContentLambda(expanded, 7);
                composer.n0(openMenu);
            }
            m0.q_2 clickable = o.p_2.l(clipped, false, null, null, (T2.a_2) openMenu, 15);
            K0.S_2 buttonPolicy = u.q_2.d(m0.b_2.C, false);
            int buttonKeyHash = Long.hashCode(composer.T);
            W.m0_2 buttonLocalMap = composer.m();
            m0.q_2 buttonModifier = m0.a_2.c(composer, clickable);
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, buttonPolicy);
            W.p_2.J(setLocalMap, composer, buttonLocalMap);
            app.notes.D_2.m(buttonKeyHash, composer, setKeyHash, composer, applyKeyHash);
            W.p_2.J(setModifier, composer, buttonModifier);
            m0.g_2 horizontal = m0.b_2.M;
            u.y_2 columnPolicy = u.w_2.a(u.k_2.c, horizontal, composer, 48);
            int columnKeyHash = Long.hashCode(composer.T);
            W.m0_2 columnLocalMap = composer.m();
            m0.q_2 columnModifier = m0.a_2.c(composer, baseModifier);
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, columnPolicy);
            W.p_2.J(setLocalMap, composer, columnLocalMap);
            app.notes.D_2.m(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            W.p_2.J(setModifier, composer, columnModifier);
            S.U2_2.b("A", null, v2.e_2.c(colors.h), i2.c_2.E(15), b1.l_2.C, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 1597446, 0, 262058);
            // Color bar under the letter
            u.q_2.a(o.p_2.g(q0.g_2.b(u.D0_2.h(u.D0_2.r(baseModifier, 16), 3), B.e_2.a((float) 1.5)),
                    v2.e_2.c(barColor), t0.z_2.b), composer, 0);
            composer.q(true);
            composer.q(true);
            if ((Boolean) expanded.getValue()) {
                composer.d0(1120271547);
                List paletteColors = editor.palette().colors;
                Object closeMenu = composer.R();
                if (closeMenu == empty) {
                    closeMenu = new MenuContentLambda(expanded, 8);
                    composer.n0(closeMenu);
                }
                T2.a_2 onDismiss = (T2.a_2) closeMenu;
                // The select callback is rebuilt when editor's field reads 4.
                int editorChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object onSelect = composer.R();
                if (editorChanged != 0 || onSelect == empty) {
                    onSelect = new ColorSelectCallback(editor, expanded, 0);
                    composer.n0(onSelect);
                }
                // The sheet starts from barColor, which already includes the fallback.
                ChatActionButton.ColorPickerSheet(barColor, paletteColors, onDismiss, (T2.c_2) onSelect, composer, 384);
            } else {
                composer.d0(1105190264);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ClickAction(editor, color, changed, 1);
        }
    }

    /**
     * The font button: the shown face's name set in that face through EditorFontKt.toFontFamily,
     * with u.D0_2.t given 120. It opens a menu whose content PageSource kind 19 receives font,
     * editor and expanded. A null font falls back to the current style's font for the label only;
     * the menu receives font as passed.
     */
    public static final void drawFontButton(NoteEditor editor, FontFace font, W.G_2 composer, int changed) {
        FontFace shownFont = font;
        composer.e0(-58102716);
        int dirty = changed | (composer.g(editor) ? 4 : 2) | (composer.g(font) ? 32 : 16);
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
            Object expandedState = composer.R();
            W.c_2 empty = W.j_2.a;
            if (expandedState == empty) {
                expandedState = W.p_2.y(Boolean.FALSE);
                composer.n0(expandedState);
            }
            W.Z_2 expanded = (W.Z_2) expandedState;
            if (font == null) {
                shownFont = editor.state.current.style.font;
            }
            K0.S_2 measurePolicy = u.q_2.d(m0.b_2.b, false);
            int keyHash = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.n_2 baseModifier = m0.n_2.a;
            m0.q_2 modifier = m0.a_2.c(composer, baseModifier);
            M0.f_2 factory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, composer, measurePolicy);
            M0.e_2 setLocalMap = M0.g_2.e;
            W.p_2.J(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            M0.e_2 setKeyHash = M0.g_2.g;
            W.p_2.J(setKeyHash, composer, keyHashValue);
            M0.d_2 applyKeyHash = M0.g_2.h;
            W.p_2.F(composer, applyKeyHash);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, modifier);
            m0.q_2 clipped = q0.g_2.b(u.D0_2.c(baseModifier, 1.0F), B.e_2.a(8));
            Object openMenu = composer.R();
            if (openMenu == empty) {
                openMenu = new MenuContentLambda(expanded, 11);
                composer.n0(openMenu);
            }
            // MenuContentLambda kinds 11 and 12 open and close the menu, the same kinds
            // renderSummary uses.
            m0.q_2 padded = u.d_2.B(o.p_2.l(clipped, false, null, null, (T2.a_2) openMenu, 15), 10, 0.0F, 2);
            m0.h_2 vertical = m0.b_2.I;
            u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, vertical, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            W.m0_2 rowLocalMap = composer.m();
            m0.q_2 rowModifier = m0.a_2.c(composer, padded);
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, rowPolicy);
            W.p_2.J(setLocalMap, composer, rowLocalMap);
            app.notes.D_2.m(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            W.p_2.J(setModifier, composer, rowModifier);
            String label = MenuUi.fontName(shownFont, composer);
            long textColor = v2.e_2.c(colors.h);
            m0.q_2 widthModifier = u.D0_2.t(baseModifier, 0.0F, 120, 1);
            b1.e_2 family = EditorFontKt.toFontFamily(shownFont);
            long fontSize = i2.c_2.E(14);
            S.U2_2.b(label, widthModifier, textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                    new X0.N_2(0L, fontSize, null, family, 0L, 0, 0L, 16777181), composer, 48, 24960, 110584);
            composer.q(true);
            boolean isExpanded = (Boolean) expanded.getValue();
            Object closeMenu = composer.R();
            if (closeMenu == empty) {
                closeMenu = new MenuContentLambda(expanded, 12);
                composer.n0(closeMenu);
            }
            ActionDispatch.Menu(isExpanded, (T2.a_2) closeMenu, null, null,
                    g0.j_2.d(274799793, new app.sync.PageSource(font, editor, expanded, 19), composer), composer, 24624, 12);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeLambda(changed, 27, editor, font);
        }
    }

    /**
     * The font bar's face button: like drawFontButton, the face's name opens the font menu on a tap, but the
     * menu (PageSource kind 20) hands the picked face to onSelect instead of the editor.
     */
    public static final void renderSummary(FontFace face, T2.c_2 onSelect, W.G_2 composer, int changed) {
        // There is no fallback here: face goes straight to MenuUi.fontName and
        // EditorFontKt.toFontFamily.
        composer.e0(-1517210233);
        int dirty = changed | (composer.g(face) ? 4 : 2) | (composer.i(onSelect) ? 32 : 16);
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
            Object expandedState = composer.R();
            W.c_2 empty = W.j_2.a;
            if (expandedState == empty) {
                expandedState = W.p_2.y(Boolean.FALSE);
                composer.n0(expandedState);
            }
            W.Z_2 expanded = (W.Z_2) expandedState;
            Object openMenu = composer.R();
            if (openMenu == empty) {
                openMenu = new MenuContentLambda(expanded, 11);
                composer.n0(openMenu);
            }
            m0.q_2 clickable = u.d_2.B(o.p_2.l(q0.g_2.b(m0.n_2.a, B.e_2.a(8)), false, null, null, (T2.a_2) openMenu, 15), 10, 0.0F, 2);
            S.U2_2.b(MenuUi.fontName(face, composer), clickable, v2.e_2.c(colors.h), 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                    new X0.N_2(0L, i2.c_2.E(14), null, EditorFontKt.toFontFamily(face), 0L, 0, 0L, 16777181), composer, 0, 24960, 110584);
            Object closeMenu = composer.R();
            if (closeMenu == empty) {
                closeMenu = new MenuContentLambda(expanded, 12);
                composer.n0(closeMenu);
            }
            ActionDispatch.Menu((Boolean) expanded.getValue(), (T2.a_2) closeMenu, null, null,
                    g0.j_2.d(-1517210234, new app.sync.PageSource(face, onSelect, expanded, 20), composer), composer, 24624, 12);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = (T2.e_2) (c, ignored) -> {
                // The stored lambda calls renderSummary again with the same face and onSelect, and
                // with changed with bit 0 set passed through W.p_2.L.
                renderSummary(face, onSelect, (W.G_2) c, W.p_2.L(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * An icon button that opens a menu with two contents. iconButton with icon and title opens it
     * through ComposeContentLambda kind 16, and kind 17 dismisses it. C.H0_2 kind 8 receives
     * topContent, bottomContent, the colours and expanded.
     */
    public static final void drawLabeledPanel(z0.f_2 icon, String title, T2.a_2 topContent, T2.a_2 bottomContent,
            W.G_2 composer, int changed) {
        composer.e0(1290249978);
        int dirty = changed | (composer.g(icon) ? 4 : 2) | (composer.g(title) ? 32 : 16)
                | (composer.i(topContent) ? 256 : 128) | (composer.i(bottomContent) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bits of all four fields (2, 16, 128, 1024).
        if (composer.U(dirty & 1, (dirty & 0x493) != 1170)) {
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
            Object expandedState = composer.R();
            W.c_2 empty = W.j_2.a;
            if (expandedState == empty) {
                expandedState = W.p_2.y(Boolean.FALSE);
                composer.n0(expandedState);
            }
            W.Z_2 expanded = (W.Z_2) expandedState;
            K0.S_2 measurePolicy = u.q_2.d(m0.b_2.b, false);
            int keyHash = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 modifier = m0.a_2.c(composer, m0.n_2.a);
            M0.f_2 factory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, measurePolicy);
            W.p_2.J(M0.g_2.e, composer, localMap);
            Integer keyHashValue = keyHash;
            W.p_2.J(M0.g_2.g, composer, keyHashValue);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, modifier);
            Object openMenu = composer.R();
            if (openMenu == empty) {
                openMenu = new ComposeContentLambda(expanded, 16);
                composer.n0(openMenu);
            }
            // The icon flags (mask 0xe) and title flags (0x70) keep their positions, because icon
            // and title are also iconButton's first two arguments. 0x180 (256|128) fills the
            // third argument's slot.
            iconButton(icon, title, (T2.a_2) openMenu, composer, dirty & 0x70 | (dirty & 0xe | 0x180));
            boolean isExpanded = (Boolean) expanded.getValue();
            Object closeMenu = composer.R();
            if (closeMenu == empty) {
                closeMenu = new ComposeContentLambda(expanded, 17);
                composer.n0(closeMenu);
            }
            ActionDispatch.Menu(isExpanded, (T2.a_2) closeMenu, null, null,
                    g0.j_2.d(-2083164435, new C.H0_2(topContent, bottomContent, colors, expanded, 8), composer),
                    composer, 24624, 12);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new J.d_2(icon, title, topContent, bottomContent, changed, 14);
        }
    }

    /**
     * A button labelled "H", with count added through E0.a_2.h when count is above 0, that opens a
     * menu holding FrameLambda(editor, colors, count, expanded). The label colour is v2.c_2.q when
     * notify is false; when notify is true it is e for a count above 0 and i otherwise.
     * FormatToolbar passes the paragraph indent as count and !hasTable as notify.
     */
    public static final void drawCounterLabel(NoteEditor editor, int count, boolean notify, W.G_2 composer,
            int changed) {
        composer.e0(1216068581);
        int dirty = changed | (composer.g(editor) ? 4 : 2) | (composer.e(count) ? 32 : 16)
                | (composer.h(notify) ? 256 : 128);
        if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
            Object expandedState = composer.R();
            W.c_2 empty = W.j_2.a;
            if (expandedState == empty) {
                expandedState = W.p_2.y(Boolean.FALSE);
                composer.n0(expandedState);
            }
            W.Z_2 expanded = (W.Z_2) expandedState;
            String description = Q.c_2.Y(R.string.expand, composer);
            K0.S_2 measurePolicy = u.q_2.d(m0.b_2.b, false);
            int keyHash = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.n_2 baseModifier = m0.n_2.a;
            m0.q_2 modifier = m0.a_2.c(composer, baseModifier);
            M0.f_2 factory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, composer, measurePolicy);
            M0.e_2 setLocalMap = M0.g_2.e;
            W.p_2.J(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            M0.e_2 setKeyHash = M0.g_2.g;
            W.p_2.J(setKeyHash, composer, keyHashValue);
            M0.d_2 applyKeyHash = M0.g_2.h;
            W.p_2.F(composer, applyKeyHash);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, modifier);
            m0.q_2 clipped = q0.g_2.b(u.D0_2.n(baseModifier, 44), B.e_2.a);
            Object openMenu = composer.R();
            if (openMenu == empty) {
                openMenu = new MenuContentLambda(expanded, 9);
                composer.n0(openMenu);
            }
            // Unlike the other clickable calls in this file, this one passes notify as o.p_2.l's
            // second argument and 14 as its last.
            m0.q_2 clickable = o.p_2.l(clipped, notify, null, null, (T2.a_2) openMenu, 14);
            // The S.b0_2 semantics object carries the expand string and is rebuilt when composer.g
            // reports a change in that string.
            boolean descriptionChanged = composer.g(description);
            Object semantics = composer.R();
            if (descriptionChanged || semantics == empty) {
                semantics = new S.b0_2(description, 15);
                composer.n0(semantics);
            }
            m0.q_2 described = U0.n_2.a(clickable, false, (T2.c_2) semantics);
            K0.S_2 buttonPolicy = u.q_2.d(m0.b_2.C, false);
            int buttonKeyHash = Long.hashCode(composer.T);
            W.m0_2 buttonLocalMap = composer.m();
            m0.q_2 buttonModifier = m0.a_2.c(composer, described);
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, buttonPolicy);
            W.p_2.J(setLocalMap, composer, buttonLocalMap);
            app.notes.D_2.m(buttonKeyHash, composer, setKeyHash, composer, applyKeyHash);
            W.p_2.J(setModifier, composer, buttonModifier);
            app.notes.model.Color2 textColor = !notify ? v2.c_2.q : count > 0 ? colors.e : colors.i;
            // A count of 0 or less shows "H" with 15; a positive count shows E0.a_2.h(count, "H")
            // with 12.
            S.U2_2.b(count > 0 ? E0.a_2.h(count, "H") : "H", null, v2.e_2.c(textColor),
                    i2.c_2.E(count > 0 ? 12 : 15), b1.l_2.C, null, 0L, null, 0L, 0, false, 0, 0,
                    new X0.N_2(0L, 0L, null, b1.e_2.d, 0L, 0, 0L, 16777183), composer, 1572864, 0, 130986);
            composer.q(true);
            boolean isExpanded = (Boolean) expanded.getValue();
            Object closeMenu = composer.R();
            if (closeMenu == empty) {
                closeMenu = new MenuContentLambda(expanded, 10);
                composer.n0(closeMenu);
            }
            ActionDispatch.Menu(isExpanded, (T2.a_2) closeMenu, null, null,
                    g0.j_2.d(-987167470, new FrameLambda(editor, colors, count, expanded), composer),
                    composer, 24624, 12);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeParamsCallback(count, changed, editor, notify);
        }
    }

    /**
     * The highlight button: a swatch in filterColor (the scheme's b when null) with "A" on it,
     * clickable through FilterUpdateAction(filterColor, editor, expanded). While expanded, a
     * colour sheet hands the picked colour to PropertyUpdateAction(editor, expanded, 29).
     */
    public static final void drawListPanel(NoteEditor editor, app.notes.model.Color2 filterColor, W.G_2 composer, int changed) {
        composer.e0(653700752);
        int dirty = changed | (composer.g(editor) ? 4 : 2) | (composer.g(filterColor) ? 32 : 16);
        if (composer.U(dirty & 1, (dirty & 0x13) != 18)) {
            v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
            Object expandedState = composer.R();
            W.c_2 empty = W.j_2.a;
            if (expandedState == empty) {
                expandedState = W.p_2.y(Boolean.FALSE);
                composer.n0(expandedState);
            }
            W.Z_2 expanded = (W.Z_2) expandedState;
            K0.S_2 measurePolicy = u.q_2.d(m0.b_2.b, false);
            int keyHash = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.n_2 baseModifier = m0.n_2.a;
            m0.q_2 modifier = m0.a_2.c(composer, baseModifier);
            M0.f_2 factory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, composer, measurePolicy);
            M0.e_2 setLocalMap = M0.g_2.e;
            W.p_2.J(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            M0.e_2 setKeyHash = M0.g_2.g;
            W.p_2.J(setKeyHash, composer, keyHashValue);
            M0.d_2 applyKeyHash = M0.g_2.h;
            W.p_2.F(composer, applyKeyHash);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, modifier);
            m0.q_2 clipped = q0.g_2.b(u.D0_2.n(baseModifier, 44), B.e_2.a);
            int editorFlags = dirty & 0xe;
            // The click is rebuilt when filterColor's field reads 32 or editor's reads 4, since
            // FilterUpdateAction captures both.
            int inputsChanged = ((dirty & 0x70) == 32 ? 1 : 0) | (editorFlags == 4 ? 1 : 0);
            Object onClick = composer.R();
            if (inputsChanged != 0 || onClick == empty) {
                onClick = new FilterUpdateAction(filterColor, editor, expanded);
                composer.n0(onClick);
            }
            m0.q_2 clickable = o.p_2.l(clipped, false, null, null, (T2.a_2) onClick, 15);
            m0.i_2 center = m0.b_2.C;
            K0.S_2 buttonPolicy = u.q_2.d(center, false);
            int buttonKeyHash = Long.hashCode(composer.T);
            W.m0_2 buttonLocalMap = composer.m();
            m0.q_2 buttonModifier = m0.a_2.c(composer, clickable);
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, buttonPolicy);
            W.p_2.J(setLocalMap, composer, buttonLocalMap);
            app.notes.D_2.m(buttonKeyHash, composer, setKeyHash, composer, applyKeyHash);
            W.p_2.J(setModifier, composer, buttonModifier);
            m0.q_2 swatchSize = u.D0_2.n(baseModifier, 26);
            float cornerRadius = 7;
            m0.q_2 swatch = o.p_2.i(
                    o.p_2.g(q0.g_2.b(swatchSize, B.e_2.a(cornerRadius)),
                            v2.e_2.c(filterColor == null ? colors.b : filterColor), t0.z_2.b),
                    1, v2.e_2.c(colors.g), B.e_2.a(cornerRadius));
            K0.S_2 swatchPolicy = u.q_2.d(center, false);
            int swatchKeyHash = Long.hashCode(composer.T);
            W.m0_2 swatchLocalMap = composer.m();
            m0.q_2 swatchModifier = m0.a_2.c(composer, swatch);
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, swatchPolicy);
            W.p_2.J(setLocalMap, composer, swatchLocalMap);
            app.notes.D_2.m(swatchKeyHash, composer, setKeyHash, composer, applyKeyHash);
            W.p_2.J(setModifier, composer, swatchModifier);
            long fontSize = i2.c_2.E(13);
            b1.l_2 fontWeight = b1.l_2.C;
            long coreTextColor;
            if (filterColor != null) {
                // Pick a contrasting letter color from the swatch's perceived brightness
                double redPart = filterColor.red * 0.299;
                // 0.299, 0.587 and 0.114 are the Rec. 601 luma weights. For example, (255, 235,
                // 59) gives 76.2 + 137.9 + 6.7 = 220.9, above 150, so the letter uses t0.t_2.b,
                // while (0, 0, 128) gives 14.6 and uses t0.t_2.c. A value of exactly 150 also uses
                // t0.t_2.c.
                double redGreenPart = filterColor.green * 0.587 + redPart;
                coreTextColor = filterColor.blue * 0.114 + redGreenPart > 150.0 ? t0.t_2.b : t0.t_2.c;
            } else {
                coreTextColor = v2.e_2.c(colors.i);
            }
            S.U2_2.b("A", null, coreTextColor, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 1597446, 0, 262058);
            composer.q(true);
            composer.q(true);
            if ((Boolean) expanded.getValue()) {
                composer.d0(1163020138);
                // The sheet always starts from (255, 235, 59), not from filterColor.
                app.notes.model.Color2 defaultColor = new app.notes.model.Color2(255, 235, 59);
                List paletteColors = editor.palette().colors;
                Object closeMenu = composer.R();
                if (closeMenu == empty) {
                    closeMenu = new MenuContentLambda(expanded, 4);
                    composer.n0(closeMenu);
                }
                T2.a_2 onDismiss = (T2.a_2) closeMenu;
                int editorChanged = editorFlags == 4 ? 1 : 0;
                Object onSelect = composer.R();
                if (editorChanged != 0 || onSelect == empty) {
                    onSelect = new PropertyUpdateAction(editor, expanded, 29);
                    composer.n0(onSelect);
                }
                ChatActionButton.ColorPickerSheet(defaultColor, paletteColors, onDismiss, (T2.c_2) onSelect, composer, 384);
            } else {
                composer.d0(1146486040);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ClickAction(editor, filterColor, changed, 0);
        }
    }

    /**
     * A bar built from u.D0_2.r with 2 and u.D0_2.h with 28, filled with the scheme's e, and
     * stored with HintSlot value 2.
     */
    public static final void drawSpacer(int changed, W.G_2 composer) {
        composer.e0(233791474);
        if (composer.U(changed & 1, changed != 0)) {
            u.q_2.a(o.p_2.g(u.D0_2.h(u.D0_2.r(m0.n_2.a, 2), 28),
                    v2.e_2.c(((v2.c_2) composer.k(v2.e_2.a)).e), t0.z_2.b), composer, 0);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new HintSlot(changed, 2);
        }
    }


    // ---------------------------------------------------------------
    // drawPageRow -- popup menu shown for one page of the page list.
    // isRecentlyActive decides whether the popup is open.
    // ---------------------------------------------------------------
    public static final void drawPageRow(NoteEditor editor, int pageIndex, boolean isRecentlyActive, T2.a_2 onClick,
            T2.e_2 content, T2.c_2 onRowLongPress, T2.c_2 onRowPress, W.G_2 composer, int $changed) {
        composer.e0(111661822);
        // Record which parameters changed since the last composition.
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.g(editor) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.e(pageIndex) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.h(isRecentlyActive) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.i(onClick) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.i(content) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= composer.i(onRowLongPress) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= composer.i(onRowPress) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 and the low bits of all seven fields; 599186 is that without bit 0.
        if (composer.U($dirty & 1, (0x92493 & $dirty) != 599186)) {
            ColorScheme themeColors = (ColorScheme) composer.k(ThemeColorsKt.LocalColorScheme);
            Object isPressed = composer.R();
            W.c_2 empty = W.j_2.a;
            if (isPressed == empty) {
                isPressed = W.p_2.y(0);
                composer.n0(isPressed);
            }
            W.Z_2 isPressed2 = (W.Z_2) isPressed;
            Boolean effectKey = isRecentlyActive;
            boolean invalid = ($dirty & 0x380) == 256;
            Object effect = composer.R();
            if (invalid || effect == empty) {
                // VisibilityCoroutine captures isRecentlyActive and isPressed2, which starts at 0,
                // and is rebuilt when isRecentlyActive's field reads 256. W.p_2.f receives it with
                // isRecentlyActive as its key.
                effect = new VisibilityCoroutine(isRecentlyActive, isPressed2, null, 1);
                composer.n0(effect);
            }
            T2.e_2 observePressAction = (T2.e_2) effect;
            // Shifting by 6 moves isRecentlyActive's field from bits 7-9 to 1-3 and onClick's from
            // 10-12 to 4-6, the first two arguments of ActionDispatch.Menu. 0x6000 fills the field
            // of the content argument.
            int shifted = $dirty >> 6;
            W.p_2.f(observePressAction, composer, effectKey);
            // The menu content receives the list BoundaryProxy.boundariesFor(pageIndex) returns,
            // every callback, the editor, pageIndex, isPressed2 and the colours.
            List boundaries = BoundaryProxy.boundariesFor(pageIndex);
            ActionDispatch.Menu(isRecentlyActive, onClick, null, null,
                    g0.j_2.d(945704997, new PageMenuContent(content, boundaries, onClick, onRowPress, onRowLongPress,
                            editor, pageIndex, isPressed2, themeColors), composer),
                    composer, shifted & 0xe | 0x6000 | shifted & 0x70, 12);
        } else {
            composer.X();
        }
        W.r0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PageRowLambda(editor, pageIndex, isRecentlyActive, onClick, content,
                    onRowLongPress, onRowPress, $changed);
        }
    }

    // ---------------------------------------------------------------
    // wrapWithTheme -- composable lambda that draws the given icon
    // with the given theme colors.
    // ---------------------------------------------------------------
    public static final g0.e_2 wrapWithTheme(ColorScheme themeColors, z0.f_2 children) {
        // A new ThemeLambda kind 1 and a new g0.e_2 are made on every call; nothing is kept
        // between calls.
        ThemeLambda themeLambda = new ThemeLambda(themeColors, children, 1);
        return new g0.e_2(-1546665622, themeLambda, true);
    }

    // ---------------------------------------------------------------
    // drawSettingsPanel -- the bar above the page list: a button, the
    // number of picked pages, a spacer and the action buttons.
    // ---------------------------------------------------------------
    public static final void drawSettingsPanel(NoteEditor editor, T2.e_2 allPages, T2.c_2 updateSelectedNotes,
            T2.c_2 lockNotes, W.G_2 composer, int $changed) {
        composer.e0(-1162082564);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.g(editor) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.i(allPages) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.i(updateSelectedNotes) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.i(lockNotes) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bits of the four fields.
        if (composer.U($dirty & 1, ($dirty & 0x493) != 1170)) {
            ColorScheme themeColors = (ColorScheme) composer.k(ThemeColorsKt.LocalColorScheme);
            m0.q_2 receiver = u.d_2.B(o.p_2.g(u.D0_2.h(u.D0_2.f(m0.n_2.a, 1.0F), 52),
                    ThemeColorsKt.colorValue(themeColors.surface), t0.z_2.b), 4, 0.0F, 2);
            m0.h_2 alignment = m0.b_2.I;
            u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, alignment, composer, 48);
            int linopt = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 materialized = m0.a_2.c(composer, receiver);
            M0.f_2 factory = M0.g_2.b;
            // Row node
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, rowPolicy);
            W.p_2.J(M0.g_2.e, composer, localMap);
            Integer hash = linopt;
            W.p_2.J(M0.g_2.g, composer, hash);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, materialized);
            // Each EditorActions here (kinds 7 to 10) is rebuilt when editor's field reads 4.
            int editorFlag = $dirty & 0xe;
            boolean invalid = editorFlag == 4;
            Object action = composer.R();
            W.c_2 empty = W.j_2.a;
            if (invalid || action == empty) {
                action = new EditorActions(editor, 7);
                composer.n0(action);
            }
            S.u1_2.g((T2.a_2) action, null, false, null, null,
                    g0.j_2.d(-906873542, new ExportOptionsContent(themeColors, 12), composer), composer, 1572864, 62);
            // Shows only the count of picked pages, as plain text.
            S.U2_2.b(String.valueOf(editor.selectedIndices().size()), null,
                    ThemeColorsKt.colorValue(themeColors.primaryText), i2.c_2.E(13), null, b1.e_2.d, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 24576, 0, 261994);
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            u.d_2.g(composer, new u.k0_2(1.0F, true));
            z0.f_2 leadingIcon = Icons.leadingActionIcon;
            String stringResource2 = Q.c_2.Y(R.string.move, composer);
            boolean invalid2 = editorFlag == 4;
            Object action2 = composer.R();
            if (invalid2 || action2 == empty) {
                action2 = new EditorActions(editor, 8);
                composer.n0(action2);
            }
            // The three plain icon buttons receive changed 0, so iconButton checks all of its
            // arguments itself.
            iconButton(leadingIcon, stringResource2, (T2.a_2) action2, composer, 0);
            z0.f_2 middleIcon = Icons.middleActionIcon;
            String stringResource3 = Q.c_2.Y(R.string.clear_pages, composer);
            boolean invalid3 = editorFlag == 4;
            Object action3 = composer.R();
            if (invalid3 || action3 == empty) {
                action3 = new EditorActions(editor, 9);
                composer.n0(action3);
            }
            iconButton(middleIcon, stringResource3, (T2.a_2) action3, composer, 0);
            z0.f_2 trailingIcon = Icons.trailingActionIcon;
            String stringResource4 = Q.c_2.Y(R.string.delete_pages, composer);
            boolean invalid4 = editorFlag == 4;
            Object action4 = composer.R();
            if (invalid4 || action4 == empty) {
                action4 = new EditorActions(editor, 10);
                composer.n0(action4);
            }
            iconButton(trailingIcon, stringResource4, (T2.a_2) action4, composer, 0);
            z0.f_2 lockIcon = Icons.lockIcon;
            String stringResource5 = Q.c_2.Y(R.string.export_pages, composer);
            // lockAction depends on lockNotes (field 0x1c00 reading 2048) and on editor, and
            // updateAction on updateSelectedNotes (0x380 reading 256) and on editor. They become
            // the top and bottom contents of the export_pages panel.
            boolean invalid5 = ($dirty & 0x1c00) == 2048 | editorFlag == 4;
            Object lockAction = composer.R();
            if (invalid5 || lockAction == empty) {
                lockAction = new ListCallbackAction(0, lockNotes, editor);
                composer.n0(lockAction);
            }
            boolean invalid6 = ($dirty & 0x380) == 256 | editorFlag == 4;
            Object updateAction = composer.R();
            if (invalid6 || updateAction == empty) {
                updateAction = new ListCallbackAction(1, updateSelectedNotes, editor);
                composer.n0(updateAction);
            }
            drawLabeledPanel(lockIcon, stringResource5, (T2.a_2) lockAction, (T2.a_2) updateAction, composer, 0);
            z0.f_2 allPagesIcon = Icons.allPagesIcon;
            String stringResource6 = Q.c_2.Y(R.string.trash, composer);
            int allPagesFlag = $dirty & 0x70;
            // Both BooleanListAction objects (kinds 0 and 1) capture allPages and editor and are
            // rebuilt when either one's field shows a change.
            boolean invalid7 = allPagesFlag == 32 | editorFlag == 4;
            Object allPagesAction = composer.R();
            if (invalid7 || allPagesAction == empty) {
                allPagesAction = new BooleanListAction(allPages, editor, 0);
                composer.n0(allPagesAction);
            }
            boolean invalid8 = allPagesFlag == 32 | editorFlag == 4;
            Object allPagesAction2 = composer.R();
            if (invalid8 || allPagesAction2 == empty) {
                allPagesAction2 = new BooleanListAction(allPages, editor, 1);
                composer.n0(allPagesAction2);
            }
            drawLabeledPanel(allPagesIcon, stringResource6, (T2.a_2) allPagesAction, (T2.a_2) allPagesAction2,
                    composer, 0);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SettingsPanelLambda(editor, allPages, updateSelectedNotes, lockNotes, $changed, 6);
        }
    }

    // ---------------------------------------------------------------
    // drawPageEntry -- one page of the page list: the thumbnail with a
    // border, a badge when the page is picked, a menu button
    // outside of NoteMath mode, and the page number below.
    // ---------------------------------------------------------------
    public static final void drawPageEntry(NoteEditor editor, int pageIndex, ItemGroup page, boolean NoteMath,
            boolean isLastPage, y.k_2 viewController, T2.a_2 onClick, T2.e_2 content, T2.c_2 onRowLongClick,
            T2.c_2 onRowPress, W.G_2 composer, int $changed) {
        m0.i_2 centerAlignment = m0.b_2.C;
        composer.e0(1251848338);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.g(editor) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.e(pageIndex) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.i(page) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.h(NoteMath) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.h(isLastPage) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= composer.g(viewController) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= composer.i(onClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= composer.i(content) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= composer.i(onRowLongClick) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= composer.i(onRowPress) ? 536870912 : 268435456;
        }
        // 0x12492493 keeps bit 0 and the low bits of all ten fields.
        if (composer.U($dirty & 1, ($dirty & 0x12492493) != 306783378)) {
            ColorScheme themeColors = (ColorScheme) composer.k(ThemeColorsKt.LocalColorScheme);
            // The current page gets the same accent border and number color as a picked
            // one.
            boolean isTOCLocatedPage = pageIndex == editor.findCurrentPageIndex();
            // currentPage serves only as a null test: a pageIndex that getPageAt cannot resolve is
            // never shown as picked.
            ItemGroup currentPage = editor.getPageAt(pageIndex);
            // Whether the page is picked in the page list (the selection its bar acts on).
            boolean isPicked = currentPage != null && editor.selectedIndices().contains(pageIndex);
            // menuExpanded starts false. StateSetter2 kinds 21 and 22 are the menu button's click
            // and the dismiss, and drawPageRow receives menuExpanded's value as isRecentlyActive.
            Object menuState = composer.R();
            W.c_2 empty = W.j_2.a;
            if (menuState == empty) {
                menuState = W.p_2.y(Boolean.FALSE);
                composer.n0(menuState);
            }
            W.Z_2 menuExpanded = (W.Z_2) menuState;
            // composer.b0 receives pageListVersion's value, and the thumbnail block up to
            // composer.q(false) sits inside it.
            composer.b0(435427148, ((Number) editor.pageListVersion.getValue()).intValue());
            t0.f_2 placeholder = editor.cachedThumbnail(page);
            // keys holds the page, editor.thumbnailKey(), thumbnailGeneration's value and
            // isLastPage, and goes to W.p_2.D with the cached thumbnail as the first argument. The
            // loader ItemFetcher is rebuilt when editor's field reads 4, composer.i(page) reports
            // a change, or isLastPage's field reads 16384.
            Object[] keys = {page, editor.thumbnailKey(), ((Number) editor.thumbnailGeneration.getValue()).intValue(),
                    isLastPage};
            int editorFlag = $dirty & 0xe;
            boolean invalid = editorFlag == 4 | composer.i(page);
            invalid = invalid | ($dirty & 0xe000) == 16384;
            Object loader = composer.R();
            if (invalid || loader == empty) {
                loader = new ItemFetcher(editor, page, isLastPage, null);
                composer.n0(loader);
            }
            // Thumbnail produced in the background, starting from the cached one.
            androidx.compose.runtime.State state = W.p_2.D(placeholder, keys, (T2.e_2) loader, composer);
            composer.q(false);
            PageLayout pageLayout = editor.pageLayout;
            // normalizedHeight is height over width. A page 600 wide and 800 high, for example,
            // gives 1.333, so thumbnailWidth * normalizedHeight = 200.
            float normalizedHeight = (float) (pageLayout.pageHeight(page) / pageLayout.pageWidth(page));
            // The accent color is used whenever the page is picked or current. Despite
            // its name, this color only drives the border; the page number picks its own color
            // below.
            Color2 numberColor = !isPicked && !isTOCLocatedPage ? themeColors.border : themeColors.accent;
            u.y_2 columnPolicy = u.w_2.a(u.k_2.c, m0.b_2.M, composer, 48);
            int linopt = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 materialized = m0.a_2.c(composer, viewController);
            M0.f_2 factory = M0.g_2.b;
            // Column node
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, composer, columnPolicy);
            M0.e_2 setLocalMap = M0.g_2.e;
            W.p_2.J(setLocalMap, composer, localMap);
            Integer hash = linopt;
            M0.e_2 setHash = M0.g_2.g;
            W.p_2.J(setHash, composer, hash);
            M0.d_2 setHashIfChanged = M0.g_2.h;
            W.p_2.F(composer, setHashIfChanged);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, materialized);
            float thumbnailWidth = 150;
            m0.n_2 modifierCompanion = m0.n_2.a;
            m0.q_2 thumbnailSize = u.D0_2.h(u.D0_2.r(modifierCompanion, thumbnailWidth),
                    thumbnailWidth * normalizedHeight);
            // A 2-unit border marks a picked or current page, and 1 unit is used
            // otherwise.
            float borderWidth = !isPicked && !isTOCLocatedPage ? 1 : 2;
            long borderColor = ThemeColorsKt.colorValue(numberColor);
            t0.J_2 rectangle = t0.z_2.b;
            m0.q_2 bordered = o.p_2.i(thumbnailSize, borderWidth, borderColor, rectangle);
            int indexFlag = $dirty & 0x70;
            // InvokeWith(editor, pageIndex, 2) is rebuilt when editor's or pageIndex's field shows
            // a change. ConditionalAction also captures NoteMath and onClick, so its test adds
            // their fields (2048 and 1048576).
            boolean invalidClick = editorFlag == 4 | indexFlag == 32;
            Object clickAction = composer.R();
            if (invalidClick || clickAction == empty) {
                clickAction = new InvokeWith(editor, pageIndex, 2);
                composer.n0(clickAction);
            }
            boolean invalidLongClick = ($dirty & 0x1c00) == 2048 | editorFlag == 4 | indexFlag == 32
                    | ($dirty & 0x380000) == 1048576;
            Object longClickAction = composer.R();
            if (invalidLongClick || longClickAction == empty) {
                longClickAction = new ConditionalAction(NoteMath, editor, pageIndex, onClick);
                composer.n0(longClickAction);
            }
            // o.p_2.n receives the InvokeWith first and the ConditionalAction second.
            m0.q_2 selectableGroup = o.p_2.n(bordered, false, (T2.a_2) clickAction, (T2.a_2) longClickAction, 239);
            m0.i_2 topStart = m0.b_2.b;
            K0.S_2 boxMeasurePolicy = u.q_2.d(topStart, false);
            int boxHash = Long.hashCode(composer.T);
            W.m0_2 boxLocalMap = composer.m();
            m0.q_2 boxModifier = m0.a_2.c(composer, selectableGroup);
            // Thumbnail box node
            composer.g0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.q0();
            }
            W.p_2.J(setMeasurePolicy, composer, boxMeasurePolicy);
            W.p_2.J(setLocalMap, composer, boxLocalMap);
            app.notes.D_2.m(boxHash, composer, setHash, composer, setHashIfChanged);
            W.p_2.J(setModifier, composer, boxModifier);
            t0.f_2 thumbnail = (t0.f_2) state.getValue();
            // With no thumbnail yet there is only an empty group with a key of its own. Otherwise
            // the image is drawn with "page N" as description, where N is pageIndex + 1.
            if (thumbnail == null) {
                composer.d0(566999454);
                composer.q(false);
            } else {
                composer.d0(566999455);
                String description = Q.c_2.Z(R.string.page_number, new Object[]{pageIndex + 1}, composer);
                o.p_2.d(thumbnail, description, u.D0_2.c, null, null, composer, 384, 248);
                composer.q(false);
            }
            u.u_2 boxScope = u.u_2.a;
            ColorScheme colors;
            // A picked page gets the tinted overlay and badge instead of the menu button.
            // drawPageRow is then never reached for it.
            if (isPicked) {
                composer.d0(567157431);
                // A picked page gets the accent at 0.18 over boxScope.b(), and a badge clipped to
                // B.e_2.a in the accent holding Icons.selectedPageIcon tinted t0.t_2.c.
                m0.q_2 overlay = boxScope.b();
                u.q_2.a(o.p_2.g(overlay, t0.t_2.b(0.18F, ThemeColorsKt.colorValue(themeColors.accent)), rectangle),
                        composer, 0);
                m0.q_2 badge = o.p_2.g(
                        q0.g_2.b(u.D0_2.n(u.d_2.z(boxScope.a(modifierCompanion, topStart), 4), 20), B.e_2.a),
                        ThemeColorsKt.colorValue(themeColors.accent), rectangle);
                K0.S_2 badgePolicy = u.q_2.d(centerAlignment, false);
                int badgeHash = Long.hashCode(composer.T);
                W.m0_2 badgeLocalMap = composer.m();
                m0.q_2 badgeModifier = m0.a_2.c(composer, badge);
                // Badge node
                composer.g0();
                if (composer.S) {
                    composer.l(factory);
                } else {
                    composer.q0();
                }
                W.p_2.J(setMeasurePolicy, composer, badgePolicy);
                W.p_2.J(setLocalMap, composer, badgeLocalMap);
                app.notes.D_2.m(badgeHash, composer, setHash, composer, setHashIfChanged);
                W.p_2.J(setModifier, composer, badgeModifier);
                z0.f_2 selectedIcon = Icons.selectedPageIcon;
                String stringResource2 = Q.c_2.Y(R.string.page_selected, composer);
                long iconTint = t0.t_2.c;
                S.u0_2.b(selectedIcon, stringResource2, u.D0_2.n(modifierCompanion, 13), iconTint, composer, 3456, 0);
                composer.q(true);
                composer.q(false);
                colors = themeColors;
            } else {
                // A page that is neither picked nor in NoteMath mode gets the menu button, with
                // the scrim at 0.7, and drawPageRow. Picked pages and NoteMath pages get neither.
                if (!NoteMath) {
                    composer.d0(567755514);
                    m0.q_2 menuAnchor = u.d_2.z(boxScope.a(modifierCompanion, m0.b_2.A), 2);
                    K0.S_2 anchorPolicy = u.q_2.d(topStart, false);
                    int anchorHash = Long.hashCode(composer.T);
                    W.m0_2 anchorLocalMap = composer.m();
                    m0.q_2 anchorModifier = m0.a_2.c(composer, menuAnchor);
                    // Menu anchor node
                    composer.g0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(setMeasurePolicy, composer, anchorPolicy);
                    W.p_2.J(setLocalMap, composer, anchorLocalMap);
                    app.notes.D_2.m(anchorHash, composer, setHash, composer, setHashIfChanged);
                    W.p_2.J(setModifier, composer, anchorModifier);
                    m0.q_2 clipped = q0.g_2.b(u.D0_2.n(modifierCompanion, 26), B.e_2.a);
                    m0.q_2 menuBackground = o.p_2.g(clipped,
                            t0.t_2.b(0.7F, ThemeColorsKt.colorValue(themeColors.scrim)), rectangle);
                    Object openMenu = composer.R();
                    if (openMenu == empty) {
                        openMenu = new StateSetter2(menuExpanded, 21);
                        composer.n0(openMenu);
                    }
                    m0.q_2 menuButton = o.p_2.l(menuBackground, false, null, null, (T2.a_2) openMenu, 15);
                    K0.S_2 buttonPolicy = u.q_2.d(centerAlignment, false);
                    int buttonHash = Long.hashCode(composer.T);
                    W.m0_2 buttonLocalMap = composer.m();
                    m0.q_2 buttonModifier = m0.a_2.c(composer, menuButton);
                    // Menu button node
                    composer.g0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(setMeasurePolicy, composer, buttonPolicy);
                    W.p_2.J(setLocalMap, composer, buttonLocalMap);
                    app.notes.D_2.m(buttonHash, composer, setHash, composer, setHashIfChanged);
                    W.p_2.J(setModifier, composer, buttonModifier);
                    z0.f_2 menuIcon = Icons.pageMenuIcon;
                    String stringResource3 = Q.c_2.Y(R.string.page_menu, composer);
                    long menuTint = ThemeColorsKt.colorValue(themeColors.primaryText);
                    S.u0_2.b(menuIcon, stringResource3, u.D0_2.n(modifierCompanion, 16), menuTint, composer, 384, 0);
                    composer.q(true);
                    boolean expanded = (Boolean) menuExpanded.getValue();
                    Object dismissMenu = composer.R();
                    if (dismissMenu == empty) {
                        dismissMenu = new StateSetter2(menuExpanded, 22);
                        composer.n0(dismissMenu);
                    }
                    int shifted = $dirty >> 9;
                    colors = themeColors;
                    // Flags for drawPageRow: editor's and pageIndex's fields keep their place, and
                    // 0xc00 fills onClick's field for the remembered dismiss. >> 9 moves content
                    // (22-24), onRowLongClick (25-27) and onRowPress (28-30) to bits 13-15, 16-18
                    // and 19-21. isRecentlyActive's field is left at 0, so drawPageRow checks it.
                    drawPageRow(editor, pageIndex, expanded, (T2.a_2) dismissMenu, content, onRowLongClick,
                            onRowPress, composer,
                            editorFlag | 0xc00 | indexFlag | shifted & 0xe000 | 0x70000 & shifted
                                    | shifted & 0x380000);
                    composer.q(true);
                } else {
                    colors = themeColors;
                    composer.d0(556933972);
                }
                composer.q(false);
            }
            composer.q(true);
            // Page numbers are padded to two digits: index 0 shows "01", index 11 shows "12" and
            // index 122 shows "123". Current or picked pages use the accent, the others
            // secondaryText.
            S.U2_2.b(String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(pageIndex + 1)}, 1)), null,
                    ThemeColorsKt.colorValue(!isTOCLocatedPage && !isPicked ? colors.secondaryText
                            : colors.accent),
                    i2.c_2.E(10), null, b1.e_2.d, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261994);
            composer.q(true);
        } else {
            composer.X();
        }
        W.r0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PageEntryLambda(editor, pageIndex, page, NoteMath, isLastPage, viewController,
                    onClick, content, onRowLongClick, onRowPress, $changed);
        }
    }

    // Names other screens call these composables by.

    public static final void drawTitledSection(NoteEditor editor, FontFace font, W.G_2 composer, int changed) {
        // Forwards every argument unchanged to drawFontButton.
        drawFontButton(editor, font, composer, changed);
    }

    public static final void TableContent(NoteEditor editor, com.belvalin.core.text.TableSpec table, W.G_2 composer, int changed) {
        // Forwards to TableUiKt.TableContent with the same changed.
        TableUiKt.TableContent(editor, table, composer, changed);
    }

    public static final void renderDateInfo(NoteEditor noteEditor, ActionHelper2 entry, boolean z2, String str, long j, boolean time24HourFormat, ZoneId zone, int dueDays, T2.a_2 onMore, T2.a_2 onShowDue, W.G_2 composer, int changed) {
        // Forwards all arguments unchanged to ItemRow.
        ItemRow(noteEditor, entry, z2, str, j, time24HourFormat, zone, dueDays, onMore, onShowDue, composer, changed);
    }

    /** The name the table dialog's buttons (ActionLambda2) call TableUiKt.confirm by. */
    public static final void commitTableEdit(com.belvalin.core.text.TableSpec table, com.belvalin.core.text.TableSnapshot original, NoteEditor editor, T2.a_2 onDismiss, W.Z_2 rowsState, W.Z_2 colsState, W.Z_2 styleState, boolean apply) {
        TableUiKt.confirm(table, original, editor, onDismiss, rowsState, colsState, styleState, apply);
    }
    /**
     * The first tab of the page panel (EditorScreen): the note's pages as thumbnails, each with its menu. While pages
     * are selected the rows are in selection mode (no menu button). The callbacks are the panel's: onHeaderClick,
     * allPages (pages, flag), onItemClick and onItemLongClick (pages).
     */
    public static final void showPageList(NoteEditor noteEditor, T2.a_2 onHeaderClick, T2.e_2 allPages,
            T2.c_2 onItemClick, T2.c_2 onItemLongClick, W.G_2 composer, int changed) {
        composer.e0(-1009347417);
        // There is no skip test and no dirty mask, so the list is composed on every call. pages is
        // taken again from document.pages through G2.o_2.w1 whenever composer.e reports a change
        // in pageListVersion.
        boolean counterChanged = composer.e(((Number) noteEditor.pageListVersion.getValue()).intValue());
        Object rememberedPages = composer.R();
        W.c_2 empty = W.j_2.a;
        if (counterChanged || rememberedPages == empty) {
            rememberedPages = G2.o_2.w1(noteEditor.canvasState.document.pages);
            composer.n0(rememberedPages);
        }
        List pages = (List) rememberedPages;
        Object rememberedState = composer.R();
        if (rememberedState == empty) {
            // A Boolean holder that starts false, is created once and is handed to
            // LazyListBuilder3.
            rememberedState = W.p_2.y(Boolean.FALSE);
            composer.n0(rememberedState);
        }
        // selecting is read from selectedIndices() on every call, and LazyListBuilder3 is built
        // afresh each time with it.
        boolean selecting = !noteEditor.selectedIndices().isEmpty();
        j1.a_2.d(u.D0_2.f(m0.n_2.a, 1.0F), null, null, null, null, null, false, null,
                new LazyListBuilder3(pages, noteEditor, selecting, onHeaderClick, allPages, onItemClick, onItemLongClick,
                        (W.Z_2) rememberedState), composer, 6, 510);
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = (T2.e_2) (c, ignored) -> {
                showPageList(noteEditor, onHeaderClick, allPages, onItemClick, onItemLongClick, (W.G_2) c,
                        W.p_2.L(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The second tab of the page panel: the page list with its dialog (pageList). */
    public static final void renderItemList(NoteEditor noteEditor, T2.a_2 action, W.G_2 composer, int changed) {
        // Forwards to pageList; changed arrives as EditorScreen's dirty & 0x7e.
        pageList(noteEditor, action, composer, changed);
    }

    /**
     * The third tab of the page panel: the open PDF's outline (loadedItems, read again at each loadedVersion) as a list
     * (ScreenCallbacks kind 4) whose entries show their page, then run action.
     */
    public static final void renderThirdTab(NoteEditor noteEditor, T2.a_2 action, W.G_2 composer, int changed) {
        composer.e0(-1790164151);
        // Works on changed directly, using mask 0x13 over bit 0 and the low bits of noteEditor's
        // and action's fields.
        if (!composer.U(changed & 1, (changed & 0x13) != 18)) {
            composer.X();
        } else {
            noteEditor.loadedVersion.getIntValue();
            j1.a_2.d(u.D0_2.f(m0.n_2.a, 1.0F), null, null, null, null, null, false, null,
                    new app.lesson.ScreenCallbacks(noteEditor.loadedItems, noteEditor, action), composer, 6, 510);
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = (T2.e_2) (c, ignored) -> {
                renderThirdTab(noteEditor, action, (W.G_2) c, W.p_2.L(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The format toolbar's heading level of the current paragraph (Paragraph.spacing: 0 body text, 1 to 6 the
     * heading levels of the slash commands), as a stepper; a step sets the selected paragraphs' level.
     */
    public static final void paragraphStyleItem(NoteEditor editor, Integer level, boolean enabled, Composer composer,
            int changed) {
        // Worked steps: a null level counts as 0. From 2, delta +1 gives 3 and, when enabled,
        // inserts CounterUpdater(3, 0). From 6, +1 stays at 6 and does nothing, and from 0, -1
        // stays at 0. When disabled, nothing is ever inserted.
        int current = level != null ? level : 0;
        // A new lambda capturing current, enabled and editor is created on every call.
        stepper(current, delta -> {
            int next = Math.max(0, Math.min(6, current + ((Number) delta).intValue()));
            if (enabled && next != current) {
                editor.insertItem(new CounterUpdater(next, 0));
            }
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
    }

    /**
     * One section's frame in the toolbar layout editor (FlowRowContent2): the section's content in a
     * row inside a border, which the accent colour draws while the section is the drop target or is
     * dragged; a drag handle that records the grab bounds and runs the section drag callbacks; and,
     * while the layout has more than one section, a delete button. onBounds records the frame's
     * bounds.
     */
    public static final void showPageFrame(boolean deletable, boolean dropTarget, boolean dragged, T2.a_2 onDelete,
            T2.c_2 onBounds, T2.c_2 onGrabBounds, T2.c_2 onDragStart, T2.c_2 onDrag, T2.a_2 onDrop, T2.a_2 onCancel,
            g0.e_2 content, W.G_2 composer, int changed) {
        // There is no skip test: the frame, its k0.m_2 wrapper around onBounds and the row lambda
        // are all built afresh on each call.
        composer.e0(-1346224405);
        v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.a);
        // The border uses the scheme's e while dropTarget or dragged is set, and g otherwise.
        long borderColor = v2.e_2.c(dropTarget || dragged ? colors.e : colors.g);
        m0.q_2 frame = K0.x_2.m(o.p_2.i(m0.n_2.a, 1.0F, borderColor, B.e_2.a(6)), new k0.m_2(onBounds, 13));
        T2.e_2 row = (c, flags) -> {
            W.G_2 rowComposer = (W.G_2) c;
            // attachDragHandler receives onGrabBounds as its callback argument and the drag
            // callbacks in the order start, drag, drop, cancel, with changed 0.
            attachDragHandler(u.D0_2.n(m0.n_2.a, 20), onGrabBounds, onDragStart, onDrag, onDrop, onCancel, rowComposer, 0);
            content.e(rowComposer, 0);
            // The delete button is added after content only when deletable is set.
            if (deletable) {
                S.u1_2.g(onDelete, null, false, null, null, (T2.e_2) (ic, iflags) -> {
                    S.u0_2.b(app.icons.AppIcons.DeleteForever, Q.c_2.Y(R.string.delete, (W.G_2) ic), u.D0_2.n(m0.n_2.a, 16), 0L, ic, 0, 0);
                    return kotlin.Unit.INSTANCE;
                }, rowComposer, 0, 62);
            }
            return kotlin.Unit.INSTANCE;
        };
        // M0.Emit.layout with the ROW policy emits the frame and runs row inside it.
        M0.Emit.layout(composer, frame, new M0.Policy(M0.Policy.ROW, null), row);
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new app.editor2.ContentLambda(deletable, dropTarget, dragged, onDelete, onBounds, onGrabBounds, onDragStart, onDrag, onDrop,
                    onCancel, content, changed);
        }
    }

    /** The toolbar layout editor's trailing button, which adds a section (onAdd). */
    public static final void showHeader(T2.a_2 onAdd, W.G_2 composer, int changed) {
        // No restart object is stored; the call is only bracketed by composer.d0 and
        // composer.q(false).
        composer.d0(-1346224406);
        S.u1_2.g(onAdd, null, false, null, null, (T2.e_2) (c, flags) -> {
            S.u0_2.b(s2.a_2.c(), Q.c_2.Y(R.string.add, (W.G_2) c), u.D0_2.n(m0.n_2.a, 20), 0L, c, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 62);
        composer.q(false);
    }

    /**
     * The drawer's about screen (DrawerKt.DrawerNavigation, Screen.ABOUT): the app's version name, then a button for
     * each of the two actions it is handed (sharing the note, and the current folder's edit), the update row, then the
     * feedback rows: copy the diagnostics, send feedback.
     */
    public static final void SidebarPanel(NoteEditor editor, boolean isAnnotationMode, T2.a_2 onShareNote,
            T2.a_2 onEditFolder, W.G_2 composer, int changed) {
        composer.d0(-402758000);
        // The context comes from ComposeHostView.current(). getPackageInfo throws
        // NameNotFoundException for an unknown package name; version is then null and the version
        // text is left out.
        android.content.Context context = composeview.ComposeHostView.current().getContext();
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            version = null;
        }
        String shown = version;
        kotlin.jvm.functions.Function2<Object, Object, Object> column = (c, ch) -> {
            if (shown != null) {
                S.U2_2.b(shown, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            }
            // Both icon buttons receive defaults 4, with null for their second and third
            // arguments.
            SettingsComponents.iconButton(s2.a_2.C, null, null, true, onShareNote, (W.G_2) c, 0, 4);
            SettingsComponents.iconButton(s2.a_2.J, null, null, true, onEditFolder, (W.G_2) c, 0, 4);
            app.update.UpdatePanel.updateRow((W.G_2) c);
            // feedback: the diagnostics copied, or sent with a report through the share sheet (FeedbackAction)
            PageDiagnostics.actionRow(new app.vector.ImageVector("ContentCopy"), "复制诊断信息", new FeedbackAction(context, null, 0), c, 0);
            PageDiagnostics.actionRow(new app.vector.ImageVector("Feedback"), context.getString(R.string.feedback_chooser_title),
                    new FeedbackAction(context, null, 2), c, 0);
            return kotlin.Unit.INSTANCE;
        };
        // The version, two icon buttons, the update row and the two action rows are emitted in one
        // column through M0.Emit.layout.
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.COLUMN, null), column);
        composer.q(false);
    }

    /**
     * The overlay that covers the workspace until its content is visible, then fades out (ComposableSingletons
     * lambda1 in ScreenContent). Its body is not in the code: a box with the given modifier (or none).
     */
    public static final void render(m0.q_2 modifier, W.G_2 composer, int changed) {
        // A null modifier becomes m0.n_2.a, and the box gets no content.
        M0.Emit.layout(composer, modifier != null ? modifier : m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
    }

    /** The note intro, whose body the code does not hold: an empty box in the modifier it is handed. */
    public static void showNoteIntro(m0.q_2 modifier, W.G_2 composer, int changed) {
        // Unlike render, the modifier is passed on as given, null included.
        M0.Emit.layout(composer, modifier, new M0.Policy(M0.Policy.BOX, null), null);
    }
}
