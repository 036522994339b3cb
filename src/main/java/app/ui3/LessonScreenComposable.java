/*
 * Builds one of three lesson-screen UIs through the single two-argument method e, with the branch
 * fixed by the mode field that each constructor sets. On every pass e first asks the composer,
 * through U, whether to do work; if not it only calls X. Mode 0 shows an optional textbook-reading
 * button, the main note toolbar, a weighted content area and a format toolbar. Mode 1 shows the
 * canvas toolbar, then emits a node that hosts the canvas and wires its observers, and adds an
 * assistant panel when a lesson or assistant plugin is present. Mode 2 hands two content lambdas
 * to renderTextbookScreen. Callbacks are kept across passes in composer slots and rebuilt only
 * when their keys change.
 */
package app.ui3;

import S.u1_2;

import app.editor.wiring.ReaderComposables;

import app.editor2.CanvasController;
import app.editor2.CodeBlockUi;
import app.editor2.NoteEditor;
import app.editor2.NoteToolbar;
import app.editor2.StreamReader;
import app.editor2.ToolbarContent4;

import app.lesson.AiReplyParserKt;

import app.plugin.PluginManager;

import app.ui.BoundFunctionReference;

import app.ui.compose.ComposeContentLambda;
import app.ui.compose.ItemSelectorAction;

/**
 * Implements T2.e_2 through e. All fields are final, so an instance renders the same mode for its
 * whole life.
 */
public final class LessonScreenComposable implements T2.e_2 {
    /**
     * Set only by the constructors, to 0, 1 or 2. The switch in e sends any value other than 0 or
     * 1 to the textbook reading screen.
     */
    public final int mode;

    /**
     * Its b, c and h fields are read and cast to T2.a_2 on each pass. Mode 0 reads b, c and h,
     * while modes 1 and 2 read only c.
     */
    public final M0.d0_2 holder;

    /**
     * Passed unchanged to the toolbar in modes 0 and 1, and to renderTextbookScreen in mode 2.
     */
    public final T2.a_2 onAction;

    public final NoteEditor controller;

    /**
     * Used as a remember key for each ItemSelectorAction built over it. In mode 1 its value is
     * also unboxed as a Boolean when a plugin panel is shown.
     */
    public final W.Z_2 showPanel;

    /**
     * Plays the same role as showPanel, but for the sidebar actions and value.
     */
    public final W.Z_2 showSidebar;

    /**
     * The three constructors take the same five values and differ only in order. The position of
     * the T2.a_2 argument picks the mode: third gives 2, fourth gives 0 and fifth gives 1.
     * showPanel and showSidebar are both W.Z_2, so swapping them still compiles; callers must keep
     * their order.
     */
    public LessonScreenComposable(
        NoteEditor controller,
        M0.d0_2 holder,
        T2.a_2 onAction,
        W.Z_2 showPanel,
        W.Z_2 showSidebar
    ) {
        this.mode = 2;
        this.controller = controller;
        this.holder = holder;
        this.onAction = onAction;
        this.showPanel = showPanel;
        this.showSidebar = showSidebar;
    }

    /**
     * arg0 must be a W.G_2 and arg1 an Integer, or the casts throw ClassCastException. A null arg1
     * throws NullPointerException on unboxing. Every path returns kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object e(
        Object arg0,
        Object arg1
    ) {
        W.G_2 $composer;
        int $changed;

        // mode:
        // 0: toolbar and content column
        // 1: canvas editor with its toolbar
        // 2: textbook reading screen

        switch (this.mode) {
            case 0: {
                $composer = (W.G_2) arg0;
                $changed = (Integer) arg1;
                // U receives bit 0 of $changed and whether its low two bits differ from 2. For
                // $changed = 2 that is U(0, false), and for 3 it is U(1, true). When U returns
                // false nothing is built and only X runs.
                if ($composer.U($changed & 1, ($changed & 3) != 2)) {
                    NoteEditor controller = this.controller;
                    boolean canEdit = controller.canEdit();
                    W.c_2 empty = W.j_2.a;
                    // The reading button is emitted only for an editable note. Each branch calls
                    // d0 with its own key, and the single q(false) after the if follows whichever
                    // branch ran.
                    if (canEdit) {
                        $composer.d0(1042918714);
                        boolean changedController = $composer.g(controller);
                        Object rememberedValue = $composer.R();
                        // The object returned by R is reused unless the controller key changed or
                        // R returned the empty marker W.j_2.a. In that case a new value is built
                        // and stored with n0, so later passes with the same controller keep the
                        // same reference. Every remembered value below follows this pattern.
                        if (changedController || rememberedValue == empty) {
                            // A bound reference to enterTextbookReading on this controller, passed
                            // to u1_2.l as its T2.a_2 argument.
                            rememberedValue = new BoundFunctionReference(
                                0,
                                controller,
                                NoteEditor.class,
                                "enterTextbookReading",
                                "enterTextbookReading()V",
                                0,
                                0,
                                3
                            );
                            $composer.n0(rememberedValue);
                        }
                        u1_2.l(
                            (T2.a_2) rememberedValue,
                            null,
                            false,
                            null,
                            null,
                            null,
                            LessonScreenSingletons.buttonContent,
                            $composer,
                            805306368,
                            510
                        );
                    } else {
                        $composer.d0(971974687);
                    }
                    $composer.q(false);
                    M0.d0_2 holder = this.holder;
                    // holder.b and holder.c are read fresh on every pass, not remembered.
                    T2.a_2 firstAction = (T2.a_2) holder.b;
                    T2.a_2 secondAction = (T2.a_2) holder.c;
                    // The non-short-circuit | makes g run for both holder and controller on every
                    // pass, so the second key check is not skipped when the first reports a
                    // change.
                    boolean changed = $composer.g(holder) | $composer.g(controller);
                    Object rememberedValue2 = $composer.R();
                    if (changed || rememberedValue2 == empty) {
                        // Tag 7 here, and tags 3 and 4 in mode 1, give distinct PageEditorActions
                        // over the same holder and controller pair.
                        rememberedValue2 = new PageEditorActions(
                            holder,
                            controller,
                            7
                        );
                        $composer.n0(rememberedValue2);
                    }
                    T2.a_2 onAction = (T2.a_2) rememberedValue2;
                    T2.a_2 action = (T2.a_2) holder.h;
                    W.Z_2 showPanel = this.showPanel;
                    boolean changed2 = $composer.g(showPanel);
                    Object obj6 = $composer.R();
                    if (changed2 || obj6 == empty) {
                        // ItemSelectorAction tags differ between modes: 13 here, and 6 to 10 in
                        // mode 1.
                        obj6 = new ItemSelectorAction(showPanel, 13);
                        $composer.n0(obj6);
                    }
                    T2.a_2 action2 = (T2.a_2) obj6;
                    boolean changed3 = $composer.g(controller);
                    Object obj7 = $composer.R();
                    if (changed3 || obj7 == empty) {
                        obj7 = new ActionTask(controller, 13);
                        $composer.n0(obj7);
                    }
                    T2.a_2 action3 = (T2.a_2) obj7;
                    // The eighth argument is left null, and this.onAction fills the ninth.
                    NoteToolbar.MainToolbar(
                        controller,
                        firstAction,
                        secondAction,
                        onAction,
                        action,
                        action2,
                        action3,
                        null,
                        this.onAction,
                        $composer,
                        0,
                        128
                    );

                    final float defaultWeight = 1.0F;
                    // With the weight fixed at 1.0 the test passes and v.a_2.a is not reached.
                    // Zero, a negative value or NaN would reach it, since NaN > 0.0 is false.
                    if (!(defaultWeight > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The u.k0_2 weight and the second argument of f are separate 1.0 literals
                    // here.
                    final m0.q_2 resultElement = u.D0_2.f(new u.k0_2(defaultWeight, true), 1.0F);

                    // Key 744579609 tags this content lambda. The default branch passes the same
                    // four values to LessonScreenContent in another order, under its own key.
                    final g0.e_2 resultLambda = g0.j_2.d(
                            744579609,
                            new LessonScreenContent(controller, holder, this.showSidebar, showPanel),
                            $composer
                    );

                    u.d_2.a(
                        resultElement,
                        null,
                        resultLambda,
                        $composer,
                        3072,
                        6
                    );
                    // The composer is cast to app.compose.Composer, so this call needs an object
                    // of both types or it throws ClassCastException.
                    CodeBlockUi.FormatToolbar(controller, (app.compose.Composer) $composer, 0);
                } else {
                    $composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                $composer = (W.G_2) arg0;
                $changed = (Integer) arg1;
                if ($composer.U($changed & 1, ($changed & 3) != 2)) {
                    final NoteEditor controller = this.controller;
                    // Fetched once per pass. It serves both as a remember key and as the target of
                    // the canvas callbacks and observers below.
                    CanvasController canvasController = controller.getCanvasController();

                    final PluginManager pluginManager = controller.pluginManager;

                    final M0.d0_2 holder2 = this.holder;
                    // Only holder.c is read in this mode.
                    T2.a_2 actionPageAdd = (T2.a_2) holder2.c;

                    final boolean result = $composer.g(holder2) | $composer.g(controller);
                    Object rememberedValue = $composer.R();
                    W.c_2 empty = W.j_2.a;
                    if (result || rememberedValue == empty) {
                        rememberedValue = new PageEditorActions(
                            holder2,
                            controller,
                            3
                        );
                        $composer.n0(rememberedValue);
                    }
                    // Built with tag 3 and keyed on holder and controller, like mode 0's tag 7.
                    T2.a_2 actionPageFirstEdit = (T2.a_2) rememberedValue;

                    final W.Z_2 panelVisibilityState = this.showPanel;
                    final boolean panelRememberResult = $composer.g(panelVisibilityState);
                    Object panelRememberValue = $composer.R();
                    if (panelRememberResult || panelRememberValue == empty) {
                        panelRememberValue = new ItemSelectorAction(
                            panelVisibilityState,
                            6
                        );
                        $composer.n0(panelRememberValue);
                    }
                    T2.a_2 togglePanelAction = (T2.a_2) panelRememberValue;

                    final W.Z_2 sidebarVisibilityState = this.showSidebar;
                    final boolean sidebarRememberResult = $composer.g(sidebarVisibilityState);
                    Object sidebarRememberValue = $composer.R();
                    if (sidebarRememberResult || sidebarRememberValue == empty) {
                        sidebarRememberValue = new ItemSelectorAction(
                            sidebarVisibilityState,
                            7
                        );
                        $composer.n0(sidebarRememberValue);
                    }
                    T2.a_2 toggleSidebarAction = (T2.a_2) sidebarRememberValue;

                    final boolean controllerRememberResult = $composer.g(controller);
                    Object controllerRememberValue = $composer.R();
                    if (controllerRememberResult || controllerRememberValue == empty) {
                        controllerRememberValue = new ActionTask(
                            controller,
                            9
                        );
                        $composer.n0(controllerRememberValue);
                    }
                    // ActionTask tag 9 here, against tag 13 in mode 0.
                    T2.a_2 showExitAction = (T2.a_2) controllerRememberValue;

                    // Argument order: canvas controller, holder.c, PageEditorActions tag 3, panel
                    // action, sidebar action, this.onAction, ActionTask tag 9.
                    ToolbarContent4.toolbar(
                        canvasController,
                        actionPageAdd,
                        actionPageFirstEdit,
                        togglePanelAction,
                        toggleSidebarAction,
                        this.onAction,
                        showExitAction,
                        $composer,
                        0,
                        0
                    );

                    final float weightConst = 1.0F;
                    if (!(weightConst > 0.0)) {
                        String checkMessage = "invalid weight; must be greater than zero";
                        v.a_2.a(checkMessage);
                    }
                    // weightConst feeds both the u.k0_2 weight and f's second argument, so
                    // changing it changes both.
                    m0.q_2 flexible = u.D0_2.f(new u.k0_2(weightConst, true), weightConst);

                    final m0.q_2 delegatedModifiers = q0.g_2.c(flexible);

                    K0.S_2 boxLayoutMeasure = u.q_2.d(m0.b_2.b, false);

                    // Long.hashCode folds the long into an int as (int)(v ^ (v >>> 32)). For T =
                    // 0x100000001 that gives 0x100000000 cast to int, which is 0.
                    final int compositeKeyHashCode = Long.hashCode($composer.T);
                    W.m0_2 compositionScope = $composer.m();
                    m0.q_2 materializedModifier = m0.a_2.c($composer, delegatedModifiers);

                    // emit the layout node that hosts the canvas
                    M0.f_2 nodeFactory = M0.g_2.b;
                    // When S is true the node is created from nodeFactory with l; otherwise q0 is
                    // called. Either way the J calls that follow write the measure policy, scope,
                    // hash and materialized modifier.
                    $composer.g0();
                    if ($composer.S) {
                        $composer.l(nodeFactory);
                    } else {
                        $composer.q0();
                    }
                    W.p_2.J(M0.g_2.f, $composer, boxLayoutMeasure);
                    W.p_2.J(M0.g_2.e, $composer, compositionScope);
                    Integer hashObject = compositeKeyHashCode;
                    W.p_2.J(M0.g_2.g, $composer, hashObject);
                    W.p_2.F($composer, M0.g_2.h);
                    W.p_2.J(M0.g_2.d, $composer, materializedModifier);

                    final boolean lambdaRememberCheck = $composer.g(canvasController);
                    Object lambdaRememberObject = $composer.R();
                    if (lambdaRememberCheck || lambdaRememberObject == empty) {
                        // Tags 2 and 3 make two CanvasCallback values over the same canvas
                        // controller, used as the first and third arguments of m1.i_2.b. Each has
                        // its own remember slot even though both use the same key.
                        lambdaRememberObject = new CanvasCallback(
                            canvasController,
                            2
                        );
                        $composer.n0(lambdaRememberObject);
                    }
                    T2.c_2 canvasFactory = (T2.c_2) lambdaRememberObject;

                    u.G_2 fillModifier = u.D0_2.c;

                    final boolean rememberCheck = $composer.g(canvasController);
                    lambdaRememberObject = $composer.R();
                    if (rememberCheck || lambdaRememberObject == empty) {
                        lambdaRememberObject = new CanvasCallback(canvasController, 3);
                        $composer.n0(lambdaRememberObject);
                    }
                    T2.c_2 canvasUpdate = (T2.c_2) lambdaRememberObject;
                    m1.i_2.b(canvasFactory, fillModifier, canvasUpdate, $composer, 48, 0);
                    // The cast requires the canvas controller to also be an
                    // app.editor2.PlaybackController, or it throws ClassCastException.
                    app.editor2.ActionDispatch.dispatch((app.editor2.PlaybackController) canvasController, $composer, 0);

                    // observeState, observeCallback and observeLifecycle run on every non-skipped
                    // pass, in that order, against the same canvas controller.
                    StreamReader.observeState(canvasController, $composer, 0);

                    final boolean callbackRememberCheck = $composer.g(holder2) | $composer.g(controller);
                    lambdaRememberObject = $composer.R();
                    if (callbackRememberCheck || lambdaRememberObject == empty) {
                        // PageCallback tag 0 is keyed on holder and controller like
                        // PageEditorActions, and is passed to observeCallback as its T2.c_2.
                        lambdaRememberObject = new PageCallback(
                            holder2,
                            controller,
                            0
                        );
                        $composer.n0(lambdaRememberObject);
                    }
                    T2.c_2 onEnter = (T2.c_2) lambdaRememberObject;
                    StreamReader.observeCallback(canvasController, onEnter, $composer, 0);
                    StreamReader.observeLifecycle(canvasController, $composer, 0);

                    // Either plugin id is enough. With neither, only d0 with key 1832750730 runs
                    // and no assistant panel is shown.
                    if (pluginManager.hasPlugin("paperlab.lesson") || pluginManager.hasPlugin("paperlab.assistant")) {
                        $composer.d0(892632977);
                        // The panel and sidebar values are unboxed here and passed as plain
                        // booleans, so the panel gets this pass's values. A null value throws
                        // NullPointerException.
                        boolean unwrappedShowPanelState = (Boolean) panelVisibilityState.getValue();

                        final boolean rememberCheck2 = $composer.g(panelVisibilityState);
                        lambdaRememberObject = $composer.R();
                        if (rememberCheck2 || lambdaRememberObject == empty) {
                            lambdaRememberObject = new ItemSelectorAction(
                                panelVisibilityState,
                                8
                            );
                            $composer.n0(lambdaRememberObject);
                        }
                        T2.a_2 onShowPanelAction = (T2.a_2) lambdaRememberObject;

                        boolean unwrappedShowSidebarState = (Boolean) sidebarVisibilityState.getValue();

                        final boolean rememberCheck3 = $composer.g(sidebarVisibilityState);
                        lambdaRememberObject = $composer.R();
                        if (rememberCheck3 || lambdaRememberObject == empty) {
                            lambdaRememberObject = new ItemSelectorAction(
                                sidebarVisibilityState,
                                9
                            );
                            $composer.n0(lambdaRememberObject);
                        }
                        T2.a_2 showSidebar2 = (T2.a_2) lambdaRememberObject;

                        // Tags 9 and 10 wrap the same sidebar state but sit in separate remember
                        // slots, so two distinct actions reach showAssistantPanel.
                        final boolean rememberCheck4 = $composer.g(sidebarVisibilityState);
                        lambdaRememberObject = $composer.R();
                        if (rememberCheck4 || lambdaRememberObject == empty) {
                            lambdaRememberObject = new ItemSelectorAction(
                                sidebarVisibilityState,
                                10
                            );
                            $composer.n0(lambdaRememberObject);
                        }
                        T2.a_2 showSidebar3 = (T2.a_2) lambdaRememberObject;

                        final boolean rememberCheck5 = $composer.g(holder2) | $composer.g(controller);
                        lambdaRememberObject = $composer.R();
                        if (rememberCheck5 || lambdaRememberObject == empty) {
                            lambdaRememberObject = new PageEditorActions(
                                    holder2,
                                    controller,
                                    4
                            );
                            $composer.n0(lambdaRememberObject);
                        }
                        T2.a_2 pageAction = (T2.a_2) lambdaRememberObject;
                        AiReplyParserKt.showAssistantPanel(
                            canvasController,
                            unwrappedShowPanelState,
                            onShowPanelAction,
                            unwrappedShowSidebarState,
                            showSidebar2,
                            showSidebar3,
                            pageAction,
                            $composer,
                            6
                        );
                    } else {
                        $composer.d0(1832750730);
                    }

                    // q(false) follows whichever plugin branch called d0, and q(true) follows the
                    // g0 made before the node emission. Keep this order if the section changes.
                    $composer.q(false);
                    $composer.q(true);
                } else {
                    $composer.X();
                }

                return kotlin.Unit.INSTANCE;
            }
            default: {
                $composer = (W.G_2) arg0;
                $changed = (Integer) arg1;

                // Mode 2 makes no d0 calls of its own and returns from inside each branch.
                if ($composer.U($changed & 1, ($changed & 3) != 2)) {
                    final M0.d0_2 holder2 = this.holder;
                    T2.a_2 secondAction = (T2.a_2) holder2.c;

                    NoteEditor controller = this.controller;
                    // Takes the same four values as mode 0's LessonScreenContent, in a different
                    // order, under key 141931834.
                    g0.e_2 composableLambda = g0.j_2.d(
                        141931834,
                        new LessonScreenContent(controller, this.showPanel, holder2, this.showSidebar),
                        $composer
                    );
                    // ComposeContentLambda with tag 3 over the controller and holder, under key
                    // -1863559045.
                    g0.e_2 composableLambda2 = g0.j_2.d(
                        -1863559045,
                        new ComposeContentLambda(3, controller, holder2),
                        $composer
                    );
                    // Only holder.c reaches the screen as an action. 27648 is passed as given.
                    ReaderComposables.renderTextbookScreen(controller, secondAction, this.onAction, composableLambda, composableLambda2, $composer, 27648);
                    return kotlin.Unit.INSTANCE;
                } else {
                    $composer.X();
                    return kotlin.Unit.INSTANCE;
                }
            }
        }
    }

    /**
     * Selected when the T2.a_2 argument comes fourth, and sets mode 0.
     */
    public LessonScreenComposable(
        NoteEditor controller,
        M0.d0_2 holder,
        W.Z_2 showPanel,
        T2.a_2 onAction,
        W.Z_2 showSidebar
    ) {
        this.mode = 0;
        this.controller = controller;
        this.holder = holder;
        this.showPanel = showPanel;
        this.onAction = onAction;
        this.showSidebar = showSidebar;
    }

    /**
     * Selected when the T2.a_2 argument comes last, and sets mode 1.
     */
    public LessonScreenComposable(
        NoteEditor controller,
        M0.d0_2 holder,
        W.Z_2 showPanel,
        W.Z_2 showSidebar,
        T2.a_2 onAction
    ) {
        this.mode = 1;
        this.controller = controller;
        this.holder = holder;
        this.showPanel = showPanel;
        this.showSidebar = showSidebar;
        this.onAction = onAction;
    }
}
