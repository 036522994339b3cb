/*
 * Renders one lesson as a card floating over the canvas, as the body of a composable lambda
 * invoked with a composer and change flags. The lesson rectangle, or the override held in
 * selectedRect, is mapped through the canvas viewport into a screen offset and size with minimum
 * sizes applied. A collapsed lesson shows a title row with a button; otherwise the card shows a
 * content box chosen by loadState, a drag bar, an optional dots menu and its popup. Edge resize
 * handles are added when the lesson is neither current nor collapsed. Each d0 or g0 opening is
 * matched by q calls on every branch, so the composer's group nesting stays balanced.
 */
package app.lesson;

import functions.Callback;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.IdentityHashMap;
import java.util.Iterator;

import app.document.Viewport;
import app.editor2.CanvasController;
import app.editor2.HueWheelPointerHandler;
import app.editor2.IntOffsetFactory;
import app.editor2.StreamReader;
import app.notes.model.Color2;
import app.notes.model.LessonItem;
import app.render3.CanvasView;
import app.ui.compose.OffsetLambda;
import app.ui.compose.PointerInputLambda;
import helpers.BuilderUtils;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;
import app.geometry.Point2;
import app.geometry.Rect2;

public final class LessonHostContent implements T2.f_2 {
    public final LessonItem lesson;
    public final CanvasController controller;
    public final j1.d_2 density;
    public final ColorScheme colors;
    /**
     * When its value is non-null, it replaces lesson.rect as the card geometry and raises the
     * border, drag bar and grip alpha to 0.85; the drag and resize handlers created below also
     * receive this holder.
     */
    public final W.Z_2 selectedRect;
    /**
     * Compared by identity with lesson; on a match the card takes the u.D0_2.c sizing with no rect
     * offset, ignores collapsed, and drops the drag bar and resize handles.
     */
    public final W.Z_2 currentLesson;
    public final W.Z_2 showPanel;
    /**
     * Only its ordinal is read: 2 hosts the view through m1.i_2.a, 3 shows the failure text, and
     * any other value shows S.s1_2.a centred, so reordering its constants changes what appears.
     */
    public final WebViewStartupState loadState;
    public final IdentityHashMap viewportMap;
    /**
     * The dots button is drawn only when this is matched against "dots" through U2.j_2.b; it is
     * also handed to the W.w0_2 update block.
     */
    public final String lessonTag;
    public final Configuration configuration;
    public final Callback onSelect;
    /**
     * Its Boolean value drives the popup's visibility, and the button and dismiss lambdas are both
     * built around this holder.
     */
    public final W.Z_2 isDotsVisible;
    public final W.Z_2 isLoadingFlag;
    public final W.Z_2 isExpanded;
    public final W.Z_2 isHighlighted;
    public final ConversationStore navigator;
    public final Context context;
    public final W.Z_2 isSelectionActive;
    public final Callback onDismiss;
    public final Callback onConfirm;
    public final W.Z_2 isSelectedA;
    public final W.Z_2 isSelectedB;
    public final W.Z_2 isSelectedC;
    public final Callback onRetry;
    public final W.Z_2 isVisibleA;
    public final W.Z_2 isVisibleB;
    public final W.Z_2 isFocused;
    public final W.Z_2 isPressed;
    public final W.Z_2 isChecked;
    public final W.Z_2 isDragging;
    public final Callback onDrag;
    public final Callback onTap;
    public final W.Z_2 isAnimating;
    public final W.Z_2 isScrolled;
    public final Callback onClose;

    public LessonHostContent(LessonItem lesson, CanvasController controller, j1.d_2 density,
                             ColorScheme colors, W.Z_2 selectedRect,
                             W.Z_2 currentLesson, W.Z_2 showPanel, WebViewStartupState loadState,
                             IdentityHashMap viewportMap, String lessonTag, Configuration configuration,
                             Callback onSelect, W.Z_2 isDotsVisible,
                             W.Z_2 isLoadingFlag, W.Z_2 isExpanded,
                             W.Z_2 isHighlighted, ConversationStore navigator,
                             Context context, W.Z_2 isSelectionActive,
                             Callback onDismiss, Callback onConfirm,
                             W.Z_2 isSelectedA, W.Z_2 isSelectedB,
                             W.Z_2 isSelectedC, Callback onRetry,
                             W.Z_2 isVisibleA, W.Z_2 isVisibleB,
                             W.Z_2 isFocused,
                             W.Z_2 isPressed, W.Z_2 isChecked,
                             W.Z_2 isDragging, Callback onDrag,
                             Callback onTap, W.Z_2 isAnimating,
                             W.Z_2 isScrolled, Callback onClose) {
        this.lesson = lesson;
        this.controller = controller;
        this.density = density;
        this.colors = colors;
        this.selectedRect = selectedRect;
        this.currentLesson = currentLesson;
        this.showPanel = showPanel;
        this.loadState = loadState;
        this.viewportMap = viewportMap;
        this.lessonTag = lessonTag;
        this.configuration = configuration;
        this.onSelect = onSelect;
        this.isDotsVisible = isDotsVisible;
        this.isLoadingFlag = isLoadingFlag;
        this.isExpanded = isExpanded;
        this.isHighlighted = isHighlighted;
        this.navigator = navigator;
        this.context = context;
        this.isSelectionActive = isSelectionActive;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.isSelectedA = isSelectedA;
        this.isSelectedB = isSelectedB;
        this.isSelectedC = isSelectedC;
        this.onRetry = onRetry;
        this.isVisibleA = isVisibleA;
        this.isVisibleB = isVisibleB;
        this.isFocused = isFocused;
        this.isPressed = isPressed;
        this.isChecked = isChecked;
        this.isDragging = isDragging;
        this.onDrag = onDrag;
        this.onTap = onTap;
        this.isAnimating = isAnimating;
        this.isScrolled = isScrolled;
        this.onClose = onClose;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        CanvasController canvasController = controller;
        CanvasView canvasView = canvasController.canvasView;
        W.G_2 composer = (W.G_2) obj2;
        int intValue = (Integer) obj3;
        m0.i_2 center = m0.b_2.C;
        // When composer.U returns false the whole body is skipped and composer.X is called
        // instead; the flag bits come from the third argument.
        if (composer.U(intValue & 1, (intValue & 0x11) != 16)) {
            W.Z_2 selectedRectState = selectedRect;
            Rect2 rect = (Rect2) selectedRectState.getValue();
            LessonItem lessonItem = lesson;
            // A null override is expected, and the lesson's own rect is the fallback.
            if (rect == null) {
                rect = lessonItem.rect;
            }
            Viewport viewport = canvasView.getViewport();
            // map the lesson rect from document space to screen space
            double left = rect.left - viewport.offsetX;
            double scale = viewport.scale;
            double screenY = (rect.top - viewport.offsetY) * scale;
            double screenWidth = rect.width * scale;
            double screenHeight = rect.height * scale;
            Point2 origin = new Point2(left * scale, screenY);
            W.Z_2 currentLessonState = currentLesson;
            boolean z;
            // Identity comparison, so an equal but distinct LessonItem does not count as the
            // current lesson.
            if ((LessonItem) currentLessonState.getValue() == lessonItem) {
                z = true;
            } else {
                z = false;
            }
            // The scaled width becomes an int through W2.a_2.b0 before the floor below is applied,
            // so boxWidth is never smaller than density.K(120).
            int boxWidth = W2.a_2.b0(screenWidth);
            // Like both height values below, the width floor goes through the density scope's K.
            if (boxWidth < density.K(120)) {
                boxWidth = density.K(120);
            }
            boolean collapsed = lessonItem.collapsed;
            j1.d_2 densityScope = density;
            int boxHeight;
            // The current lesson ignores the collapsed flag; only a collapsed lesson that is not
            // current gets the fixed K(48) height, and all others use the scaled height floored at
            // K(132).
            if (collapsed && !z) {
                boxHeight = densityScope.K(48);
            } else {
                boxHeight = W2.a_2.b0(screenHeight);
                int minHeight = densityScope.K(132);
                if (boxHeight < minHeight) {
                    boxHeight = minHeight;
                }
            }
            double originY = origin.y;
            double originX = origin.x;
            long packedOffset;
            if (z) {
                packedOffset = 0L;
            } else {
                // x in the high 32 bits, y in the low 32 bits
                packedOffset = (long) W2.a_2.b0(originX) << 32 | W2.a_2.b0(originY) & 0xffffffffL;
            }
            m0.n_2 modifier = m0.n_2.a;
            W.c_2 empty = W.j_2.a;
            m0.q_2 modifierKey;
            if (z) {
                composer.d0(840584921);
                composer.q(false);
                modifierKey = u.d_2.z(u.D0_2.c, 8);
            } else {
                composer.d0(840587155);
                // Remember pattern used throughout: composer.R reads the slot, and a new object is
                // built and stored with n0 only when a tracked input changed or the slot still
                // holds the empty marker.
                boolean changed = composer.f(packedOffset);
                Object offsetLambda = composer.R();
                if (changed || offsetLambda == empty) {
                    offsetLambda = new OffsetLambda(packedOffset, 6);
                    composer.n0(offsetLambda);
                }
                modifierKey = u.D0_2.o(u.d_2.u(modifier, (T2.c_2) offsetLambda),
                        lessonItem.collapsed ? densityScope.y0(Math.min(boxWidth, densityScope.K(220))) : densityScope.y0(boxWidth),
                        densityScope.y0(boxHeight));
                composer.q(false);
            }
            androidx.compose.runtime.State showPanelState = showPanel;
            // The showPanel value is applied on top of the sizing modifier before the card is
            // clipped, filled and bordered.
            m0.q_2 highlighted = AiReplyParserKt.applyLessonHighlight(modifierKey, (Boolean) showPanelState.getValue(), composer);
            float cornerRadius = 16;
            m0.q_2 clipped = q0.g_2.b(highlighted, B.e_2.a(cornerRadius));
            ColorScheme colorScheme = colors;
            Color2 surface = colorScheme.surface;
            Color2 onSurface = colorScheme.onSurface;
            Color2 primary = colorScheme.primary;
            long surfaceColor = ThemeColorsKt.toColor(surface);
            t0.J_2 shape = t0.z_2.b;
            m0.q_2 withBackground = o.p_2.g(clipped, surfaceColor, shape);
            long primaryColor = ThemeColorsKt.toColor(primary);
            // The border is 1 wide and fully transparent unless an override rect is present, which
            // keeps the layout the same whether or not the border shows.
            m0.q_2 bordered = o.p_2.i(withBackground, 1,
                    t0.t_2.b((Rect2) selectedRectState.getValue() != null ? 0.85F : 0.0F, primaryColor),
                    B.e_2.a(cornerRadius));
            // Node setup order repeated for every child layout below: g0, then l(nodeConstructor)
            // when composer.S is set or q0 otherwise, then measure policy, local map, key hash and
            // modifier, using the setters captured here.
            u.y_2 columnPolicy = u.w_2.a(u.k_2.c, m0.b_2.L, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 resolvedModifier = m0.a_2.c(composer, bordered);
            M0.f_2 nodeConstructor = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.q0();
            }
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, composer, columnPolicy);
            M0.e_2 setLocalMap = M0.g_2.e;
            W.p_2.J(setLocalMap, composer, localMap);
            M0.e_2 setKeyHash = M0.g_2.g;
            W.p_2.J(setKeyHash, composer, compositeKeyHash);
            M0.d_2 keyHashInit = M0.g_2.h;
            W.p_2.F(composer, keyHashInit);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, resolvedModifier);

            // Collapsed branch: a 48-tall full-width row holding the title with weight 1 and a
            // button whose CollapsedLessonClick captures the controller and lesson.
            if (lessonItem.collapsed && !z) {
                composer.d0(-536422412);
                m0.q_2 rowModifier = u.D0_2.h(u.D0_2.f(modifier, 1.0F), 48);
                m0.h_2 centerVertically = m0.b_2.I;
                u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.T);
                W.m0_2 rowLocalMap = composer.m();
                m0.q_2 resolvedModifier2 = m0.a_2.c(composer, rowModifier);
                composer.g0();
                if (composer.S) {
                    composer.l(nodeConstructor);
                } else {
                    composer.q0();
                }
                W.p_2.J(setMeasurePolicy, composer, rowPolicy);
                W.p_2.J(setLocalMap, composer, rowLocalMap);
                BuilderUtils.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashInit);
                W.p_2.J(setModifier, composer, resolvedModifier2);
                String title = lessonItem.title;
                if (!(1.0F > 0.0)) {
                    v.a_2.a("invalid weight; must be greater than zero");
                }
                S.U2_2.b(title, u.d_2.D(new u.k0_2(1.0F, true), 12, 0.0F, 0.0F, 0.0F, 14), ThemeColorsKt.toColor(onSurface),
                        0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245752);
                // The click lambda is rebuilt only when the controller or lesson changes.
                boolean changed5 = composer.g(canvasController) | composer.i(lessonItem);
                Object onClick = composer.R();
                if (changed5 || onClick == empty) {
                    onClick = new CollapsedLessonClick(canvasController, lessonItem);
                    composer.n0(onClick);
                }
                S.u1_2.l((T2.a_2) onClick, null, false, null, null, null, StrokeHitRadius.iconButtonContent, composer, 805306368, 510);

                // q(true) closes the row node opened by g0, and q(false) closes the d0(-536422412)
                // group.
                composer.q(true);
                composer.q(false);
            } else {
                composer.d0(533126176);
                composer.q(false);
            }

            // The same condition is tested again so the content area opens its own group; its
            // empty branch reuses key 533126176 like the empty branch above.
            if (lessonItem.collapsed && !z) {
                composer.d0(533126176);
                composer.q(false);
            } else {
                composer.d0(551491382);
                if (!(1.0F > 0.0)) {
                    v.a_2.a("invalid weight; must be greater than zero");
                }
                // The content box takes the weight 1 modifier and stacks the host, drag bar and
                // menu in one box scope.
                m0.q_2 contentModifier = u.D0_2.f(new u.k0_2(1.0F, true), 1.0F);
                m0.i_2 topStart = m0.b_2.b;
                K0.S_2 contentPolicy = u.q_2.d(topStart, false);
                int contentKeyHash = Long.hashCode(composer.T);
                W.m0_2 contentLocalMap = composer.m();
                m0.q_2 resolvedModifier4 = m0.a_2.c(composer, contentModifier);
                composer.g0();
                if (composer.S) {
                    composer.l(nodeConstructor);
                } else {
                    composer.q0();
                }
                W.p_2.J(setMeasurePolicy, composer, contentPolicy);
                W.p_2.J(setLocalMap, composer, contentLocalMap);
                BuilderUtils.setCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer, keyHashInit);
                W.p_2.J(setModifier, composer, resolvedModifier4);

                int ordinal = loadState.ordinal();
                String str = lessonTag;
                Callback selectCallback = onSelect;
                W.Z_2 dotsVisibleState = isDotsVisible;
                W.Z_2 loadingFlagState = isLoadingFlag;
                u.u_2 boxScope = u.u_2.a;
                // Falls through to the progress composable for every ordinal except 2 and 3; for
                // ordinal 3 the fixed Chinese text is shown centred.
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        composer.d0(321074069);
                        S.s1_2.a(boxScope.a(modifier, center), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                        composer.q(false);
                    } else {
                        composer.d0(321071338);
                        S.U2_2.b("教具加载失败", boxScope.a(modifier, center), 0L, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 6, 0, 262140);
                        composer.q(false);
                    }
                } else {
                    composer.d0(321017694);
                    // The factory lambda has no keys, so it is created once and then reused from
                    // the slot for the life of this group.
                    Object factory = composer.R();
                    if (factory == empty) {
                        factory = new DocumentApi(14);
                        composer.n0(factory);
                    }
                    T2.c_2 callback = (T2.c_2) factory;
                    u.G_2 fillMaxSize = u.D0_2.c;
                    IdentityHashMap map = viewportMap;
                    // The release lambda is rebuilt when the map or lesson changes, so it always
                    // acts on the current pair.
                    boolean changed3 = composer.i(map) | composer.i(lessonItem);
                    Object release = composer.R();
                    if (changed3 || release == empty) {
                        release = new HostRemoveAction(map, lessonItem, 0);
                        composer.n0(release);
                    }
                    T2.c_2 releaseCallback = (T2.c_2) release;
                    Configuration config = configuration;
                    // m1.i_2.a receives the factory, a full-size modifier, the release lambda and
                    // a W.w0_2 update block that captures the map, lesson, controller, tag,
                    // configuration, select callback and three state holders.
                    m1.i_2.a(callback, fillMaxSize, releaseCallback,
                            new W.w0_2(map, lessonItem, canvasController, str, config,
                                    selectCallback, showPanelState, dotsVisibleState, loadingFlagState, 4),
                            composer, 54, 4);
                    composer.q(false);
                }

                // The drag bar is drawn only for a lesson that is not current, in a 96 by 48 area
                // at the top end of the content box.
                if (!z) {
                    composer.d0(321079712);
                    m0.i_2 topEnd = m0.b_2.n;
                    m0.q_2 handleArea = u.D0_2.o(boxScope.a(modifier, topEnd), 96, 48);
                    // The lesson and the live viewport scale are passed with the handler to
                    // G0.N_2.b, so a scale change hands a new key there.
                    Double currentScale = canvasView.getViewport().scale;
                    boolean changed11 = composer.i(lessonItem) | composer.g(selectedRectState) | composer.g(canvasController);
                    Object dragHandler = composer.R();
                    if (changed11 || dragHandler == empty) {
                        // The handler captures selectedRect, the lesson and the controller, and is
                        // rebuilt when any of them changes.
                        dragHandler = new HueWheelPointerHandler(selectedRectState, lessonItem, canvasController);
                        composer.n0(dragHandler);
                    }
                    m0.q_2 handleInput = G0.N_2.b(handleArea, lessonItem, currentScale, (PointerInputEventHandler) dragHandler);
                    K0.S_2 handlePolicy = u.q_2.d(topEnd, false);
                    int handleKeyHash = Long.hashCode(composer.T);
                    W.m0_2 handleLocalMap = composer.m();
                    m0.q_2 resolvedHandle = m0.a_2.c(composer, handleInput);
                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(setMeasurePolicy, composer, handlePolicy);
                    W.p_2.J(setLocalMap, composer, handleLocalMap);
                    BuilderUtils.setCompositeKeyHash(handleKeyHash, composer, setKeyHash, composer, keyHashInit);
                    W.p_2.J(setModifier, composer, resolvedHandle);

                    float handleInset = 5;
                    // A 32 by 5 bar offset 5 from the top with corner radius 4; its alpha is 0.85
                    // when an override rect exists and 0.25 otherwise.
                    m0.q_2 handleBar = q0.g_2.b(u.D0_2.o(u.d_2.D(modifier, 0.0F, handleInset, 0.0F, 0.0F, 13), 32, handleInset),
                            B.e_2.a(4));
                    long handleColor = ThemeColorsKt.toColor(primary);
                    u.q_2.a(o.p_2.g(handleBar,
                            t0.t_2.b((Rect2) selectedRectState.getValue() != null ? 0.85F : 0.25F, handleColor), shape),
                            composer, 0);
                    composer.q(true);
                } else {
                    // This branch opens a group with no content; the q(false) after it closes
                    // whichever group either branch opened.
                    composer.d0(1343315368);
                }
                composer.q(false);

                // The menu anchor box is placed at the m0.b_2.A alignment inside the content box.
                m0.q_2 menuArea = boxScope.a(modifier, m0.b_2.A);
                K0.S_2 menuPolicy = u.q_2.d(topStart, false);
                int menuKeyHash = Long.hashCode(composer.T);
                W.m0_2 menuLocalMap = composer.m();
                m0.q_2 resolvedModifier5 = m0.a_2.c(composer, menuArea);
                composer.g0();
                if (composer.S) {
                    composer.l(nodeConstructor);
                } else {
                    composer.q0();
                }
                W.p_2.J(setMeasurePolicy, composer, menuPolicy);
                W.p_2.J(setLocalMap, composer, menuLocalMap);
                BuilderUtils.setCompositeKeyHash(menuKeyHash, composer, setKeyHash, composer, keyHashInit);
                W.p_2.J(setModifier, composer, resolvedModifier5);

                if (U2.j_2.b(str, "dots")) {
                    composer.d0(1571408258);
                    // The 40-size button uses a fixed packed colour for the current lesson and
                    // t0.t_2.f otherwise, and the symbol colour switches to t0.t_2.c in the
                    // current case.
                    m0.q_2 dotsButton = o.p_2.g(q0.g_2.b(u.D0_2.n(modifier, 40), B.e_2.a(10)),
                            z ? t0.z_2.e(3708819488L) : t0.t_2.f, shape);
                    boolean changed14 = composer.g(dotsVisibleState);
                    Object toggle = composer.R();
                    if (changed14 || toggle == empty) {
                        // Variant 28 is the click action and variant 29 below is the dismiss
                        // request; both are keyed only on the dots holder.
                        toggle = new ClassifyCacheContinuation(dotsVisibleState, 28);
                        composer.n0(toggle);
                    }
                    m0.q_2 clickable = o.p_2.l(dotsButton, false, null, null, (T2.a_2) toggle, 15);
                    K0.S_2 dotsPolicy = u.q_2.d(center, false);
                    int dotsKeyHash = Long.hashCode(composer.T);
                    W.m0_2 dotsLocalMap = composer.m();
                    m0.q_2 resolvedDots = m0.a_2.c(composer, clickable);
                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(setMeasurePolicy, composer, dotsPolicy);
                    W.p_2.J(setLocalMap, composer, dotsLocalMap);
                    BuilderUtils.setCompositeKeyHash(dotsKeyHash, composer, setKeyHash, composer, keyHashInit);
                    W.p_2.J(setModifier, composer, resolvedDots);

                    S.U2_2.b("⋯", null,
                            z ? t0.t_2.c : ThemeColorsKt.toColor(onSurface),
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 6, 0, 262138);
                    composer.q(true);
                } else {
                    composer.d0(1447105378);
                }
                composer.q(false);

                // The popup's visibility is read fresh on every composition, so it is shown even
                // when lessonTag hides the button.
                boolean booleanValue = (Boolean) dotsVisibleState.getValue();
                boolean changed13 = composer.g(dotsVisibleState);
                Object dismiss = composer.R();
                if (changed13 || dismiss == empty) {
                    dismiss = new ClassifyCacheContinuation(dotsVisibleState, 29);
                    composer.n0(dismiss);
                }
                T2.a_2 onDismissRequest = (T2.a_2) dismiss;

                // Built anew on each composition with nearly every state holder and callback, then
                // wrapped with key -702583897 as the popup's content.
                LessonMenuContent menuContent = new LessonMenuContent(dotsVisibleState, currentLessonState, z, lessonItem,
                        canvasController, loadingFlagState, isExpanded, isHighlighted, navigator, context,
                        isSelectionActive, onDismiss, onConfirm, selectCallback, isSelectedA, isSelectedB, isSelectedC,
                        onRetry, isVisibleA, isVisibleB, isFocused, isPressed, isChecked, isDragging, onDrag, onTap,
                        isAnimating, isScrolled, onClose);

                StreamReader.popupMenu(booleanValue, onDismissRequest, null, null,
                        g0.j_2.d(-702583897, menuContent, composer), composer, 24576, 12);

                // These closings and the q(true) below pair with the content box and menu openings
                // above; adding or removing a child layout means changing them together.
                BuilderUtils.endNodeGroups(composer, true, true, false);
            }
            composer.q(true);
            // Resize handles are laid out after the card's column closes, only for a lesson that
            // is neither current nor collapsed.
            if (!z && !lessonItem.collapsed) {
                composer.d0(271284823);
                // resize handles on each edge of the lesson box
                Iterator iterator = Edge.entries.iterator();
                while (iterator.hasNext()) {
                    Edge side = (Edge) iterator.next();
                    // Left and right handles are 48 by 56 and the others 64 by 48; these values
                    // give both the pixel size used for placement and the size passed to u.D0_2.o.
                    boolean isSideEdge = side == Edge.LEFT || side == Edge.RIGHT;
                    float handleWidth;
                    if (isSideEdge) {
                        handleWidth = 48;
                    } else {
                        handleWidth = 64;
                    }
                    float handleHeight;
                    if (isSideEdge) {
                        handleHeight = 56;
                    } else {
                        handleHeight = 48;
                    }
                    int handleWidthPx = densityScope.K(handleWidth);
                    int handleHeightPx = densityScope.K(handleHeight);
                    int ordinal = side.ordinal();
                    int handleX;
                    // Ordinal 0 sits flush with the left edge, 1 flush inside the right edge, and
                    // others are centred, e.g. originX 200, boxWidth 400, width 144 give 200, 456
                    // and 328; these ordinal tests rely on Edge's constant order, matching the
                    // LEFT and RIGHT checks above.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            handleX = (boxWidth - handleWidthPx) / 2 + W2.a_2.b0(originX);
                        } else {
                            handleX = W2.a_2.b0(originX) + boxWidth - handleWidthPx;
                        }
                    } else {
                        handleX = W2.a_2.b0(originX);
                    }
                    int edgeOrdinal = side.ordinal();
                    int handleY;
                    // Ordinal 2 straddles the top edge and 3 straddles the bottom edge, while
                    // others are centred vertically, e.g. originY 100, boxHeight 300, height 144
                    // give 28, 328 and 178.
                    if (edgeOrdinal != 2) {
                        if (edgeOrdinal != 3) {
                            handleY = (boxHeight - handleHeightPx) / 2 + W2.a_2.b0(originY);
                        } else {
                            handleY = W2.a_2.b0(originY) + boxHeight - handleHeightPx / 2;
                        }
                    } else {
                        handleY = W2.a_2.b0(originY) - handleHeightPx / 2;
                    }
                    boolean changed18 = composer.e(handleX) | composer.e(handleY);
                    Object offset = composer.R();
                    if (changed18 || offset == empty) {
                        offset = new IntOffsetFactory(handleX, handleY, 2);
                        composer.n0(offset);
                    }
                    m0.q_2 handleBox = u.D0_2.o(u.d_2.u(modifier, (T2.c_2) offset), handleWidth, handleHeight);

                    Object[] keys = new Object[3];
                    keys[0] = lessonItem;
                    keys[1] = side;
                    // The lesson, the side and the current viewport scale form the key array given
                    // to G0.N_2.c with the handler.
                    keys[2] = canvasView.getViewport().scale;

                    // The resize handler is rebuilt when the lesson, controller, override holder
                    // or side changes.
                    boolean changed19 = composer.i(lessonItem) | composer.g(canvasController) | composer.g(selectedRectState)
                            | composer.e(side.ordinal());
                    Object resizeHandler = composer.R();
                    if (changed19 || resizeHandler == empty) {
                        resizeHandler = new PointerInputLambda(lessonItem, canvasController, selectedRectState, side);
                        composer.n0(resizeHandler);
                    }
                    m0.q_2 handleInput = G0.N_2.c(handleBox, keys, (PointerInputEventHandler) resizeHandler);

                    K0.S_2 handlePolicy = u.q_2.d(center, false);
                    int handleKeyHash = Long.hashCode(composer.T);
                    W.m0_2 handleLocalMap = composer.m();
                    m0.q_2 resolvedHandle = m0.a_2.c(composer, handleInput);
                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(setMeasurePolicy, composer, handlePolicy);
                    W.p_2.J(setLocalMap, composer, handleLocalMap);
                    W.p_2.J(setKeyHash, composer, handleKeyHash);
                    W.p_2.F(composer, keyHashInit);
                    W.p_2.J(setModifier, composer, resolvedHandle);

                    // The grip is a 5 by 30 bar on side edges and 30 by 5 on top and bottom, with
                    // the same 0.85 or 0.25 alpha rule as the drag bar.
                    m0.q_2 grip = q0.g_2.b(u.D0_2.o(modifier, isSideEdge ? (float) 5 : 30, isSideEdge ? (float) 30 : 5),
                            B.e_2.a(6));
                    long gripColor = ThemeColorsKt.toColor(primary);
                    u.q_2.a(o.p_2.g(grip,
                            t0.t_2.b((Rect2) selectedRectState.getValue() != null ? 0.85F : 0.25F, gripColor), shape),
                            composer, 0);
                    // Closes this handle's node inside the loop, so each edge's g0 is matched
                    // before the next one starts.
                    composer.q(true);
                }
            } else {
                composer.d0(271284822);
            }
            // Closes either the handle-loop group or the empty group, which use different keys.
            composer.q(false);
        } else {
            // The skip path, taken when composer.U rejected this invocation.
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
