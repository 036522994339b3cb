/*
 * Lays out the floating panel for one lesson item placed on a note page and rebuilds it each time
 * `d` runs. `d` picks the geometry source: the `selection` rect while it is non-null, else
 * `toolConfig.rect`. It maps that through `state.canvasState` and its zoom to get a screen anchor
 * and a size with minimum values. A rotated page gets only a message. Otherwise `d` builds a
 * column holding a collapsed header or a content box chosen by `toolMode`, plus a drag bar, an
 * optional dots button and a dropdown menu. Unless the panel is loading or the lesson is locked, a
 * frame and one resize grip per `Edge` follow. The state holders and callbacks stored by the
 * constructor are handed to the handler and lambda objects, so one holder (`dragActive`, or the
 * selection holder) is shared by several of them.
 */
package app.lesson;

import functions.Callback;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.IdentityHashMap;
import java.util.Iterator;

import app.editor2.IntOffsetFactory;

/**
 * Holds every value the panel body reads; `d` receives the scope, composer and change flags as
 * plain Objects and casts them before use.
 */
public final class ToolPanelContent implements T2.f_2 {
    public final app.editor2.NoteEditor state;
    public final int pageIndex;
    public final app.notes.model.LessonItem toolConfig;
    public final j1.d_2 density;
    public final Configuration configuration;
    /**
     * Used inside `d` as the menu's expanded flag. It is given to the reset effect, the dots
     * toggle, the dismiss action, the dropdown and `ToolMenuContent`.
     */
    public final W.Z_2 penSelected;
    public final color.scheme.ColorScheme themeColors;
    /**
     * Holds a nullable Rect2. While it is non-null it replaces the lesson rect as the geometry
     * source, and it raises the alpha of the border, drag bar, frame and grips.
     */
    public final W.Z_2 selection;
    /**
     * Holds a Boolean that is read several times per pass. When true it switches the panel to the
     * fill layout and suppresses the collapsed header, drag bar and frame.
     */
    public final W.Z_2 loading;
    /**
     * Read as a Number: it feeds the bottom padding in the loading layout and is subtracted from
     * the height passed to the resize handlers.
     */
    public final W.Z_2 scrollOffset;
    public final W.Z_2 showHandwriting;
    /**
     * Only its ordinal is used: 2 embeds the lesson view, 3 shows the failure message with a retry
     * button, and any other value shows the preparing status.
     */
    public final WebViewStartupState toolMode;
    public final IdentityHashMap resourceMap;
    /**
     * Compared against "dots" to decide whether the dots button is drawn, and also passed into
     * `CanvasDrawLambda`.
     */
    public final String pageTitle;
    public final TemplateState onPageAction;
    public final W.Z_2 dialogVisible;
    public final Context context;
    public final W.Z_2 pendingRotation;
    public final T2.c_2 onToolSelect;
    public final W.Z_2 noteVisible;
    public final W.Z_2 highlightState;
    public final ConversationStore dataStore;
    public final W.Z_2 stylusActive;
    public final TemplateState onToolChange;
    public final TemplateState onClose;
    public final TemplateState onSave;
    public final W.Z_2 rotationState;
    public final W.Z_2 canvasWidth;
    public final W.Z_2 canvasHeight;
    public final W.Z_2 zoomState;
    public final W.Z_2 panState;
    public final W.Z_2 undoState;
    public final W.Z_2 redoState;
    public final W.Z_2 eraserState;
    public final W.Z_2 colorState;
    public final W.Z_2 strokeWidthState;
    public final TemplateState onEraseAction;
    public final TemplateState onColorAction;
    public final W.Z_2 textState;
    public final app.notes.model.Document annotationStyle;
    public final TemplateState onStrokeAction;

    /**
     * Only stores its arguments; nothing is computed here. Every derived value is recomputed in
     * `d` from the current contents of these holders.
     */
    public ToolPanelContent(app.editor2.NoteEditor state, int pageIndex, app.notes.model.LessonItem toolConfig, j1.d_2 density,
            Configuration configuration, W.Z_2 penSelected, color.scheme.ColorScheme themeColors, W.Z_2 selection,
            W.Z_2 loading, W.Z_2 scrollOffset, W.Z_2 showHandwriting, WebViewStartupState toolMode, IdentityHashMap resourceMap,
            String pageTitle, TemplateState onPageAction, W.Z_2 dialogVisible, Context context, W.Z_2 pendingRotation,
            T2.c_2 onToolSelect, W.Z_2 noteVisible, W.Z_2 highlightState, ConversationStore dataStore,
            W.Z_2 stylusActive, TemplateState onToolChange, TemplateState onClose, TemplateState onSave, W.Z_2 rotationState,
            W.Z_2 canvasWidth, W.Z_2 canvasHeight, W.Z_2 zoomState, W.Z_2 panState, W.Z_2 undoState,
            W.Z_2 redoState, W.Z_2 eraserState, W.Z_2 colorState, W.Z_2 strokeWidthState, TemplateState onEraseAction,
            TemplateState onColorAction, W.Z_2 textState, app.notes.model.Document annotationStyle, TemplateState onStrokeAction) {
        this.state = state;
        this.pageIndex = pageIndex;
        this.toolConfig = toolConfig;
        this.density = density;
        this.configuration = configuration;
        this.penSelected = penSelected;
        this.themeColors = themeColors;
        this.selection = selection;
        this.loading = loading;
        this.scrollOffset = scrollOffset;
        this.showHandwriting = showHandwriting;
        this.toolMode = toolMode;
        this.resourceMap = resourceMap;
        this.pageTitle = pageTitle;
        this.onPageAction = onPageAction;
        this.dialogVisible = dialogVisible;
        this.context = context;
        this.pendingRotation = pendingRotation;
        this.onToolSelect = onToolSelect;
        this.noteVisible = noteVisible;
        this.highlightState = highlightState;
        this.dataStore = dataStore;
        this.stylusActive = stylusActive;
        this.onToolChange = onToolChange;
        this.onClose = onClose;
        this.onSave = onSave;
        this.rotationState = rotationState;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        this.zoomState = zoomState;
        this.panState = panState;
        this.undoState = undoState;
        this.redoState = redoState;
        this.eraserState = eraserState;
        this.colorState = colorState;
        this.strokeWidthState = strokeWidthState;
        this.onEraseAction = onEraseAction;
        this.onColorAction = onColorAction;
        this.textState = textState;
        this.annotationStyle = annotationStyle;
        this.onStrokeAction = onStrokeAction;
    }

    /**
     * Draws the whole panel for the current pass. If the change flags say nothing relevant
     * changed, it hands off to `composer.X()` and draws nothing.
     */
    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        u.v_2 scope = (u.v_2) scopeArg;
        W.G_2 composer = (W.G_2) composerArg;
        int changed = (Integer) changedArg;
        m0.g_2 horizontalAlignment = m0.b_2.M;
        m0.i_2 boxAlignment = m0.b_2.C;
        U2.j_2.f("$this$BoxWithConstraints", scope);
        // When the caller left the bits under mask 6 clear, they are filled with 4 or 2 according
        // to `composer.g(scope)`. The result then feeds the gate on the next line together with
        // bit 1.
        if ((changed & 6) == 0) {
            changed |= composer.g(scope) ? 4 : 2;
        }
        // The body runs only when `composer.U` accepts bit 1 and the test that the bits under mask
        // 0x13 differ from 18; otherwise the else branch at the end calls `composer.X()`.
        if (composer.U(changed & 1, (changed & 0x13) != 18)) {
            app.editor2.NoteEditor editor = state;
            app.editor.PageLayout layout = editor.canvasState;
            app.editor.PageLayout pageLayout = editor.canvasState;
            W.Z_2 selectionState = selection;
            // The selection holder may be null. In that case the lesson's stored rect decides
            // where the panel sits, so an active selection takes precedence over the saved
            // position.
            app.geometry.Rect2 selectedRect = (app.geometry.Rect2) selectionState.getValue();
            app.notes.model.LessonItem lesson = toolConfig;
            app.geometry.Rect2 pageRect = selectedRect == null ? lesson.rect : selectedRect;
            int page = pageIndex;
            // `bounds` is in content coordinates and supplies width and height. Its top-left
            // corner mapped to the screen becomes `topLeft`, which later anchors both the panel
            // offset and the frame's left and top.
            app.geometry.Rect2 bounds = layout.pageRectToContent(page, pageRect);
            app.geometry.Point2 topLeft = pageLayout.contentToScreen(bounds.topLeft());
            double width = bounds.width;
            // Width floor is the density scope's K(120). For example, a 50-wide rect at zoom 2
            // rounds to 100 and is raised to K(120) when that is larger.
            int panelWidth = W2.a_2.b0(pageLayout.zoom * width);
            int minWidth = density.K(120);
            if (panelWidth < minWidth) {
                panelWidth = minWidth;
            }
            double height = bounds.height;
            int panelHeight = W2.a_2.b0(pageLayout.zoom * height);
            j1.d_2 densityScope = density;
            // Like the width floor, the height floor comes from the density scope, here
            // K(132), so it varies with density.
            int minHeight = densityScope.K(132);
            if (panelHeight < minHeight) {
                panelHeight = minHeight;
            }
            // Only a zero rotation leads to the interactive layout; any other value, positive or
            // negative, takes the message branch below.
            int rotation = pageLayout.rotation;
            t0.J_2 rectangleShape = t0.z_2.b;
            m0.n_2 emptyModifier = m0.n_2.a;
            // The tool can only be operated while the page is not rotated
            if (rotation != 0) {
                // This branch and its sibling each open with `d0` and their own constant and close
                // with `q(false)`; keep that pairing when editing either branch.
                composer.d0(-1165944050);
                S.U2_2.b("请将页面旋转回正以操作教具",
                        u.d_2.z(o.p_2.g(scope.a(emptyModifier, m0.b_2.F), t0.t_2.c, rectangleShape), 8), 0L, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262140);
                composer.q(false);
            } else {
                composer.d0(-1183958150);
                pageLayout.pageRectToContent(page, lesson.rect);
                pageLayout.getClass();
                // True only for orientation 2 (landscape) when `j1.g_2.b` applied to the scope's
                // `b()` and 520 is negative. The flag is consumed solely by `CanvasDrawLambda`.
                boolean compactLandscape = configuration.orientation == 2 && j1.g_2.b(scope.b(), 520) < 0;
                Boolean effectKey = Boolean.FALSE;
                W.Z_2 menuExpanded = penSelected;
                // The effect object is rebuilt only when the menu holder changed or the slot read
                // back equals the empty marker. It is then run under the constant key FALSE.
                boolean menuChanged = composer.g(menuExpanded);
                Object resetEffect = composer.R();
                W.c_2 empty = W.j_2.a;
                if (menuChanged || resetEffect == empty) {
                    resetEffect = new app.editor2.ResetStateCoroutine(menuExpanded, null, 3);
                    composer.n0(resetEffect);
                }
                W.p_2.f((T2.e_2) resetEffect, composer, effectKey);
                W.Z_2 loadingState = loading;
                boolean isLoading = (Boolean) loadingState.getValue();
                androidx.compose.runtime.State scrollState = scrollOffset;
                m0.q_2 panelModifier;
                // While loading, the panel ignores `topLeft` and the computed size. It uses
                // `u.D0_2.c` with a bottom padding and an outer padding of 10 instead.
                if (isLoading) {
                    composer.d0(-1700742754);
                    composer.q(false);
                    panelModifier = u.d_2.z(u.d_2.D(u.D0_2.c, 0.0F, 0.0F, 0.0F,
                            ((Boolean) loadingState.getValue()).booleanValue() ? 0
                                    : densityScope.y0(((Number) scrollState.getValue()).intValue()),
                            7), 10);
                } else {
                    composer.d0(-1700737925);
                    // The offset lambda captures `topLeft` and is rebuilt whenever
                    // `composer.g(topLeft)` reports a change, so the panel follows the anchor as
                    // the page pans or zooms.
                    boolean anchorChanged = composer.g(topLeft);
                    Object offsetLambda = composer.R();
                    if (anchorChanged || offsetLambda == empty) {
                        offsetLambda = new app.plugin.LambdaDispatcher(16, topLeft);
                        composer.n0(offsetLambda);
                    }
                    // A collapsed lesson is capped in width at `K(220)` and given a fixed height
                    // of 48. For example, with panelWidth 400 and `K(220)` returning 330, the
                    // collapsed width uses 330, while the expanded panel uses 400 and panelHeight.
                    panelModifier = u.D0_2.o(u.d_2.u(emptyModifier, (T2.c_2) offsetLambda),
                            lesson.collapsed ? densityScope.y0(Math.min(panelWidth, densityScope.K(220)))
                                    : densityScope.y0(panelWidth),
                            lesson.collapsed ? 48 : densityScope.y0(panelHeight));
                    composer.q(false);
                }
                W.Z_2 handwritingState = showHandwriting;
                // Highlighting is applied before the clip and background, so it wraps the panel's
                // outer modifier chain.
                m0.q_2 highlighted = AiReplyParserKt.applyLessonHighlight(panelModifier,
                        (Boolean) handwritingState.getValue(), composer);
                float cornerRadius = 16;
                m0.q_2 clipped = q0.g_2.b(highlighted, B.e_2.a(cornerRadius));
                color.scheme.ColorScheme colors = themeColors;
                app.notes.model.Color2 surfaceColor = colors.surface;
                app.notes.model.Color2 textColor = colors.onSurface;
                m0.q_2 withBackground = o.p_2.g(clipped, color.scheme.ThemeColorsKt.toColor(surfaceColor), rectangleShape);
                float borderWidth = 1;
                long outlineColor = color.scheme.ThemeColorsKt.toColor(colors.outline);
                // The outline alpha is 0.8 while a rect is selected and 0 otherwise, so the border
                // shows only during a selection.
                m0.q_2 withBorder = o.p_2.i(withBackground, borderWidth,
                        t0.t_2.b((app.geometry.Rect2) selectionState.getValue() != null ? 0.8F : 0.0F, outlineColor),
                        B.e_2.a(cornerRadius));
                u.e_2 verticalArrangement = u.k_2.c;
                // The same node sequence recurs for the row, boxes, status column and handles.
                // `composer.S` picks between `l(nodeFactory)` and `q0()`, then the policy, locals,
                // hash and modifier setters are applied in that order.
                u.y_2 columnPolicy = u.w_2.a(verticalArrangement, m0.b_2.L, composer, 0);
                int columnHash = Long.hashCode(composer.T);
                W.m0_2 columnLocals = composer.m();
                m0.q_2 columnModifier = m0.a_2.c(composer, withBorder);
                M0.h_2.a.getClass();
                M0.f_2 nodeFactory = M0.g_2.b;
                composer.g0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.q0();
                }
                M0.e_2 policySetter = M0.g_2.f;
                W.p_2.J(policySetter, composer, columnPolicy);
                M0.e_2 localsSetter = M0.g_2.e;
                W.p_2.J(localsSetter, composer, columnLocals);
                Integer columnHashValue = columnHash;
                M0.e_2 hashSetter = M0.g_2.g;
                W.p_2.J(hashSetter, composer, columnHashValue);
                M0.d_2 hashUpdater = M0.g_2.h;
                W.p_2.F(composer, hashUpdater);
                M0.e_2 modifierSetter = M0.g_2.d;
                W.p_2.J(modifierSetter, composer, columnModifier);
                // Collapsed header with title and action button
                if (lesson.collapsed && !(Boolean) loadingState.getValue()) {
                    composer.d0(-308331939);
                    m0.q_2 headerModifier = u.D0_2.h(u.D0_2.f(emptyModifier, 1.0F), 48);
                    m0.h_2 verticalCenter = m0.b_2.I;
                    u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, verticalCenter, composer, 48);
                    int rowHash = Long.hashCode(composer.T);
                    W.m0_2 rowLocals = composer.m();
                    m0.q_2 rowModifier = m0.a_2.c(composer, headerModifier);
                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(policySetter, composer, rowPolicy);
                    W.p_2.J(localsSetter, composer, rowLocals);
                    E0.a_2.s(rowHash, composer, hashSetter, composer, hashUpdater);
                    W.p_2.J(modifierSetter, composer, rowModifier);
                    String title = lesson.title;
                    if (!(1.0F > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    S.U2_2.b(title, u.d_2.D(new u.k0_2(1.0F, true), 12, 0.0F, 0.0F, 0.0F, 14),
                            color.scheme.ThemeColorsKt.toColor(textColor), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                            composer, 0, 24576, 245752);
                    // The header action captures `editor` and `lesson` and is rebuilt when either
                    // one changes.
                    boolean actionChanged = composer.g(editor) | composer.i(lesson);
                    Object buttonAction = composer.R();
                    if (actionChanged || buttonAction == empty) {
                        buttonAction = new ActionLambda2(5, editor, lesson);
                        composer.n0(buttonAction);
                    }
                    // The header row is closed with `q(true)` and its branch group with
                    // `q(false)`; both calls are needed to balance the `g0` and `d0` above.
                    AiReplyParserKt.IconActionButton(null, null, (T2.a_2) buttonAction, composer, 6);
                    composer.q(true);
                    composer.q(false);
                } else {
                    composer.d0(-342367273);
                    composer.q(false);
                }
                // This is the exact negation of the header test, so each pass shows either the
                // header row or the content box, never both. A collapsed lesson still shows the
                // content box while loading.
                if (lesson.collapsed && !(Boolean) loadingState.getValue()) {
                    composer.d0(-342367273);
                    composer.q(false);
                } else {
                    composer.d0(-307524079);
                    if (!(1.0F > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The content box takes the column's remaining height through the weight of 1
                    // and fills the width.
                    m0.q_2 contentModifier = u.D0_2.f(new u.k0_2(1.0F, true), 1.0F);
                    m0.i_2 startAlignment = m0.b_2.b;
                    K0.S_2 boxPolicy = u.q_2.d(startAlignment, false);
                    int boxHash = Long.hashCode(composer.T);
                    W.m0_2 boxLocals = composer.m();
                    m0.q_2 boxModifier = m0.a_2.c(composer, contentModifier);
                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(policySetter, composer, boxPolicy);
                    W.p_2.J(localsSetter, composer, boxLocals);
                    E0.a_2.s(boxHash, composer, hashSetter, composer, hashUpdater);
                    W.p_2.J(modifierSetter, composer, boxModifier);
                    // The mode and the values read below are captured before branching so that all
                    // three mode layouts and the menu use the same snapshot.
                    int modeOrdinal = toolMode.ordinal();
                    IdentityHashMap resources = resourceMap;
                    String titleKey = pageTitle;
                    TemplateState pageAction = onPageAction;
                    W.Z_2 dialogState = dialogVisible;
                    u.u_2 boxScope = u.u_2.a;
                    if (modeOrdinal != 2) {
                        if (modeOrdinal != 3) {
                            composer.d0(-1097533267);
                            // Centered at `boxAlignment` with padding 16, the status column stacks
                            // a progress indicator, a spacer of 12 and two text lines; the second
                            // line uses `onSurfaceVariant`.
                            m0.q_2 statusModifier = u.d_2.z(boxScope.a(emptyModifier, boxAlignment), cornerRadius);
                            u.y_2 statusPolicy = u.w_2.a(verticalArrangement, horizontalAlignment, composer, 48);
                            int statusHash = Long.hashCode(composer.T);
                            W.m0_2 statusLocals = composer.m();
                            m0.q_2 statusNodeModifier = m0.a_2.c(composer, statusModifier);
                            composer.g0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.q0();
                            }
                            W.p_2.J(policySetter, composer, statusPolicy);
                            W.p_2.J(localsSetter, composer, statusLocals);
                            E0.a_2.s(statusHash, composer, hashSetter, composer, hashUpdater);
                            W.p_2.J(modifierSetter, composer, statusNodeModifier);
                            S.s1_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            u.d_2.g(composer, u.D0_2.h(emptyModifier, 12));
                            S.U2_2.b("正在准备交互教具…", null, color.scheme.ThemeColorsKt.toColor(textColor), 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                            S.U2_2.b("笔记可继续书写", null, color.scheme.ThemeColorsKt.toColor(colors.onSurfaceVariant), 0L, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                            composer.q(true);
                            composer.q(false);
                        } else {
                            composer.d0(-1097550797);
                            m0.q_2 statusModifier = u.d_2.z(boxScope.a(emptyModifier, boxAlignment), cornerRadius);
                            u.y_2 statusPolicy = u.w_2.a(verticalArrangement, horizontalAlignment, composer, 48);
                            int statusHash = Long.hashCode(composer.T);
                            W.m0_2 statusLocals = composer.m();
                            m0.q_2 statusNodeModifier = m0.a_2.c(composer, statusModifier);
                            composer.g0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.q0();
                            }
                            W.p_2.J(policySetter, composer, statusPolicy);
                            W.p_2.J(localsSetter, composer, statusLocals);
                            E0.a_2.s(statusHash, composer, hashSetter, composer, hashUpdater);
                            W.p_2.J(modifierSetter, composer, statusNodeModifier);
                            S.U2_2.b("教具加载失败，笔记和批注已保留", null, color.scheme.ThemeColorsKt.toColor(textColor), 0L, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                            // The retry action captures only `context` and is rebuilt when
                            // `composer.i(ctx)` reports a change.
                            Context ctx = context;
                            boolean contextChanged = composer.i(ctx);
                            Object retryAction = composer.R();
                            if (contextChanged || retryAction == empty) {
                                retryAction = new app.ui3.ContextAction(ctx, 9);
                                composer.n0(retryAction);
                            }
                            S.u1_2.l((T2.a_2) retryAction, null, false, null, null, null,
                                    ComposableSingletons2.textButtonContent, composer, 805306368, 510);
                            composer.q(true);
                            composer.q(false);
                        }
                    } else {
                        composer.d0(333824929);
                        u.G_2 fillModifier = u.D0_2.c;
                        // The view factory is created only on the first pass (when the slot is
                        // empty), since it depends on none of the panel's values.
                        Object viewFactory = composer.R();
                        if (viewFactory == empty) {
                            viewFactory = new ActionDispatcher(22);
                            composer.n0(viewFactory);
                        }
                        T2.c_2 factory = (T2.c_2) viewFactory;
                        // The update callback captures `resources` and `lesson` and is rebuilt
                        // when either changes, keeping the embedded view in step with the resource
                        // map and lesson state.
                        boolean updateChanged = composer.i(resources) | composer.i(lesson);
                        Object viewUpdate = composer.R();
                        if (updateChanged || viewUpdate == empty) {
                            viewUpdate = new LessonViewUpdate(resources, lesson, 1);
                            composer.n0(viewUpdate);
                        }
                        T2.c_2 update = (T2.c_2) viewUpdate;
                        // This callback is built fresh on every pass and not cached. It carries
                        // the editor, title key, compact-landscape flag, page action and the
                        // handwriting, menu and dialog holders.
                        app.canvas.CanvasDrawLambda viewRelease = new app.canvas.CanvasDrawLambda(resources, lesson, editor, titleKey, compactLandscape, pageAction,
                                handwritingState, menuExpanded, dialogState);
                        m1.i_2.a(factory, fillModifier, update, viewRelease, composer, 54, 4);
                        // A stopped lesson keeps the embedded view and overlays the stopped text
                        // centered at `boxAlignment`.
                        if (lesson.stopped) {
                            composer.d0(-1097556821);
                            m0.q_2 stoppedModifier = boxScope.a(emptyModifier, boxAlignment);
                            long stoppedColor = color.scheme.ThemeColorsKt.toColor(textColor);
                            S.U2_2.b("教具已停止", stoppedModifier, stoppedColor, 0L, null, null, 0L, null, 0L, 0, false,
                                    0, 0, null, composer, 6, 0, 262136);
                            composer.q(false);
                        } else {
                            composer.d0(299094637);
                            composer.q(false);
                        }
                        composer.q(false);
                    }
                    // Drag bar for moving the panel
                    if (!(Boolean) loadingState.getValue()) {
                        composer.d0(-1097512860);
                        m0.i_2 handleAlignment = m0.b_2.n;
                        // The drag area is 96 by 48 at `m0.b_2.n` inside the content box and
                        // carries the semantics from `ActionDispatcher(23)`.
                        m0.q_2 handleArea = u.D0_2.o(boxScope.a(emptyModifier, handleAlignment), 96, 48);
                        Object handleSemantics = composer.R();
                        if (handleSemantics == empty) {
                            handleSemantics = new ActionDispatcher(23);
                            composer.n0(handleSemantics);
                        }
                        m0.q_2 semanticHandle = U0.n_2.a(handleArea, false, (T2.c_2) handleSemantics);
                        Double zoom = pageLayout.zoom;
                        // The drag handler is rebuilt when the lesson, selection holder, editor or
                        // page index changes. It receives the page and selection holder so a drag
                        // can act on that page's lesson.
                        boolean dragChanged = composer.i(lesson) | composer.g(selectionState) | composer.g(editor)
                                | composer.e(page);
                        Object dragHandler = composer.R();
                        if (dragChanged || dragHandler == empty) {
                            dragHandler = new LessonPointerHandler(page, selectionState, lesson, editor);
                            composer.n0(dragHandler);
                        }
                        // Lesson and zoom are passed to `G0.N_2.b` alongside the handler.
                        m0.q_2 draggable = G0.N_2.b(semanticHandle, lesson, zoom,
                                (PointerInputEventHandler) dragHandler);
                        K0.S_2 handlePolicy = u.q_2.d(handleAlignment, false);
                        int handleHash = Long.hashCode(composer.T);
                        W.m0_2 handleLocals = composer.m();
                        m0.q_2 handleNodeModifier = m0.a_2.c(composer, draggable);
                        composer.g0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        W.p_2.J(policySetter, composer, handlePolicy);
                        W.p_2.J(localsSetter, composer, handleLocals);
                        E0.a_2.s(handleHash, composer, hashSetter, composer, hashUpdater);
                        W.p_2.J(modifierSetter, composer, handleNodeModifier);
                        float barSize = 5;
                        // The visible bar is 32 by 5, offset 5 from the top and clipped with
                        // radius 4. Its primary-color alpha is 0.85 during a selection and 0.25
                        // otherwise, so it stays faintly visible.
                        m0.q_2 bar = q0.g_2.b(u.D0_2.o(u.d_2.D(emptyModifier, 0.0F, barSize, 0.0F, 0.0F, 13), 32, barSize),
                                B.e_2.a(4));
                        long barColor = color.scheme.ThemeColorsKt.toColor(colors.primary);
                        u.q_2.a(o.p_2.g(bar, t0.t_2.b((app.geometry.Rect2) selectionState.getValue() != null ? 0.85F : 0.25F,
                                barColor), rectangleShape), composer, 0);
                        composer.q(true);
                    } else {
                        composer.d0(299094637);
                    }
                    composer.q(false);
                    // The menu anchor sits at `m0.b_2.A` in the content box. The dropdown below is
                    // composed inside it whether or not the dots button is drawn.
                    m0.q_2 menuModifier = boxScope.a(emptyModifier, m0.b_2.A);
                    K0.S_2 menuPolicy = u.q_2.d(startAlignment, false);
                    int menuHash = Long.hashCode(composer.T);
                    W.r menuLocals = composer.A();
                    m0.q_2 menuNodeModifier = m0.a_2.c(composer, menuModifier);
                    M0.f_2 menuFactory = M0.g_2.b();
                    composer.g0();
                    if (composer.E()) {
                        composer.l(menuFactory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(M0.g_2.d(), composer, menuPolicy);
                    W.p_2.J(M0.g_2.f(), composer, menuLocals);
                    app.notes.D_2.u(composer, menuHash, composer, composer, menuNodeModifier);
                    if (U2.j_2.b(titleKey, "dots")) {
                        composer.d0(1729975392);
                        m0.q_2 dotsShape = q0.g_2.b(u.D0_2.n(emptyModifier, 40), B.e_2.a(10));
                        // While `readFlag(loadingState)` holds, the button gets the fixed ARGB
                        // value shown as its background, and the glyph below switches to
                        // `t0.t_2.c`. Otherwise the background is `t0.t_2.f` and the glyph uses
                        // the muted color.
                        m0.q_2 dotsBackground = o.p_2.h(
                                AiReplyParserKt.readFlag(loadingState) ? t0.z_2.e(3708819488L) : t0.t_2.f, dotsShape);
                        boolean toggleChanged = composer.g(menuExpanded);
                        Object toggleAction = composer.R();
                        if (toggleChanged || toggleAction == empty) {
                            // The toggle and dismiss actions wrap the same menu holder but differ
                            // in their second argument (15 versus 16). Each is rebuilt only when
                            // the holder changes.
                            toggleAction = new MenuStateAction(menuExpanded, 15);
                            composer.n0(toggleAction);
                        }
                        m0.q_2 clickableDots = o.p_2.l(dotsBackground, false, null, null, (T2.a_2) toggleAction, 15);
                        Object dotsSemantics = composer.R();
                        if (dotsSemantics == empty) {
                            dotsSemantics = new ActionDispatcher(24);
                            composer.n0(dotsSemantics);
                        }
                        m0.q_2 dotsModifier = U0.n_2.b(clickableDots, (T2.c_2) dotsSemantics);
                        K0.S_2 dotsPolicy = u.q_2.d(boxAlignment, false);
                        int dotsHash = Long.hashCode(W.p_2.t(composer));
                        W.r dotsLocals = composer.A();
                        m0.q_2 dotsNodeModifier = m0.a_2.c(composer, dotsModifier);
                        M0.f_2 dotsFactory = M0.g_2.b();
                        composer.g0();
                        if (composer.E()) {
                            composer.l(dotsFactory);
                        } else {
                            composer.q0();
                        }
                        W.p_2.J(M0.g_2.d(), composer, dotsPolicy);
                        W.p_2.J(M0.g_2.f(), composer, dotsLocals);
                        app.notes.D_2.u(composer, dotsHash, composer, composer, dotsNodeModifier);
                        S.U2_2.b("⋯", null,
                                AiReplyParserKt.readFlag(loadingState) ? t0.t_2.c
                                        : color.scheme.ThemeColorsKt.toColor(colors.mutedColor()),
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                        composer.s();
                    } else {
                        composer.d0(2050030574);
                    }
                    composer.t();
                    // The expanded flag is read from the same holder that the reset effect, the
                    // toggle and the dismiss action receive, so all of them act on one value.
                    boolean expanded = (Boolean) menuExpanded.getValue();
                    boolean dismissChanged = composer.g(menuExpanded);
                    Object dismissAction = composer.R();
                    if (dismissChanged || dismissAction == empty) {
                        dismissAction = new MenuStateAction(menuExpanded, 16);
                        composer.n0(dismissAction);
                    }
                    T2.a_2 onDismiss = (T2.a_2) dismissAction;
                    // The menu content is built fresh on each pass from about thirty holders and
                    // callbacks. Adding a menu control means threading its holder through the
                    // constructor and this call.
                    ToolMenuContent menuContent = new ToolMenuContent(menuExpanded, loadingState,
                            pendingRotation, editor, page, lesson, onToolSelect, dialogState, noteVisible,
                            highlightState, dataStore, stylusActive, onToolChange, onClose, pageAction, onSave,
                            rotationState, canvasWidth, canvasHeight, zoomState, panState, undoState, redoState,
                            eraserState, colorState, strokeWidthState, onEraseAction, onColorAction, textState,
                            annotationStyle, resources, onStrokeAction);
                    app.editor2.ActionDispatch.StudioDropdownMenu(expanded, onDismiss, null, null, g0.j_2.d(148409586, menuContent, composer),
                            composer, 24576, 12);
                    // These closing calls end, in order, the menu box, the content box and its
                    // branch group; their count has to match the openings above.
                    composer.s();
                    composer.s();
                    composer.t();
                }
                composer.s();
                // Frame and resize handles around the lesson area
                if (!AiReplyParserKt.readFlag(loadingState) && !lesson.isLocked()) {
                    composer.d0(-1171275182);
                    // `marginPx` comes from 32, and the maximum width and height come from the
                    // scope's `c()` and `b()`. Each is passed through `densityScope.t` and
                    // `W2.a_2.c0`.
                    int marginPx = W2.a_2.c0(densityScope.t(32));
                    int maxWidthPx = W2.a_2.c0(densityScope.t(scope.c()));
                    int maxHeightPx = W2.a_2.c0(densityScope.t(scope.b()));
                    // `availableHeight` is computed from `maxHeightPx` minus the current scroll
                    // value, together with `2*marginPx+1`. With a margin of 40 that second value
                    // is 81.
                    int availableHeight = Q.c_2.k(maxHeightPx - ((Number) scrollState.getValue()).intValue(),
                            marginPx * 2 + 1);
                    int left = W2.a_2.b0(topLeft.x);
                    int top = W2.a_2.b0(topLeft.y);
                    // One holder, starting at FALSE, is created outside the loop and passed to
                    // every grip's handler, so all four grips share it.
                    W.Z_2 dragActive = W.p_2.H(effectKey, composer);
                    composer.d0(-1700329744);
                    boolean frameChanged = composer.e(left) | composer.e(top);
                    Object frameOffset = composer.R();
                    if (frameChanged || frameOffset == empty) {
                        frameOffset = new IntOffsetFactory(left, top, 3);
                        composer.n0(frameOffset);
                    }
                    // The frame always uses the uncollapsed panelWidth and panelHeight at (left,
                    // top), even when the lesson is collapsed and the panel itself is smaller.
                    m0.q_2 frame = u.D0_2.o(u.d_2.u(emptyModifier, (T2.c_2) frameOffset), densityScope.y0(panelWidth),
                            densityScope.y0(panelHeight));
                    long frameColor = color.scheme.ThemeColorsKt.toColor(colors.highlightColor());
                    u.q_2.a(o.p_2.i(frame, borderWidth,
                            t0.t_2.b((app.geometry.Rect2) selectionState.getValue() != null ? 0.85F : 0.0F, frameColor),
                            B.e_2.a(cornerRadius)), composer, 0);
                    composer.t();
                    Iterator iterator = Edge.entries.iterator();
                    while (true) {
                        G2.c_2 edges = (G2.c_2) iterator;
                        if (!edges.hasNext()) {
                            break;
                        }
                        Edge edge = (Edge) edges.next();
                        int vertical;
                        // LEFT and RIGHT are vertical grips: 48 by 56 with a 5 by 30 bar. Every
                        // other edge gets 64 by 48 with a 30 by 5 bar.
                        if (edge != Edge.LEFT && edge != Edge.RIGHT) {
                            vertical = 0;
                        } else {
                            vertical = 1;
                        }
                        float handleWidth;
                        if (vertical != 0) {
                            handleWidth = 48;
                        } else {
                            handleWidth = 64;
                        }
                        float handleHeight;
                        if (vertical != 0) {
                            handleHeight = 56;
                        } else {
                            handleHeight = 48;
                        }
                        int handleWidthPx = W2.a_2.c0(densityScope.t(handleWidth));
                        int handleHeightPx = W2.a_2.c0(densityScope.t(handleHeight));
                        // Ordinal 0 pins the grip to the left edge and ordinal 1 right-aligns it.
                        // Any other ordinal centers it horizontally: with left 100, panelWidth 300
                        // and handleWidthPx 64, x is (300-64)/2+100 = 218.
                        int ordinal = edge.ordinal();
                        int handleX;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                handleX = (panelWidth - handleWidthPx) / 2 + left;
                            } else {
                                handleX = left + panelWidth - handleWidthPx;
                            }
                        } else {
                            handleX = left;
                        }
                        // Ordinals 0 and 1 center the grip vertically: with top 200, panelHeight
                        // 300 and handleHeightPx 56, y is 322. Ordinal 2 sits above the top at
                        // 144, and ordinal 3 sits at the bottom (500). Any ordinal above 3 throws
                        // `F2.d_2`.
                        int edgeOrdinal = edge.ordinal();
                        int handleY;
                        if (edgeOrdinal != 0 && edgeOrdinal != 1) {
                            if (edgeOrdinal != 2) {
                                if (edgeOrdinal != 3) {
                                    throw new F2.d_2();
                                }
                                handleY = top + panelHeight;
                                // Only the bottom grip is clamped. With `maxHeightPx` 520 and
                                // `handleHeightPx` 56, a y of 500 becomes 464 so the grip stays
                                // inside the available height.
                                int lowestY = maxHeightPx - handleHeightPx;
                                if (handleY > lowestY) {
                                    handleY = lowestY;
                                }
                            } else {
                                handleY = top - handleHeightPx;
                            }
                        } else {
                            handleY = (panelHeight - handleHeightPx) / 2 + top;
                        }
                        // The grip's offset lambda captures its computed position and is rebuilt
                        // when x or y changes.
                        boolean positionChanged = composer.e(handleX) | composer.e(handleY);
                        Object handleOffset = composer.R();
                        if (positionChanged || handleOffset == empty) {
                            handleOffset = new IntOffsetFactory(handleX, handleY, 4);
                            composer.n0(handleOffset);
                        }
                        m0.q_2 handleBox = u.D0_2.o(u.d_2.u(emptyModifier, (T2.c_2) handleOffset), handleWidth,
                                handleHeight);
                        Object gripSemantics = composer.R();
                        if (gripSemantics == empty) {
                            gripSemantics = new ActionDispatcher(21);
                            composer.n0(gripSemantics);
                        }
                        m0.q_2 handleWithSemantics = U0.n_2.b(handleBox, (T2.c_2) gripSemantics);
                        // The lesson, the edge and the editor's view-state version are passed as
                        // keys to `G0.N_2.c` together with the handler.
                        Object[] inputKeys = {lesson, edge, editor.viewState().version};
                        // The resize handler is rebuilt when any of its nine inputs changes,
                        // including the margin and the size limits. Each grip therefore carries
                        // the current bounds and its own edge.
                        boolean handlerChanged = composer.i(lesson) | composer.g(dragActive) | composer.g(editor)
                                | composer.e(page) | composer.e(marginPx) | composer.e(maxWidthPx)
                                | composer.e(availableHeight) | composer.g(selectionState) | composer.e(edge.ordinal());
                        Object resizeHandler = composer.R();
                        if (handlerChanged || resizeHandler == empty) {
                            PointerInputHandler handler = new PointerInputHandler(lesson, dragActive, editor, page, marginPx,
                                    maxWidthPx, availableHeight, selectionState, edge);
                            composer.n0(handler);
                            resizeHandler = handler;
                        }
                        m0.q_2 handleInput = G0.N_2.c(handleWithSemantics, inputKeys,
                                (PointerInputEventHandler) resizeHandler);
                        K0.S_2 gripPolicy = u.q_2.d(boxAlignment, false);
                        int gripHash = Long.hashCode(W.p_2.t(composer));
                        W.r gripLocals = composer.A();
                        m0.q_2 gripNodeModifier = m0.a_2.c(composer, handleInput);
                        M0.f_2 gripFactory = app.editor.ComposeNodeHelpers.beginNode(M0.h_2.a, composer);
                        if (composer.E()) {
                            composer.l(gripFactory);
                        } else {
                            composer.q0();
                        }
                        W.p_2.J(M0.g_2.d(), composer, gripPolicy);
                        W.p_2.J(M0.g_2.f(), composer, gripLocals);
                        app.notes.D_2.u(composer, gripHash, composer, composer, gripNodeModifier);
                        m0.q_2 grip = q0.g_2.b(
                                u.D0_2.o(emptyModifier, vertical != 0 ? (float) 5 : 30, vertical != 0 ? (float) 30 : 5),
                                B.e_2.a(6));
                        long gripColor = color.scheme.ThemeColorsKt.toColor(colors.highlightColor());
                        // Grip alpha follows the drag bar's rule: 0.85 while a rect is selected
                        // and 0.25 otherwise.
                        u.q_2.a(o.p_2.h(t0.t_2.b((app.geometry.Rect2) selectionState.getValue() != null ? 0.85F : 0.25F,
                                gripColor), grip), composer, 0);
                        composer.s();
                    }
                } else {
                    composer.d0(-1216777943);
                }
                // These two calls close the frame-and-grips branch and the enclosing box, matching
                // the `d0` at the branch start.
                composer.t();
                composer.t();
            }
        } else {
            composer.X();
        }
        // The method returns `kotlin.Unit.INSTANCE` on both paths, after drawing or after
        // `composer.X()`.
        return kotlin.Unit.INSTANCE;
    }
}
