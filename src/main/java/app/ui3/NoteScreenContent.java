/*
 * Draws the note screen body inside the padding handed in by the enclosing layout: it emits one
 * layout node, builds the callbacks NoteScreen.content needs from the launchers, states and editor
 * held in its fields, then registers three back handlers while the editor is open and finally
 * shows EditorOverlay with a second set of ten handlers. Each callback object is rebuilt only when
 * one of the inputs tested for it changes or nothing is stored yet; otherwise the object read by R
 * is reused. The blocks read stored values one after another, so their order and count must stay
 * the same on every call.
 */
package app.ui3;

import android.content.ContentResolver;
import android.content.Context;

import app.editor2.NoteEditor;
import app.editor2.NoteScreen;
import app.editor2.Screen;

import u.P0;

/**
 * Holds everything the screen body needs as final fields set once in the constructor; d reads them
 * on every call rather than taking them as arguments.
 */
public final class NoteScreenContent implements T2.f_2 {
    /**
     * Combined with the inner padding to build the modifier of the layout node.
     */
    public final P0 insets;
    /**
     * The editor passed to NoteScreen.content and EditorOverlay; d also calls current() on it to
     * decide on back handling.
     */
    public final NoteEditor viewModel;
    public final c.k_2 firstLauncher;
    public final c.k_2 secondLauncher;
    public final e3.u_2 navigator;
    public final ContentResolver contentResolver;
    public final c.k_2 thirdLauncher;
    public final c.k_2 fourthLauncher;
    public final Context context;
    /**
     * Shared by the fifth result handler and EditorLauncherCallback, both of which are rebuilt
     * when it changes.
     */
    public final c.k_2 fifthLauncher;
    public final c.k_2 sixthLauncher;
    public final c.k_2 seventhLauncher;
    public final T2.a_2 onBack;
    /**
     * Feeds two handlers: a C.J_2 with variant 3 and a C.K_2 with variant 8, both also given
     * eleventhState and twelfthState.
     */
    public final c.k_2 eighthLauncher;
    public final c.k_2 ninthLauncher;
    public final c.k_2 tenthLauncher;
    public final c.k_2 eleventhLauncher;
    public final c.k_2 twelfthLauncher;
    public final W.Z_2 screenState;
    public final W.Z_2 secondState;
    /**
     * Passed to many handlers (UriLoader, H.r, EditorContextCallback, EditorBackAction,
     * NavigationAction and a C.x_2), yet none of the change checks test it.
     */
    public final W.Z_2 thirdState;
    public final W.Z_2 fourthState;
    public final W.Z_2 fifthState;
    public final W.Z_2 sixthState;
    public final W.Z_2 seventhState;
    public final W.Z_2 eighthState;
    public final W.Z_2 ninthState;
    public final W.Z_2 tenthState;
    public final W.Z_2 eleventhState;
    public final W.Z_2 twelfthState;
    public final W.Z_2 thirteenthState;
    public final W.Z_2 fourteenthState;

    /**
     * Stores all thirty-two arguments without checking them; which launcher or state goes to which
     * handler is decided only in d.
     */
    public NoteScreenContent(
            P0 insets,
            NoteEditor viewModel,
            c.k_2 firstLauncher,
            c.k_2 secondLauncher,
            e3.u_2 navigator,
            ContentResolver contentResolver,
            c.k_2 thirdLauncher,
            c.k_2 fourthLauncher,
            Context context,
            c.k_2 fifthLauncher,
            c.k_2 sixthLauncher,
            c.k_2 seventhLauncher,
            T2.a_2 onBack,
            c.k_2 eighthLauncher,
            c.k_2 ninthLauncher,
            c.k_2 tenthLauncher,
            c.k_2 eleventhLauncher,
            c.k_2 twelfthLauncher,
            W.Z_2 screenState,
            W.Z_2 secondState,
            W.Z_2 thirdState,
            W.Z_2 fourthState,
            W.Z_2 fifthState,
            W.Z_2 sixthState,
            W.Z_2 seventhState,
            W.Z_2 eighthState,
            W.Z_2 ninthState,
            W.Z_2 tenthState,
            W.Z_2 eleventhState,
            W.Z_2 twelfthState,
            W.Z_2 thirteenthState,
            W.Z_2 fourteenthState
    ) {
        this.insets = insets;
        this.viewModel = viewModel;
        this.firstLauncher = firstLauncher;
        this.secondLauncher = secondLauncher;
        this.navigator = navigator;
        this.contentResolver = contentResolver;
        this.thirdLauncher = thirdLauncher;
        this.fourthLauncher = fourthLauncher;
        this.context = context;
        this.fifthLauncher = fifthLauncher;
        this.sixthLauncher = sixthLauncher;
        this.seventhLauncher = seventhLauncher;
        this.onBack = onBack;
        this.eighthLauncher = eighthLauncher;
        this.ninthLauncher = ninthLauncher;
        this.tenthLauncher = tenthLauncher;
        this.eleventhLauncher = eleventhLauncher;
        this.twelfthLauncher = twelfthLauncher;
        this.screenState = screenState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
        this.eleventhState = eleventhState;
        this.twelfthState = twelfthState;
        this.thirteenthState = thirteenthState;
        this.fourteenthState = fourteenthState;
    }

    @Override
    public final Object d(Object localProvider, Object composer, Object changed) {
        u.s0_2 innerPadding = (u.s0_2) localProvider;
        W.G_2 $composer = (W.G_2) composer;
        int $dirty = (Integer) changed;

        U2.j_2.f("inner", innerPadding);

        // When bits 1 and 2 say nothing about the padding yet, g decides: 4 is added if g returns
        // true for it, 2 otherwise.
        if (($dirty & 6) == 0) {
            $dirty |= $composer.g(innerPadding) ? 4 : 2;
        }

        // 0x13 keeps bits 0, 1 and 4; e.g. starting from $dirty = 0 with g true gives 4, and 4 &
        // 0x13 = 0, not 18, so the body runs, while $dirty = 16 with g false gives 18 and the body
        // is skipped through X.
        if ($composer.U($dirty & 1, ($dirty & 0x13) != 18)) {
            m0.q_2 rowModifier = u.d_2.m(u.d_2.y(u.D0_2.c, innerPadding), insets);

            K0.S_2 boxPolicy = u.q_2.d(m0.b_2.b, false);
            int compoundHash = Long.hashCode($composer.T);
            W.m0_2 composerLocal = $composer.m();
            m0.q_2 fillMod = m0.a_2.c($composer, rowModifier);

            M0.h_2.a.getClass();
            M0.f_2 factory = M0.g_2.b;

            // Emit the layout node, creating it on first composition and reusing it afterwards
            $composer.g0();
            if ($composer.S) {
                $composer.l(factory);
            } else {
                $composer.q0();
            }

            W.p_2.J(M0.g_2.f, $composer, boxPolicy);
            W.p_2.J(M0.g_2.e, $composer, composerLocal);
            Integer hashKey = compoundHash;
            W.p_2.J(M0.g_2.g, $composer, hashKey);
            W.p_2.F($composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, $composer, fillMod);

            // screenValue is read once and handed to NoteScreen.content, while onScreenChange
            // keeps the holder itself.
            W.Z_2 screen = screenState;
            Screen screenValue = (Screen) screen.getValue();
            Object obj = $composer.R();
            W.c_2 defer = W.j_2.a;

            // No inputs are tested here: the object is built when the stored value is the empty
            // marker and reused from then on.
            if (obj == defer) {
                obj = new C.x_2(screen, 7);
                $composer.n0(obj);
            }
            T2.c_2 onScreenChange = (T2.c_2) obj;

            c.k_2 launcherA = firstLauncher;
            boolean i1 = $composer.i(launcherA);
            Object firstActionObj = $composer.R();
            if (i1 || firstActionObj == defer) {
                // MimeTypePicker is paired with variants 1, 3, 4, 0 and 2 for the first, third,
                // sixth, seventh and tenth launchers, one fixed variant per launcher.
                firstActionObj = new MimeTypePicker(launcherA, 1);
                $composer.n0(firstActionObj);
            }
            T2.a_2 launchFirst = (T2.a_2) firstActionObj;

            c.k_2 launcherB = secondLauncher;
            boolean i2 = $composer.i(launcherB);
            Object secondActionObj = $composer.R();
            if (i2 || secondActionObj == defer) {
                // LauncherCallback variant 1 pairs the second launcher with secondState; the ninth
                // launcher later uses variant 0 with thirteenthState.
                secondActionObj = new LauncherCallback(launcherB, secondState, 1);
                $composer.n0(secondActionObj);
            }
            T2.e_2 launchSecond = (T2.e_2) secondActionObj;

            NoteEditor editor = viewModel;
            ContentResolver resolver = contentResolver;
            W.Z_2 third = thirdState;
            // Tested with g for the editor and i for the navigator and resolver; thirdState goes
            // into UriLoader too but is not tested.
            boolean composeChecks = $composer.g(editor) | $composer.i(navigator) | $composer.i(resolver);
            Object changeCallbackObj = $composer.R();
            if (composeChecks || changeCallbackObj == defer) {
                changeCallbackObj = new UriLoader(editor, navigator, resolver, third, 0);
                $composer.n0(changeCallbackObj);
            }
            T2.c_2 onResolve = (T2.c_2) changeCallbackObj;

            c.k_2 launcherC = thirdLauncher;
            boolean i3 = $composer.i(launcherC);
            Object thirdActionObj = $composer.R();
            if (i3 || thirdActionObj == defer) {
                thirdActionObj = new MimeTypePicker(launcherC, 3);
                $composer.n0(thirdActionObj);
            }
            T2.a_2 launchThird = (T2.a_2) thirdActionObj;

            Object statesObj = $composer.R();
            if (statesObj == defer) {
                // Built once, like onScreenChange, from fourthState and fifthState with variant 0.
                statesObj = new StateUpdater(0, fourthState, fifthState);
                $composer.n0(statesObj);
            }
            T2.c_2 onStatesChange = (T2.c_2) statesObj;

            c.k_2 launcherD = fourthLauncher;
            // The resolver is tested as well because this C.K_2 captures it alongside the fourth
            // launcher and sixthState.
            boolean fourthChecks = $composer.i(launcherD) | $composer.i(resolver);
            Object fourthResultObj = $composer.R();
            if (fourthChecks || fourthResultObj == defer) {
                fourthResultObj = new C.K_2(launcherD, sixthState, resolver, 9);
                $composer.n0(fourthResultObj);
            }
            T2.c_2 onFourthResult = (T2.c_2) fourthResultObj;

            c.k_2 launcherE = fifthLauncher;
            boolean fifthChecks = $composer.i(navigator) | $composer.i(context) | $composer.g(editor)
                    | $composer.i(resolver) | $composer.i(launcherE);
            Object fifthResultObj = $composer.R();
            if (fifthChecks || fifthResultObj == defer) {
                // Captures the fifth launcher, four states (seventh to tenth) and the context; all
                // five inputs that are not states are tested above.
                fifthResultObj = new W.w0_2(
                        resolver,
                        editor,
                        launcherE,
                        seventhState,
                        navigator,
                        eighthState,
                        ninthState,
                        tenthState,
                        context,
                        1
                );
                $composer.n0(fifthResultObj);
            }
            T2.c_2 onFifthResult = (T2.c_2) fifthResultObj;

            boolean contextChecks = $composer.i(context);
            Object contextObj = $composer.R();
            if (contextChecks || contextObj == defer) {
                contextObj = new ContextAction(context, 0);
                $composer.n0(contextObj);
            }
            T2.a_2 contextAction = (T2.a_2) contextObj;

            c.k_2 launcherF = sixthLauncher;
            boolean i6 = $composer.i(launcherF);
            Object sixthActionObj = $composer.R();
            if (i6 || sixthActionObj == defer) {
                sixthActionObj = new MimeTypePicker(launcherF, 4);
                $composer.n0(sixthActionObj);
            }
            T2.a_2 launchSixth = (T2.a_2) sixthActionObj;

            c.k_2 launcherG = seventhLauncher;
            boolean i7 = $composer.i(launcherG);
            Object seventhActionObj = $composer.R();
            if (i7 || seventhActionObj == defer) {
                seventhActionObj = new MimeTypePicker(launcherG, 0);
                $composer.n0(seventhActionObj);
            }
            T2.a_2 launchSeventh = (T2.a_2) seventhActionObj;

            boolean editorChecks = $composer.g(editor) | $composer.i(navigator) | $composer.i(resolver) | $composer.i(context);
            Object editorResultObj = $composer.R();
            if (editorChecks || editorResultObj == defer) {
                editorResultObj = new H.r(editor, navigator, context, resolver, third, 2);
                $composer.n0(editorResultObj);
            }
            T2.e_2 onEditorResult = (T2.e_2) editorResultObj;

            boolean contextResultChecks = $composer.i(navigator) | $composer.i(context) | $composer.i(resolver) | $composer.g(editor);
            Object contextResultObj = $composer.R();
            if (contextResultChecks || contextResultObj == defer) {
                contextResultObj = new C.V_2(navigator, context, resolver, editor, 1);
                $composer.n0(contextResultObj);
            }
            T2.c_2 onContextResult = (T2.c_2) contextResultObj;

            // Same four inputs as the H.r block above; separate stored objects are kept because
            // the two handlers differ.
            boolean editorChangeChecks = $composer.g(editor) | $composer.i(navigator) | $composer.i(resolver) | $composer.i(context);
            Object editorChangeObj = $composer.R();
            if (editorChangeChecks || editorChangeObj == defer) {
                editorChangeObj = new EditorContextCallback(editor, navigator, context, resolver, third);
                $composer.n0(editorChangeObj);
            }

            // Fourteen callbacks follow editor and screenValue in the order NoteScreen.content
            // expects; swapping two of the same type would still compile but wire the wrong
            // action.
            NoteScreen.content(editor, screenValue, onScreenChange, launchFirst, launchSecond, onResolve, launchThird,
                    onStatesChange, onFourthResult, onFifthResult, contextAction, launchSixth, launchSeventh,
                    onEditorResult, onContextResult, (T2.c_2) editorChangeObj, $composer, 12583296);

            // current() may return a different editor than viewModel; the back handlers below act
            // on current, and the idle one receives both.
            NoteEditor current = editor.current();
            androidx.compose.runtime.MutableState expanded = current.expandedState;
            // Back handlers are only registered while the editor is open
            if (current.isOpen()) {
                // d0 here and in the else branch take different keys, and both branches end at the
                // q(false) below.
                $composer.d0(-492323524);
                boolean hasSelection = current.getSelection() != null;
                boolean selectionChecks = $composer.g(current);
                Object selectionBackObj = $composer.R();
                if (selectionChecks || selectionBackObj == defer) {
                    selectionBackObj = new EditorAction(current, 1);
                    $composer.n0(selectionBackObj);
                }
                // The selection handler is active whenever getSelection() is non-null.
                Q.c_2.a(hasSelection, (T2.a_2) selectionBackObj, $composer, 0, 0);

                boolean expandedValue = (Boolean) expanded.getValue();
                boolean expandedChecks = $composer.g(current);
                Object expandedBackObj = $composer.R();
                if (expandedChecks || expandedBackObj == defer) {
                    expandedBackObj = new EditorAction(current, 2);
                    $composer.n0(expandedBackObj);
                }
                Q.c_2.a(expandedValue, (T2.a_2) expandedBackObj, $composer, 0, 0);

                // Idle is true only when there is no selection and the expanded state is false, so
                // it never overlaps the first two; e.g. selection null and expanded false enable
                // only this one, while a selection with expanded true enables the first two
                // together.
                boolean idle = current.getSelection() == null && !(Boolean) expanded.getValue();
                boolean idleChecks = $composer.g(editor) | $composer.g(current);
                Object idleBackObj = $composer.R();
                if (idleChecks || idleBackObj == defer) {
                    idleBackObj = new EditorBackAction(current, editor, third);
                    $composer.n0(idleBackObj);
                }
                Q.c_2.a(idle, (T2.a_2) idleBackObj, $composer, 0, 0);
            } else {
                $composer.d0(-543070183);
            }
            $composer.q(false);

            // Rebuilt when the editor changes; NavigationAction variant 0 also takes the screen
            // state and thirdState.
            boolean screenChecks = $composer.g(editor);
            Object screenActionObj = $composer.R();
            if (screenChecks || screenActionObj == defer) {
                screenActionObj = new NavigationAction(screen, editor, third, 0);
                $composer.n0(screenActionObj);
            }
            T2.a_2 screenAction = (T2.a_2) screenActionObj;

            boolean stateEditorChecks = $composer.g(editor);
            Object stateEditorObj = $composer.R();
            if (stateEditorChecks || stateEditorObj == defer) {
                // Tested against the editor even though this C.x_2, with variant 29, captures only
                // thirdState.
                stateEditorObj = new C.x_2(third, 29);
                $composer.n0(stateEditorObj);
            }
            T2.c_2 stateEditorCallback = (T2.c_2) stateEditorObj;

            c.k_2 launcherH = eighthLauncher;
            boolean i8 = $composer.i(launcherH);
            Object eighthActionObj = $composer.R();
            W.Z_2 eleventh = eleventhState;
            W.Z_2 twelfth = twelfthState;
            if (i8 || eighthActionObj == defer) {
                eighthActionObj = new C.J_2(launcherH, eleventh, twelfth, 3);
                $composer.n0(eighthActionObj);
            }
            T2.e_2 launchEighth = (T2.e_2) eighthActionObj;

            // Second handler for the same eighth launcher, so i is asked again before its own
            // stored value is read; the eleventh and twelfth states were read into locals above so
            // both handlers share them.
            boolean i9 = $composer.i(launcherH);
            Object eighthResultObj = $composer.R();
            if (i9 || eighthResultObj == defer) {
                eighthResultObj = new C.K_2(launcherH, eleventh, twelfth, 8);
                $composer.n0(eighthResultObj);
            }
            T2.c_2 onEighthResult = (T2.c_2) eighthResultObj;

            c.k_2 launcherI = ninthLauncher;
            boolean i10 = $composer.i(launcherI);
            Object ninthActionObj = $composer.R();
            if (i10 || ninthActionObj == defer) {
                ninthActionObj = new LauncherCallback(launcherI, thirteenthState, 0);
                $composer.n0(ninthActionObj);
            }
            T2.e_2 launchNinth = (T2.e_2) ninthActionObj;

            c.k_2 launcherJ = tenthLauncher;
            boolean i11 = $composer.i(launcherJ);
            Object tenthActionObj = $composer.R();
            if (i11 || tenthActionObj == defer) {
                tenthActionObj = new MimeTypePicker(launcherJ, 2);
                $composer.n0(tenthActionObj);
            }
            T2.a_2 launchTenth = (T2.a_2) tenthActionObj;

            boolean contentChecks = $composer.i(navigator) | $composer.i(context) | $composer.g(editor);
            Object contentObj = $composer.R();
            if (contentChecks || contentObj == defer) {
                // Tests navigator, context and editor; the eighth to tenth states it receives are
                // not tested.
                contentObj = new ToolbarContent(navigator, context, editor, eighthState, ninthState, tenthState);
                $composer.n0(contentObj);
            }
            T2.f_2 contentCallback = (T2.f_2) contentObj;

            boolean launcherChecks = $composer.i(navigator) | $composer.i(context) | $composer.g(editor) | $composer.i(launcherE);
            Object launcherCallbackObj = $composer.R();
            if (launcherChecks || launcherCallbackObj == defer) {
                // Reuses the fifth launcher with the seventh to tenth states, the same set the
                // fifth result handler holds.
                launcherCallbackObj = new EditorLauncherCallback(seventhState, eighthState, ninthState, tenthState,
                        context, launcherE, navigator, editor);
                $composer.n0(launcherCallbackObj);
            }
            T2.e_2 launcherCallback = (T2.e_2) launcherCallbackObj;

            c.k_2 launcherK = eleventhLauncher;
            c.k_2 launcherL = twelfthLauncher;
            boolean eleventhChecks = $composer.i(launcherK) | $composer.i(launcherL);
            Object eleventhActionObj = $composer.R();
            if (eleventhChecks || eleventhActionObj == defer) {
                // The only handler built from two launchers, the eleventh and twelfth, both
                // tested, plus fourteenthState.
                eleventhActionObj = new C.J_2(launcherK, launcherL, fourteenthState, 4);
                $composer.n0(eleventhActionObj);
            }
            T2.e_2 launchEleventh = (T2.e_2) eleventhActionObj;

            // onBack is passed as given alongside nine built handlers, all wrapped in one M0.d0_2
            // that is created anew on every call.
            EditorOverlay.show(editor, new M0.d0_2(onBack, screenAction, stateEditorCallback, launchEighth,
                    onEighthResult, launchNinth, launchTenth, contentCallback, launcherCallback, launchEleventh),
                    $composer, 0);
            // Pairs with the g0 call at the top of the body.
            $composer.q(true);
        } else {
            $composer.X();
        }
        // Both paths return kotlin.Unit.INSTANCE.
        return kotlin.Unit.INSTANCE;
    }
}
