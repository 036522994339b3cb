/*
 * Builds the textbook reading screen as Compose-style functions that each take a composer and a
 * changedFlags bitmask and follow one pattern. Each one works out change bits per parameter, calls
 * X() instead of the body when those bits allow, and keeps its callbacks through R() and n0(),
 * rebuilding them only when their keys change. At the end it stores in the scope's d field an
 * object built from the original arguments. textbookReader is reached through renderTextbookScreen
 * and lays out a top bar, a plugin-driven tool row, a body and a page navigation footer. It also
 * calls toolButton, textbookNotesPanel (while the editor reports locked) and pageJumpDialog (while
 * a per-document flag is true).
 */
package app.editor.wiring;

import app.ui.compose.ComposeLambda;

import G2.C_2;

import app.ui.ContentLambda;
import app.ui.ReferenceCallback;

import K0.S_2;

import M0.g_2;

import S.U2_2;
import S.u1_2;

import W.G_2;
import W.Z_2;
import W.j_2;
import W.m0_2;
import W.p_2;
import W.r0_2;

import app.ui3.ActionIconLambda;
import app.ui3.ExportScreenLambda;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import c3.n_2;

import com.belvalin.core.tools.Tool;

import app.notes.NotesToggleLabel;
import app.notes.model.Color2;
import app.notes.model.Document;
import app.notes.model.ItemGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import m0.q_2;

import m1.i_2;

import app.nodes.NodeIdentity;

import app.editor.PageLayout;

import app.editor.TextHelpers;

import color.scheme.ThemeColorsKt;
import color.scheme.ThemePalette;

import app.editor.wiring.EditorAction;
import app.editor2.NoteEditor;
import app.editor2.PostUpdateCoroutine;

import app.toolbar.EditorCallback;

import t0.J_2;
import t0.z_2;

import app.lesson.ActionLambda;
import app.lesson.ValueMapper;
import app.lesson.ActionLambda2;
import app.lesson.ToolbarButtonContent3;
import app.lesson.LessonComposable;
import app.lesson.SwitchAction;

import app.plugin.PreviewDispatch;
import app.plugin.PluginContribution;
import app.plugin.PluginManager;

import app.ui2.ComposeContentLambda;

import tools.config.ToolLookup;

import u.D0_2;
import u.k0_2;
import u.u_2;
import u.w_2;
import u.y0_2;
import u.y_2;
import u.z0_2;

/** Composables of the textbook reader: toolbars, the page notes panel and the page jump dialog. */
public abstract class ReaderComposables {

    /**
     * Button contents shared by every call, built once in the static initializer and never rebuilt
     * per pass. From their use below: 25 is the library button and 26 the secondary button. 27 is
     * page navigation, 14 and 15 are reader undo and redo, and 16 is the assistant. 17 is the exit
     * button, and 18 and 19 are previous and next page. 22, 23 and 24 are the notes panel's undo,
     * redo and fit.
     */
    public static final g0.e_2 cachedLambda22;
    public static final g0.e_2 cachedLambda23;
    public static final g0.e_2 cachedLambda24;
    public static final g0.e_2 cachedLambda25;
    public static final g0.e_2 cachedLambda26;
    public static final g0.e_2 cachedLambda27;
    public static final g0.e_2 cachedLambda14;
    public static final g0.e_2 cachedLambda15;
    public static final g0.e_2 cachedLambda16;
    public static final g0.e_2 cachedLambda17;
    public static final g0.e_2 cachedLambda18;
    public static final g0.e_2 cachedLambda19;
    public static final g0.e_2 cachedLambda20;
    public static final g0.e_2 cachedLambda21;
    public static final g0.e_2 cachedLambda4;

    static {
        ToolbarButtonContent3 content13 = new ToolbarButtonContent3(13);
        new g0.e_2(-225912530, content13, false);

        // Each wrapper pairs one ToolbarButtonContent3 index with a fixed integer and false.
        // Because the fields are static and final, every composition reuses these same instances
        // rather than allocating new lambdas.
        ToolbarButtonContent3 content25 = new ToolbarButtonContent3(25);
        cachedLambda25 = new g0.e_2(-765166057, content25, false);

        ToolbarButtonContent3 content26 = new ToolbarButtonContent3(26);
        cachedLambda26 = new g0.e_2(-775316580, content26, false);

        ToolbarButtonContent3 content27 = new ToolbarButtonContent3(27);
        cachedLambda27 = new g0.e_2(1755058196, content27, false);

        ToolbarButtonContent3 content14 = new ToolbarButtonContent3(14);
        cachedLambda14 = new g0.e_2(-1083298755, content14, false);

        ToolbarButtonContent3 content15 = new ToolbarButtonContent3(15);
        cachedLambda15 = new g0.e_2(-670392548, content15, false);

        ToolbarButtonContent3 content16 = new ToolbarButtonContent3(16);
        cachedLambda16 = new g0.e_2(155419866, content16, false);

        ToolbarButtonContent3 content17 = new ToolbarButtonContent3(17);
        cachedLambda17 = new g0.e_2(-84027323, content17, false);

        ToolbarButtonContent3 content18 = new ToolbarButtonContent3(18);
        cachedLambda18 = new g0.e_2(1324227551, content18, false);

        ToolbarButtonContent3 content19 = new ToolbarButtonContent3(19);
        cachedLambda19 = new g0.e_2(504418471, content19, false);

        ToolbarButtonContent3 content20 = new ToolbarButtonContent3(20);
        cachedLambda20 = new g0.e_2(-544919165, content20, false);

        ToolbarButtonContent3 content21 = new ToolbarButtonContent3(21);
        cachedLambda21 = new g0.e_2(1608187653, content21, false);

        // The only wrapper around LessonComposable instead of ToolbarButtonContent3.
        // pageJumpDialog passes it to u1_2.a in the slot between the icon lambda and the content
        // lambda.
        LessonComposable lessonContent = new LessonComposable(4);
        cachedLambda4 = new g0.e_2(-1474998966, lessonContent, false);

        ToolbarButtonContent3 content22 = new ToolbarButtonContent3(22);
        cachedLambda22 = new g0.e_2(-262926822, content22, false);

        ToolbarButtonContent3 content23 = new ToolbarButtonContent3(23);
        cachedLambda23 = new g0.e_2(-1226703677, content23, false);

        ToolbarButtonContent3 content24 = new ToolbarButtonContent3(24);
        cachedLambda24 = new g0.e_2(119050530, content24, false);
    }

    /**
     * Page jump dialog. It keeps the typed text across passes and accepts that text only as a page
     * number from 1 to the page count. It hands the checked number, the editor and action to the
     * confirm lambda. action is also the first argument of u1_2.a and is captured by the icon and
     * content lambdas.
     */
    public static final void pageJumpDialog(NoteEditor editor, T2.a_2 action, G_2 composer, int changedFlags) {
        composer.e0(605363710);
        // Change bits per parameter: editor uses the field masked by 14 (4 when g(editor) is true,
        // else 2), and action the field masked by 112 (32 or 16). The editor check is skipped when
        // the caller already put bit 2 or 4 in changedFlags, as textbookReader does by passing its
        // own editor bits.
        int flags = ((changedFlags & 6) == 0 ? changedFlags | (composer.g(editor) ? 4 : 2) : changedFlags)
                | (composer.i(action) ? 32 : 16);
        // The second argument is false only when bit 0 is clear and both fields hold their low
        // codes. For example, changedFlags 0 with both checks false gives 2 | 16 = 18, and 18 & 19
        // == 18. Any other mix makes it true.
        if (composer.U(flags & 1, (flags & 19) != 18)) {
            // The text state is made only when R() returns the j_2.a marker, so it starts at the
            // page shown when the dialog first opens. Later page changes do not overwrite what was
            // typed. Example: page index 4 starts the field at "5".
            Object existingValue = composer.R();
            W.c_2 emptyMarker = j_2.a;
            if (existingValue == emptyMarker) {
                existingValue = p_2.y(String.valueOf(editor.getPageIndex() + 1));
                composer.n0(existingValue);
            }
            Z_2 pageText = (Z_2) existingValue;

            // Only a page number within the document counts as a valid entry
            String text = (String) pageText.getValue();
            // g0 may yield null for the text. A null result and an out-of-range value both end as
            // null. With 10 pages, 12 and 0 become null and 3 stays 3, so the confirm lambda
            // always receives either null or a page inside the document.
            Number pageNumber = n_2.g0(text);
            if (pageNumber != null) {
                int value = pageNumber.intValue();
                if (1 > value || value > editor.getPageCount()) {
                    pageNumber = null;
                }
            } else {
                pageNumber = null;
            }

            // The page list is re-read from editor.currentPages on the first pass and whenever e()
            // reports a change in the integer held by backgroundState. In every other pass the
            // list stored earlier is reused, even if currentPages has been replaced since.
            boolean pageChanged = composer.e(((Number) editor.backgroundState.getValue()).intValue());
            Object pages = composer.R();
            if (pageChanged || pages == emptyMarker) {
                pages = editor.currentPages;
                composer.n0(pages);
            }
            List pageList = (List) pages;

            // The confirm lambda gets the checked pageNumber, which may be null, plus the editor
            // and action. The content lambda gets the same text state, the page list, the editor
            // and action, so what is typed and what is checked come from one state object.
            g0.e_2 regionLambda = g0.j_2.d(-1486245306, new SwitchAction(pageNumber, editor, action, 7), composer);
            g0.e_2 iconLambda = g0.j_2.d(666861512, new ActionIconLambda(action, 8), composer);
            g0.e_2 contentLambda = g0.j_2.d(-398445557, new ComposeContentLambda(21, pageText, pageList, editor, action), composer);

            // (flags >> 3 & 14) moves action's change bits from the 112 field down to the 14
            // field, matching action's place as the first argument of u1_2.a. The remaining bits
            // are fixed constants.
            u1_2.a(action, regionLambda, null, iconLambda, cachedLambda4, contentLambda, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, (flags >> 3 & 14) | 0x1b0c30, 0, 16276);
        } else {
            composer.X();
        }

        // A non-null scope receives in its d field a PreviewDispatch built from the original
        // changedFlags and both arguments. The computed flags are not stored, so they are worked
        // out again whenever that object is used.
        r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new PreviewDispatch(changedFlags, 10, action, editor);
        }
    }

    /**
     * Button for one native tool. Its click action is built from editor and tool, and its content
     * from editor, tool and label. textbookReader calls it for each workspace contribution whose
     * tool is in the reader map, passing the label from that map.
     */
    public static final void toolButton(NoteEditor editor, Tool tool, String label, G_2 composer, int changedFlags) {
        composer.e0(-1444450059);
        int flags = changedFlags;
        if ((changedFlags & 6) == 0) {
            flags |= composer.g(editor) ? 4 : 2;
        }
        // tool is compared by ordinal through e(), so a different Tool constant sets 32 and the
        // same one sets 16. label goes through g() into the 896 field. A null tool fails at
        // ordinal() here.
        flags |= composer.e(tool.ordinal()) ? 32 : 16;
        flags |= composer.g(label) ? 256 : 128;

        if (composer.U(flags & 1, (flags & 147) != 146)) {
            // The click action is rebuilt only when the editor bits are 4 or the tool bits are 32.
            // label is not a key because ActionLambda2 is not given it. The content lambda is
            // created on every pass and always carries the current label.
            boolean invalid = (flags & 14) == 4 | (flags & 112) == 32 | false;
            Object value = composer.R();
            if (invalid || value == j_2.a) {
                value = new ActionLambda2(13, editor, tool);
                composer.n0(value);
            }
            g0.e_2 contentLambda = g0.j_2.d(-1203075048, new EditorCallback(editor, tool, label, 28), composer);
            // The cached action is cast to T2.a_2 and passed first, and the content lambda goes in
            // the slot the other plain buttons in this file also use, with the same trailing
            // constants.
            u1_2.l((T2.a_2) value, null, false, null, null, null, contentLambda, composer, 805306368, 510);
        } else {
            composer.X();
        }

        r0_2 scope = composer.u();
        if (scope != null) {
            // The restart object keeps editor, tool, label and the original changedFlags under
            // ComposeLambda index 21.
            scope.d = new ComposeLambda(editor, tool, label, changedFlags, 21);
        }
    }

    /**
     * Notes panel for one page group, drawn as a column with the palette background. It holds a
     * header with the 1-based page number, a scrolling row of plugin-defined buttons, the embedded
     * lesson view in a weighted box, and a footer note. Every callback here is built from one
     * EditorBinder made from context, editor and group.
     */
    public static final void textbookNotesPanel(NoteEditor editor, ItemGroup group, q_2 modifier, G_2 composer, int changedFlags) {
        composer.e0(1832788541);
        int flags = changedFlags;
        if ((changedFlags & 6) == 0) {
            flags |= composer.g(editor) ? 4 : 2;
        }
        flags |= composer.i(group) ? 32 : 16;
        flags |= composer.g(modifier) ? 256 : 128;

        if (composer.U(flags & 1, (flags & 147) != 146)) {
            // Context comes from the Android composition local and colors from LocalPalette, and
            // both are read on every pass. The binder is rebuilt only on the keys below, so a new
            // Context alone does not give a new binder.
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            ThemePalette colors = (ThemePalette) composer.k(ThemeColorsKt.LocalPalette);

            PageLayout canvasState = editor.canvasState;
            PluginManager pluginManager = editor.pageRenderer;

            // A new EditorBinder is built when the editor is marked changed or when the document
            // or the group differs. The icon, page and plugin callbacks below are keyed on the
            // handle, so a new handle rebuilds them too.
            boolean invalid = (flags & 14) == 4 | composer.g(canvasState.document) | composer.g(group);
            Object lessonHandle = composer.R();
            W.c_2 emptyMarker = j_2.a;
            if (invalid || lessonHandle == emptyMarker) {
                lessonHandle = new EditorBinder(context, editor, group);
                composer.n0(lessonHandle);
            }

            EditorBinder handler = (EditorBinder) lessonHandle;

            // p_2.h gets the plugin manager's generation, active source and loaded flag as values,
            // plus ToolResetCoroutine index 0 from the handler. That coroutine is replaced only
            // when i(handler) reports a different binder.
            Integer icon = (Integer) pluginManager.generation.getValue();
            String title = (String) pluginManager.activeSource.getValue();
            Boolean enabled = pluginManager.getLoaded();
            boolean invalidIcon = composer.i(handler);
            Object iconFn = composer.R();
            if (invalidIcon || iconFn == emptyMarker) {
                iconFn = new ToolResetCoroutine(handler, null, 0);
                composer.n0(iconFn);
            }
            p_2.h(icon, title, enabled, (kotlin.jvm.functions.Function2) iconFn, composer);

            // Same pattern for the editor revision: ToolResetCoroutine index 1 from the handler,
            // handed to p_2.f together with the revision.
            Integer revision = editor.getRevision();
            boolean invalidRevision = composer.i(handler);
            Object pageFn = composer.R();
            if (invalidRevision || pageFn == emptyMarker) {
                pageFn = new ToolResetCoroutine(handler, null, 1);
                composer.n0(pageFn);
            }
            p_2.f((kotlin.jvm.functions.Function2) pageFn, composer, revision);

            // EventHandler index 5 is built from the handler and passed to p_2.c with the handler
            // itself. It is rebuilt under the same i(handler) rule as the two coroutines above.
            boolean invalidAction = composer.i(handler);
            Object action = composer.R();
            if (invalidAction || action == emptyMarker) {
                action = new EventHandler(handler, 5);
                composer.n0(action);
            }
            p_2.c(handler, (kotlin.jvm.functions.Function1) action, composer);

            PageLayout pageLayout = handler.pageLayout;
            // Assigned on every pass that runs the body, so the binder's page layout carries the
            // editor's current style even when the binder is reused and not rebuilt.
            pageLayout.palette = editor.getStyle();

            // The column paints the palette background over the caller's modifier. u.k_2.c and
            // m0.b_2.L are the arrangement and alignment handed to w_2.a.
            q_2 modifierBackground = o.p_2.g(modifier, ThemeColorsKt.toColorValue(colors.background), z_2.b);
            y_2 columnPolicy = w_2.a(u.k_2.c, m0.b_2.L, composer, 0);

            // Container setup in the order used by every container in this file: the hash of T,
            // then m(), then the modifier from m0.a_2.c, then g0(). After that comes l(applier)
            // when S is true or q0() otherwise, then the g_2 slots f, e, g, h and d. Each g0()
            // here has a matching q(true) further down, so adding or moving a container means
            // moving both.
            int lambdaIndex = Long.hashCode(composer.T);
            m0_2 localRef = composer.m();
            q_2 realModifier = m0.a_2.c(composer, modifierBackground);

            M0.f_2 applier = g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(applier);
            } else {
                composer.q0();
            }

            M0.e_2 policySlot = g_2.f;
            p_2.J(policySlot, composer, columnPolicy);
            M0.e_2 localsSlot = g_2.e;
            p_2.J(localsSlot, composer, localRef);
            Integer nodeKey = lambdaIndex;
            M0.e_2 hashSlot = g_2.g;
            p_2.J(hashSlot, composer, nodeKey);
            M0.d_2 hashUpdater = g_2.h;
            p_2.F(composer, hashUpdater);
            M0.e_2 modifierSlot = g_2.d;
            p_2.J(modifierSlot, composer, realModifier);

            // Header label built from the 1-based page index. For example, page index 0 gives "第 1
            // 页笔记" and page index 9 gives "第 10 页笔记".
            String pageDesc = TextHelpers.concat("第 ", editor.getPageIndex() + 1, " 页笔记");
            long textColor = ThemeColorsKt.toColorValue(colors.primaryText);
            float horizontalPadding = 12;
            m0.n_2 companion = m0.n_2.a;

            // Primary text color at size E(14). The padding uses horizontalPadding 12, which the
            // footer note reuses so both texts line up.
            U2_2.b(pageDesc, u.d_2.A(companion, horizontalPadding, 8), textColor, i2.c_2.E(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);

            // Horizontally scrollable row of tool buttons
            q_2 adaptiveModifier = o.p_2.t(D0_2.f(companion, 1.0F), o.p_2.s(composer), false);
            m0.h_2 centerVertically = m0.b_2.I;
            z0_2 rowPolicy = y0_2.a(u.k_2.a, centerVertically, composer, 48);

            int rowHash = Long.hashCode(composer.T);
            m0_2 rowRef = composer.m();
            q_2 rowRealModifier = m0.a_2.c(composer, adaptiveModifier);

            composer.g0();
            if (composer.S) {
                composer.l(applier);
            } else {
                composer.q0();
            }

            p_2.J(policySlot, composer, rowPolicy);
            p_2.J(localsSlot, composer, rowRef);
            NodeIdentity.setNodeHash(rowHash, composer, hashSlot, composer, hashUpdater);
            p_2.J(modifierSlot, composer, rowRealModifier);

            // The four native tools the panel can show, mapped to their labels by C_2.k0. Only a
            // contribution whose nativeTool resolves to one of these keys becomes a tool button,
            // and its label reaches the content through EditorCallback with the whole map.
            F2.h_2[] buttons = new F2.h_2[4];
            buttons[0] = new F2.h_2(Tool.PEN, "写字");
            buttons[1] = new F2.h_2(Tool.HIGHLIGHTER, "荧光笔");
            buttons[2] = new F2.h_2(Tool.ERASER, "橡皮");
            buttons[3] = new F2.h_2(Tool.PAN, "移动");
            Map toolMap = C_2.k0(buttons);

            composer.d0(547008431);
            // Buttons follow the order of the workspace contribution list, so the plugin manager
            // decides which buttons appear and in what order. The size is read once before the
            // loop.
            ArrayList contributions = pluginManager.getContributions("paperlab.reader/workspace");
            int size = contributions.size();
            int it = 0;
            while (it < size) {
                Object item = contributions.get(it);
                it++;
                PluginContribution contribution = (PluginContribution) item;
                String nativeTool = contribution.getMetadata().optString("nativeTool");
                // Whatever ToolLookup.fromId returns for an absent or unknown nativeTool is tested
                // against the map. If it is not a key, the contribution falls through to the id
                // switch.
                Tool tool = ToolLookup.fromId(nativeTool);

                if (toolMap.containsKey(tool)) {
                    composer.d0(118918116);
                    // The tool action is rebuilt when the handler or the tool ordinal changes,
                    // with a null tool keyed as -1. Unlike toolButton, the action is built from
                    // the binder rather than the editor.
                    boolean invalidTool = composer.i(handler) | composer.e(tool == null ? -1 : tool.ordinal());
                    Object toolAction = composer.R();
                    if (invalidTool || toolAction == emptyMarker) {
                        toolAction = new ActionLambda2(12, handler, tool);
                        composer.n0(toolAction);
                    }
                    g0.e_2 toolContent = g0.j_2.d(1626987161, new EditorCallback(handler, tool, toolMap, 29), composer);
                    u1_2.l((T2.a_2) toolAction, null, false, null, null, null, toolContent, composer, 805306368, 510);
                    composer.q(false);
                } else {
                    composer.d0(-608345769);
                    String id = contribution.getId();
                    // The switch tests hashCode first and then equals, so an id that shares a hash
                    // but differs in text still lands in the inner else. Each path pairs its own
                    // d0 call with q(false), even the ones that add no button. The outer q(false)
                    // after the switch pairs with d0(-608345769).
                    switch (id.hashCode()) {
                        case -1633261023:
                            if (id.equals("paperlab.interface/redo")) {
                                composer.d0(118929104);
                                boolean invalidRedo = composer.i(handler);
                                Object redoAction = composer.R();
                                if (invalidRedo || redoAction == emptyMarker) {
                                    redoAction = new EditorAction(handler, 7);
                                    composer.n0(redoAction);
                                }
                                // Redo is built as EditorAction index 7 on the handler. It is
                                // enabled from hasRedoFlag and shows cachedLambda23 as its
                                // content.
                                u1_2.l((T2.a_2) redoAction, null, (Boolean) editor.hasRedoFlag.getValue(), null, null, null, cachedLambda23, composer, 805306368, 506);
                                composer.q(false);
                            } else {
                                composer.d0(-618916831);
                                composer.q(false);
                            }
                            break;
                        case -1633163001:
                            if (id.equals("paperlab.interface/undo")) {
                                composer.d0(118924976);
                                boolean invalidUndo = composer.i(handler);
                                Object undoAction = composer.R();
                                if (invalidUndo || undoAction == emptyMarker) {
                                    // Undo is built as EditorAction index 6 on the handler and
                                    // shows cachedLambda22. Like redo, it is rebuilt only when
                                    // i(handler) reports a new binder.
                                    undoAction = new EditorAction(handler, 6);
                                    composer.n0(undoAction);
                                }
                                u1_2.l((T2.a_2) undoAction, null, (Boolean) editor.gridVisible.getValue(), null, null, null, cachedLambda22, composer, 805306368, 506);
                                composer.q(false);
                            } else {
                                composer.d0(-618916831);
                                composer.q(false);
                            }
                            break;
                        case 1055681422:
                            if (id.equals("paperlab.interface/fit")) {
                                composer.d0(118933177);
                                boolean invalidFit = composer.i(handler);
                                Object fitAction = composer.R();
                                if (invalidFit || fitAction == emptyMarker) {
                                    fitAction = new EditorAction(handler, 8);
                                    composer.n0(fitAction);
                                }
                                // Fit uses EditorAction index 8, passes false in the third slot
                                // and shows cachedLambda24. Here a single q(false) follows the
                                // if/else, which gives the same one pairing as the redo and undo
                                // cases.
                                u1_2.l((T2.a_2) fitAction, null, false, null, null, null, cachedLambda24, composer, 805306368, 510);
                            } else {
                                composer.d0(-618916831);
                            }
                            composer.q(false);
                            break;
                        default:
                            composer.d0(-618916831);
                            composer.q(false);
                            break;
                    }
                    composer.q(false);
                }
            }
            // The first call pairs with d0(547008431) opened before the loop; q(true) then matches
            // the row's g0().
            composer.q(false);
            composer.q(true);

            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            // This box takes weight 1 with fill from D0_2.f, so the lesson view gets the space the
            // header, button row and footer note leave over.
            q_2 weightModifier = q0.g_2.c(D0_2.f(new k0_2(1.0F, true), 1.0F));
            S_2 boxPolicy = u.q_2.d(m0.b_2.b, false);

            int spacerHash = Long.hashCode(composer.T);
            m0_2 spacerRef = composer.m();
            q_2 spacerRealModifier = m0.a_2.c(composer, weightModifier);

            M0.f_2 boxApplier = g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(boxApplier);
            } else {
                composer.q0();
            }

            p_2.J(g_2.f, composer, boxPolicy);
            p_2.J(g_2.e, composer, spacerRef);
            Integer spacerHashKey = spacerHash;
            p_2.J(g_2.g, composer, spacerHashKey);
            p_2.F(composer, g_2.h);
            p_2.J(g_2.d, composer, spacerRealModifier);

            // Embedded view of the lesson page
            boolean invalidPlugin = composer.i(handler);
            Object pluginAction = composer.R();
            if (invalidPlugin || pluginAction == emptyMarker) {
                pluginAction = new EventHandler(handler, 6);
                composer.n0(pluginAction);
            }
            kotlin.jvm.functions.Function1 viewFactory = (kotlin.jvm.functions.Function1) pluginAction;

            u.G_2 fillMaxSize = D0_2.c;
            // ValueMapper(13) has no key. It is made only when R() returns the marker and is
            // reused on every other pass.
            Object dismissValue = composer.R();
            if (dismissValue == emptyMarker) {
                dismissValue = new ValueMapper(13);
                composer.n0(dismissValue);
            }

            // The view factory comes from the handler, so a new EditorBinder also means a new
            // factory.
            i_2.b(viewFactory, fillMaxSize, (T2.c_2) dismissValue, composer, 432, 0);
            // Matches the weighted box's g0(). The footer note that follows is therefore a sibling
            // of the box inside the column.
            composer.q(true);

            long footerColor = ThemeColorsKt.toColorValue(colors.secondaryText);
            long footerSize = i2.c_2.E(11);
            String text = "笔记随教材页保存";

            // Footer note in the secondary color at size 11. The q(true) after it matches the
            // column's g0() from the start of the body.
            U2_2.b(text, u.d_2.A(companion, horizontalPadding, 4), footerColor, footerSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);

            composer.q(true);
        } else {
            composer.X();
        }

        r0_2 scope = composer.u();
        if (scope != null) {
            // The restart object keeps editor, group, modifier and the original changedFlags under
            // ComposeLambda index 22.
            scope.d = new ComposeLambda(editor, group, modifier, changedFlags, 22);
        }
    }

    /**
     * Full reader screen. Its state is one boolean per document that shows the page jump dialog, a
     * cached flag for whether the current page has drawing items, and callbacks bound by name to
     * NoteEditor methods. The onLibrary button is always added; onSecondary is added only when
     * non-null.
     */
    public static final void textbookReader(NoteEditor editor, T2.a_2 onLibrary, T2.a_2 onSecondary, T2.f_2 content, g0.e_2 header, G_2 composer, int changedFlags) {
        m0.h_2 centerVertically = m0.b_2.I;
        Integer contentFlags = 54;
        PluginManager pluginManager = editor.pageRenderer;

        composer.e0(-1365008242);
        // Unlike the other functions, the editor check here does not look at changedFlags first.
        // content and header are never checked, so their bits 1024 and 8192 come only from
        // changedFlags.
        int flags = changedFlags | (composer.g(editor) ? 4 : 2) | (composer.i(onLibrary) ? 32 : 16) | (composer.i(onSecondary) ? 256 : 128);

        // 9363 masks bit 0 and all five fields, and 9362 is every low code with bit 0 clear.
        // Unless the caller sets both the content and header bits, the comparison can never equal
        // 9362.
        if (composer.U(flags & 1, (flags & 9363) != 9362)) {
            ThemePalette colors = (ThemePalette) composer.k(ThemeColorsKt.LocalPalette);

            Document document = editor.canvasState.document;
            List pages = document.pages;

            // The dialog flag starts false and is created again as false whenever g(document)
            // reports a new document. Switching documents therefore hides the dialog.
            boolean invalidState = composer.g(document);
            Object stateObj = composer.R();
            W.c_2 emptyMarker = j_2.a;
            if (invalidState || stateObj == emptyMarker) {
                stateObj = p_2.y(Boolean.FALSE);
                composer.n0(stateObj);
            }
            Z_2 pageState = (Z_2) stateObj;

            int pageIndex = editor.getPageIndex();
            int revision = editor.getRevision();
            // Whether the current page has drawing items is recomputed when the document, page
            // index or revision change. Example: index 2 pointing at a group with three items
            // gives true. A null from Z0, a null item list or an empty list give false.
            boolean invalidPageState = composer.g(document) | composer.e(pageIndex) | composer.e(revision);
            Object isPageSelected = composer.R();
            if (invalidPageState || isPageSelected == emptyMarker) {
                ItemGroup selectedPage = (ItemGroup) G2.o_2.Z0(pages, editor.getPageIndex());
                boolean selected = false;
                if (selectedPage != null) {
                    List drawingItems = selectedPage.items;
                    if (drawingItems != null && !drawingItems.isEmpty()) {
                        selected = true;
                    }
                }
                isPageSelected = Boolean.valueOf(selected);
                composer.n0(isPageSelected);
            }
            boolean isSelected = ((Boolean) isPageSelected).booleanValue();

            // p_2.g gets the document, the lock value and a PostUpdateCoroutine over the editor
            // and document. The coroutine is rebuilt when the editor bits are 4 or i(document)
            // reports a change.
            Boolean locked = editor.isLocked();
            // editorFlag keeps only the editor field. It decides when the name-bound callbacks are
            // rebuilt, and it is passed down as changedFlags to toolButton, textbookNotesPanel and
            // pageJumpDialog.
            int editorFlag = flags & 14;
            boolean invalidLock = editorFlag == 4 | composer.i(document);
            Object lockAction = composer.R();
            if (invalidLock || lockAction == emptyMarker) {
                lockAction = new PostUpdateCoroutine(editor, document, null, 1);
                composer.n0(lockAction);
            }
            p_2.g(document, locked, (T2.e_2) lockAction, composer);

            // The outer column fills the screen. Its children are the top bar, the tool row, the
            // body box and the footer row, in that order.
            u.G_2 fillMaxSize = D0_2.c;
            u.e_2 vertical = u.k_2.c;
            m0.g_2 alignStart = m0.b_2.L;
            y_2 columnPolicy = w_2.a(vertical, alignStart, composer, 0);

            int lambdaIndex = Long.hashCode(composer.T);
            m0_2 localRef = composer.m();
            q_2 realModifier = m0.a_2.c(composer, fillMaxSize);

            M0.f_2 applier = g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(applier);
            } else {
                composer.q0();
            }

            M0.e_2 policySlot = g_2.f;
            p_2.J(policySlot, composer, columnPolicy);
            M0.e_2 localsSlot = g_2.e;
            p_2.J(localsSlot, composer, localRef);
            Integer nodeKey = lambdaIndex;
            M0.e_2 hashSlot = g_2.g;
            p_2.J(hashSlot, composer, nodeKey);
            M0.d_2 hashUpdater = g_2.h;
            p_2.F(composer, hashUpdater);
            M0.e_2 modifierSlot = g_2.d;
            p_2.J(modifierSlot, composer, realModifier);

            // Top bar: library button, title and page label, notes toggle
            m0.n_2 companion = m0.n_2.a;
            // Top bar: full width, palette background and horizontal padding 8. Its children are
            // centered vertically by the row policy.
            q_2 rowModifier = D0_2.f(companion, 1.0F);

            Color2 backgroundColor = colors.background;
            Color2 barColor = colors.background;
            long background = ThemeColorsKt.toColorValue(backgroundColor);
            J_2 rectangle = z_2.b;
            q_2 rowBgModifier = o.p_2.g(rowModifier, background, rectangle);

            float horizontalPadding = 8;
            q_2 rowPadding = u.d_2.B(rowBgModifier, horizontalPadding, 0.0F, 2);

            u.c_2 horizontal = u.k_2.a;
            z0_2 rowPolicy = y0_2.a(horizontal, centerVertically, composer, 48);

            int rowHash = Long.hashCode(composer.T);
            m0_2 rowRef = composer.m();
            q_2 rowRealModifier = m0.a_2.c(composer, rowPadding);

            composer.g0();
            if (composer.S) {
                composer.l(applier);
            } else {
                composer.q0();
            }

            p_2.J(policySlot, composer, rowPolicy);
            p_2.J(localsSlot, composer, rowRef);
            NodeIdentity.setNodeHash(rowHash, composer, hashSlot, composer, hashUpdater);
            p_2.J(modifierSlot, composer, rowRealModifier);

            // onLibrary goes straight to the button with no caching. Its change bits are shifted
            // from the 112 field into the 14 field to match its first-argument position.
            u1_2.l(onLibrary, null, false, null, null, null, cachedLambda25, composer, (flags >> 3 & 14) | 0x30000000, 510);

            double weight = 1.0F;
            int weightSign = weight > 0.0 ? 1 : weight == 0.0 ? 0 : -1;
            if (weightSign <= 0) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            // The title column takes weight 1, so it fills the width between the library button
            // and the trailing buttons.
            q_2 titleModifier = u.d_2.B(new k0_2(1.0F, true), horizontalPadding, 0.0F, 2);
            y_2 titlePolicy = w_2.a(vertical, alignStart, composer, 0);

            int titleHash = Long.hashCode(composer.T);
            m0_2 titleRef = composer.m();
            q_2 titleRealModifier = m0.a_2.c(composer, titleModifier);

            composer.g0();
            if (composer.S) {
                composer.l(applier);
            } else {
                composer.q0();
            }

            p_2.J(policySlot, composer, titlePolicy);
            p_2.J(localsSlot, composer, titleRef);
            NodeIdentity.setNodeHash(titleHash, composer, hashSlot, composer, hashUpdater);
            p_2.J(modifierSlot, composer, titleRealModifier);

            U2_2.b(editor.documentTitle(), null, ThemeColorsKt.toColorValue(colors.primaryText), i2.c_2.E(16), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                    24576, 24960, 241642);
            // Page label from the 1-based index and the page count. For example, index 2 in a
            // 10-page document passes 3 and 10 along with the prefix and separator.
            U2_2.b(TextHelpers.joinWithInts(editor.getPageIndex() + 1, editor.getPageCount(), "电子教材 · ", " / "), null, ThemeColorsKt.toColorValue(colors.secondaryText),
                    i2.c_2.E(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.q(true);

            // Callbacks bound by name to NoteEditor methods are rebuilt only when editorFlag is 4.
            // Otherwise the object R() returns is reused.
            int invalidToggle = editorFlag == 4 ? 1 : 0;
            Object toggleFn = composer.R();
            if (invalidToggle != 0 || toggleFn == emptyMarker) {
                toggleFn = new ReferenceCallback(0, editor, NoteEditor.class, "toggleTextbookNotes", "toggleTextbookNotes()V", 0, 0, 11);
                composer.n0(toggleFn);
            }
            // The toggle's label gets the editor and isSelected, so it follows whether the current
            // page has drawing items.
            u1_2.l((T2.a_2) toggleFn, null, false, null, null, null,
                    g0.j_2.d(-1527013568, new NotesToggleLabel(4, editor, isSelected), composer), composer, 805306368, 510);

            // No secondary button is added when onSecondary is null. Both branches call d0 with
            // different keys and share the q(false) below.
            if (onSecondary != null) {
                composer.d0(205338724);
                u1_2.l(onSecondary, null, false, null, null, null, cachedLambda26, composer, (flags >> 6 & 14) | 0x30000000, 510);
            } else {
                composer.d0(2066416846);
            }
            composer.q(false);
            composer.q(true);

            // Scrollable tool row
            q_2 toolRowModifier = u.d_2.B(o.p_2.t(o.p_2.g(D0_2.f(companion, 1.0F), ThemeColorsKt.toColorValue(barColor), rectangle), o.p_2.s(composer), false), horizontalPadding, 0.0F, 2);
            z0_2 toolRowPolicy = y0_2.a(horizontal, centerVertically, composer, 48);

            int toolRowHash = Long.hashCode(composer.T);
            m0_2 toolRowRef = composer.m();
            q_2 toolRowRealModifier = m0.a_2.c(composer, toolRowModifier);

            composer.g0();
            if (composer.S) {
                composer.l(applier);
            } else {
                composer.q0();
            }

            p_2.J(policySlot, composer, toolRowPolicy);
            p_2.J(localsSlot, composer, toolRowRef);
            NodeIdentity.setNodeHash(toolRowHash, composer, hashSlot, composer, hashUpdater);
            p_2.J(modifierSlot, composer, toolRowRealModifier);

            // Reader labels for the same four tools; PAN here is labelled for reading. Button
            // order still comes from the contribution list, not from this map.
            F2.h_2[] readerButtons = new F2.h_2[4];
            readerButtons[0] = new F2.h_2(Tool.PAN, "阅读");
            readerButtons[1] = new F2.h_2(Tool.PEN, "勾画");
            readerButtons[2] = new F2.h_2(Tool.HIGHLIGHTER, "荧光笔");
            readerButtons[3] = new F2.h_2(Tool.ERASER, "橡皮");
            Map toolMapReader = C_2.k0(readerButtons);

            composer.d0(-849446461);
            ArrayList readerContribs = pluginManager.getContributions("paperlab.reader/workspace");
            int size2 = readerContribs.size();
            int it2 = 0;
            while (it2 < size2) {
                Object item2 = readerContribs.get(it2);
                it2++;
                PluginContribution contribution2 = (PluginContribution) item2;
                String nativeTool2 = contribution2.getMetadata().optString("nativeTool");
                Tool tool2 = ToolLookup.fromId(nativeTool2);

                if (toolMapReader.containsKey(tool2)) {
                    composer.d0(-146349687);
                    String mapValue = (String) C_2.h0(tool2, toolMapReader);
                    // editorFlag lets toolButton reuse the editor bits as long as they hold 2 or
                    // 4, instead of calling g(editor) again.
                    toolButton(editor, tool2, mapValue, composer, editorFlag);
                    composer.q(false);
                } else {
                    composer.d0(-241783378);
                    String id2 = contribution2.getId();
                    // Java string switch on the id. Ids not listed add nothing, but they still
                    // pair d0(-246535833) with q(false).
                    switch (id2) {
                        case "paperlab.interface/redo": {
                            composer.d0(-146337592);
                            int invalidRedo2 = editorFlag == 4 ? 1 : 0;
                            Object redoFn2 = composer.R();
                            if (invalidRedo2 != 0 || redoFn2 == emptyMarker) {
                                redoFn2 = new ReferenceCallback(0, editor, NoteEditor.class, "redo", "redo()V", 0, 0, 13);
                                composer.n0(redoFn2);
                            }
                            u1_2.l((T2.a_2) redoFn2, null, (Boolean) editor.hasRedoFlag.getValue(), null, null, null, cachedLambda15, composer, 805306368, 506);
                            composer.q(false);
                            break;
                        }
                        case "paperlab.assistant/ask-selection": {
                            composer.d0(-146327470);
                            int invalidAssistant = editorFlag == 4 ? 1 : 0;
                            Object assistantFn = composer.R();
                            if (invalidAssistant != 0 || assistantFn == emptyMarker) {
                                assistantFn = new ReferenceCallback(0, editor, NoteEditor.class, "openAssistant", "openAssistant()V", 0, 0, 11);
                                composer.n0(assistantFn);
                            }
                            u1_2.l((T2.a_2) assistantFn, null, false, null, null, null, cachedLambda16, composer, 805306368, 510);
                            composer.q(false);
                            break;
                        }
                        case "paperlab.interface/save": {
                            composer.d0(-146333476);
                            int invalidSave = editorFlag == 4 ? 1 : 0;
                            Object saveFn = composer.R();
                            if (invalidSave != 0 || saveFn == emptyMarker) {
                                saveFn = new ReferenceCallback(0, editor, NoteEditor.class, "saveDocument", "saveDocument()V", 0, 0, 10);
                                composer.n0(saveFn);
                            }
                            // Save is enabled only when the editor is not read-only. Its content
                            // is ExportScreenLambda index 4 on the editor.
                            u1_2.l((T2.a_2) saveFn, null, !editor.isReadOnly(), null, null, null,
                                    g0.j_2.d(-257486341, new ExportScreenLambda(editor, 4), composer), composer, 805306368, 506);
                            composer.q(false);
                            break;
                        }
                        case "paperlab.interface/page_nav": {
                            composer.d0(-146345348);
                            boolean invalidNav = composer.g(pageState);
                            Object navFn = composer.R();
                            if (invalidNav || navFn == emptyMarker) {
                                // page_nav acts on the dialog flag through ActionLambda index 3.
                                // It is keyed on g(pageState), which keeps it until a new document
                                // creates a new state.
                                navFn = new ActionLambda(pageState, 3);
                                composer.n0(navFn);
                            }
                            u1_2.l((T2.a_2) navFn, null, false, null, null, null, cachedLambda27, composer, 805306368, 510);
                            composer.q(false);
                            break;
                        }
                        case "paperlab.interface/undo": {
                            composer.d0(-146341656);
                            int invalidUndo2 = editorFlag == 4 ? 1 : 0;
                            Object undoFn = composer.R();
                            if (invalidUndo2 != 0 || undoFn == emptyMarker) {
                                undoFn = new ReferenceCallback(0, editor, NoteEditor.class, "undo", "undo()V", 0, 0, 12);
                                composer.n0(undoFn);
                            }
                            u1_2.l((T2.a_2) undoFn, null, (Boolean) editor.gridVisible.getValue(), null, null, null, cachedLambda14, composer, 805306368, 506);
                            composer.q(false);
                            break;
                        }
                        default:
                            composer.d0(-246535833);
                            composer.q(false);
                            break;
                    }
                    composer.q(false);
                }
            }
            composer.q(false);

            // The exit button, bound to exitTextbookReading, is added only when the plugin manager
            // reports the notes plugin.
            if (pluginManager.hasPlugin("paperlab.notes")) {
                composer.d0(-849414561);
                int invalidExit = editorFlag == 4 ? 1 : 0;
                Object exitFn = composer.R();
                if (invalidExit != 0 || exitFn == emptyMarker) {
                    exitFn = new ReferenceCallback(0, editor, NoteEditor.class, "exitTextbookReading", "exitTextbookReading()V", 0, 0, 14);
                    composer.n0(exitFn);
                }
                u1_2.l((T2.a_2) exitFn, null, false, null, null, null, cachedLambda17, composer, 805306368, 510);
            } else {
                composer.d0(-567605851);
            }
            composer.q(false);
            composer.q(true);

            // Body: page content and, when enabled, the notes panel beside it
            if (weightSign <= 0) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            // The body box takes the height left between the tool row and the footer. It holds the
            // body row and, after it, the content lambda.
            q_2 bodyModifier = q0.g_2.c(D0_2.f(new k0_2(1.0F, true), 1.0F));
            m0.i_2 topStart = m0.b_2.b;
            S_2 boxPolicy = u.q_2.d(topStart, false);

            int bodyHash = Long.hashCode(composer.T);
            m0_2 bodyRef = composer.m();
            q_2 bodyRealModifier = m0.a_2.c(composer, bodyModifier);

            M0.f_2 boxApplier = g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(boxApplier);
            } else {
                composer.q0();
            }

            M0.e_2 boxPolicySlot = g_2.f;
            p_2.J(boxPolicySlot, composer, boxPolicy);
            M0.e_2 boxLocalsSlot = g_2.e;
            p_2.J(boxLocalsSlot, composer, bodyRef);
            Integer bodyHashKey = bodyHash;
            M0.e_2 boxHashSlot = g_2.g;
            p_2.J(boxHashSlot, composer, bodyHashKey);
            M0.d_2 boxHashUpdater = g_2.h;
            p_2.F(composer, boxHashUpdater);
            M0.e_2 boxModifierSlot = g_2.d;
            p_2.J(boxModifierSlot, composer, bodyRealModifier);

            u.G_2 bodyFill = D0_2.c;
            z0_2 bodyRowPolicy = y0_2.a(u.k_2.a, m0.b_2.H, composer, 0);

            int bodyRowHash = Long.hashCode(composer.T);
            m0_2 bodyRowRef = composer.m();
            q_2 bodyRowRealModifier = m0.a_2.c(composer, bodyFill);

            composer.g0();
            if (composer.S) {
                composer.l(boxApplier);
            } else {
                composer.q0();
            }

            p_2.J(boxPolicySlot, composer, bodyRowPolicy);
            p_2.J(boxLocalsSlot, composer, bodyRowRef);
            NodeIdentity.setNodeHash(bodyRowHash, composer, boxHashSlot, composer, boxHashUpdater);
            p_2.J(boxModifierSlot, composer, bodyRowRealModifier);

            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            // This content box has weight 1 in the body row, and the Float.MAX_VALUE clamp leaves
            // 1.0 unchanged. header is drawn here with flags 54 and u_2.a as the scope argument.
            q_2 contentModifier = q0.g_2.c(D0_2.c(new k0_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F));
            S_2 contentPolicy = u.q_2.d(topStart, false);

            int contentHash = Long.hashCode(composer.T);
            m0_2 contentRef = composer.m();
            q_2 contentRealModifier = m0.a_2.c(composer, contentModifier);

            composer.g0();
            if (composer.S) {
                composer.l(boxApplier);
            } else {
                composer.q0();
            }

            p_2.J(boxPolicySlot, composer, contentPolicy);
            p_2.J(boxLocalsSlot, composer, contentRef);
            NodeIdentity.setNodeHash(contentHash, composer, boxHashSlot, composer, boxHashUpdater);
            p_2.J(boxModifierSlot, composer, contentRealModifier);

            u_2 columnScope = u_2.a;
            header.d(columnScope, composer, contentFlags);
            composer.q(true);

            // The notes panel is added beside the content only while isLocked() is true, after a
            // 1-wide divider in the divider color.
            if (editor.isLocked()) {
                composer.d0(1197537556);
                u.d_2.g(composer, o.p_2.g(D0_2.c(D0_2.r(companion, 1), 1.0F), ThemeColorsKt.toColorValue(colors.divider), rectangle));

                ItemGroup currentPage = (ItemGroup) G2.o_2.Z0(pages, editor.getPageIndex());
                if (currentPage != null) {
                    composer.d0(1191654004);
                    // The panel call is wrapped with b0 and the current group's id, so a different
                    // page supplies a different id. When Z0 returns null no panel is added, but
                    // d0(1191654004) still pairs with q(false).
                    composer.b0(-1762478179, currentPage.id);
                    if (!(1.0F > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    textbookNotesPanel(editor, currentPage, D0_2.c(new k0_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F), composer, editorFlag);
                    composer.q(false);
                } else {
                    composer.d0(1191654004);
                }
                composer.q(false);
            } else {
                composer.d0(1191654004);
            }
            composer.q(false);

            composer.q(true);
            // content is called inside the body box after the body row, with flags 54. It
            // therefore shares the box with the row rather than becoming a separate column child.
            content.d(columnScope, composer, contentFlags);
            composer.q(true);

            // Bottom bar: previous page, page jump, next page
            q_2 footerPadding = u.d_2.B(o.p_2.g(D0_2.f(companion, 1.0F), ThemeColorsKt.toColorValue(barColor), rectangle), horizontalPadding, 0.0F, 2);
            // The footer spans the full width, uses the bar color and padding 8, and spaces its
            // three buttons with u.k_2.f.
            z0_2 footerPolicy = y0_2.a(u.k_2.f, centerVertically, composer, 54);

            int footerHash = Long.hashCode(composer.T);
            m0_2 footerRef = composer.m();
            q_2 footerRealModifier = m0.a_2.c(composer, footerPadding);

            composer.g0();
            if (composer.S) {
                composer.l(boxApplier);
            } else {
                composer.q0();
            }

            p_2.J(boxPolicySlot, composer, footerPolicy);
            p_2.J(boxLocalsSlot, composer, footerRef);
            NodeIdentity.setNodeHash(footerHash, composer, boxHashSlot, composer, boxHashUpdater);
            p_2.J(boxModifierSlot, composer, footerRealModifier);

            int invalidPrev = editorFlag == 4 ? 1 : 0;
            Object prevFn = composer.R();
            if (invalidPrev != 0 || prevFn == emptyMarker) {
                prevFn = new ReferenceCallback(0, editor, NoteEditor.class, "prevPage", "prevPage()V", 0, 0, 15);
                composer.n0(prevFn);
            }

            // Previous is enabled for any index above 0, and next only below pageCount - 1. With 5
            // pages, index 0 disables previous and index 4 disables next. With 0 or 1 page both
            // are disabled.
            u1_2.l((T2.a_2) prevFn, null, editor.getPageIndex() > 0, null, null, null, cachedLambda18, composer, 805306368, 506);

            boolean invalidNav2 = composer.g(pageState);
            Object navFn2 = composer.R();
            if (invalidNav2 || navFn2 == emptyMarker) {
                navFn2 = new ActionLambda(pageState, 4);
                composer.n0(navFn2);
            }

            // The middle button opens the dialog through ActionLambda index 4 on the dialog flag.
            // Its label is ExportScreenLambda index 5 on the editor.
            u1_2.l((T2.a_2) navFn2, null, false, null, null, null, g0.j_2.d(-666790200, new ExportScreenLambda(editor, 5), composer), composer,
                    805306368, 510);

            int invalidNext = editorFlag == 4 ? 1 : 0;
            Object nextFn = composer.R();
            if (invalidNext != 0 || nextFn == emptyMarker) {
                nextFn = new ReferenceCallback(0, editor, NoteEditor.class, "nextPage", "nextPage()V", 0, 0, 16);
                composer.n0(nextFn);
            }

            u1_2.l((T2.a_2) nextFn, null, editor.getPageIndex() < editor.getPageCount() - 1, null, null, null, cachedLambda19, composer, 805306368, 506);

            composer.q(true);
            composer.q(true);

            // The dialog is added after the column's last q(true), and only while the flag is
            // true. It gets ActionLambda index 5 on the same state as its action, and editorFlag
            // as its change bits.
            if (((Boolean) pageState.getValue()).booleanValue()) {
                composer.d0(-1807750017);
                boolean invalidSource = composer.g(pageState);
                Object sourceFn = composer.R();
                if (invalidSource || sourceFn == emptyMarker) {
                    sourceFn = new ActionLambda(pageState, 5);
                    composer.n0(sourceFn);
                }
                pageJumpDialog(editor, (T2.a_2) sourceFn, composer, editorFlag);
            } else {
                composer.d0(-212606316);
            }
            composer.q(false);
        } else {
            composer.X();
        }

        r0_2 scope = composer.u();
        if (scope != null) {
            // The restart object keeps all five arguments and the original changedFlags in
            // ContentLambda.
            scope.d = new ContentLambda(editor, onLibrary, onSecondary, content, header, changedFlags);
        }
    }

    /**
     * The textbook reading screen (LessonScreenComposable): textbookReader with the lesson's reader content and its
     * header (the toolbar content); onBack and onAction are its library and secondary actions.
     */
    public static void renderTextbookScreen(app.editor2.NoteEditor editor, T2.a_2 onBack, T2.a_2 onAction, Object content,
            Object toolbar, W.G_2 composer, int changed) {
        // content and toolbar arrive as Object and are cast, so an object of another type throws
        // ClassCastException before anything is drawn. toolbar becomes the header lambda drawn in
        // the weighted content box.
        textbookReader(editor, onBack, onAction, (T2.f_2) content, (g0.e_2) toolbar, composer, changed);
    }
}
