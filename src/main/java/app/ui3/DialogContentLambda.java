/*
 * Packs three different dialog button bodies into one class that implements T2.e_2: each
 * constructor stores its arguments into the shared generic fields and sets mode, and e casts those
 * fields back according to mode. Mode 0 lays out a row with two buttons whose click actions are
 * ResetStateTask objects built with variants 0 and 1. Mode 1 draws one button driven by a
 * NoteStateLoader, and mode 2 draws one button driven by an AuthTask. In every mode a click object
 * is rebuilt only when its tested inputs differ or nothing is stored yet, while the enabled flag
 * of modes 1 and 2 is recomputed on each call from the state holders.
 */
package app.ui3;

import S.u1_2;

import android.content.ContentResolver;
import android.content.Context;

import org.json.JSONObject;

import app.editor2.NoteEditor;
import app.editor2.EditorComposables;
import app.lesson.AiReplyParserKt;
import app.notes.NoteStateLoader;
import app.notes.NoteBackend;
import app.lesson.LessonSource;
import app.sync.AuthTask;
import app.sync.DeviceSession;
import app.sync.SettingsContent;

public final class DialogContentLambda implements T2.e_2 {
    /**
     * Selects the branch in e; the constructors set it to 0, 1 or 2, and any value other than 0 or
     * 1 falls into the mode 2 branch.
     */
    public final int mode;
    /**
     * key through extra are shared slots whose meaning depends on mode: key is a String in modes 0
     * and 2 but a T2.c_2 callback in mode 1, so a field must only be cast the way the branch for
     * its own mode casts it.
     */
    public final Object key;
    public final W.Z_2 first;
    public final Object target;
    public final W.Z_2 second;
    public final W.Z_2 third;
    public final W.Z_2 fourth;
    public final W.Z_2 fifth;
    public final e3.u_2 navigator;
    public final Object label;
    public final Object holder;
    public final Object extra;

    /**
     * Mode 0: the five state holders go to first through fifth in order, and ResetStateTask later
     * receives first and second before the scope and third to fifth after the context.
     */
    public DialogContentLambda(String text, ContentResolver resolver, e3.u_2 scope, Context context, NoteEditor editor,
            W.Z_2 draftState, W.Z_2 secondState, W.Z_2 thirdState, W.Z_2 fourthState, W.Z_2 fifthState,
            String labelText) {
        this.mode = 0;
        this.key = text;
        this.target = resolver;
        this.navigator = scope;
        this.holder = context;
        this.extra = editor;
        this.first = draftState;
        this.second = secondState;
        this.third = thirdState;
        this.fourth = fourthState;
        this.fifth = fifthState;
        this.label = labelText;
    }

    /**
     * Mode 1: only five of the six states go into first through fifth; sixthState lands in holder,
     * which e reads as the label state, and counter lands in extra.
     */
    public DialogContentLambda(T2.c_2 callback, W.Z_2 firstState, W.Z_2 secondState, W.Z_2 thirdState,
            W.Z_2 fourthState, W.Z_2 fifthState, W.Z_2 sixthState, W.f0_2 counter, DeviceSession session,
            e3.u_2 scope, NoteBackend source) {
        this.mode = 1;
        this.key = callback;
        this.navigator = scope;
        this.label = source;
        this.target = session;
        this.first = firstState;
        this.second = secondState;
        this.third = thirdState;
        this.fourth = fourthState;
        this.fifth = fifthState;
        this.holder = sixthState;
        this.extra = counter;
    }

    /**
     * Mode 2: the holders land as first=isLoading, second=showProgress, third=isOpen,
     * fourth=progress, fifth=noteState, holder=color, extra=showLabelDialog, yet e reads third as
     * holding a JSONObject and fourth as a text state, so go by e rather than these parameter
     * names.
     */
    public DialogContentLambda(LessonSource meta, e3.u_2 navigator, String provider, String listState,
            W.Z_2 isLoading, W.Z_2 showProgress, W.Z_2 isOpen, W.Z_2 progress, W.Z_2 noteState, W.Z_2 color,
            W.Z_2 showLabelDialog) {
        this.mode = 2;
        this.target = meta;
        this.navigator = navigator;
        this.key = provider;
        this.label = listState;
        this.first = isLoading;
        this.second = showProgress;
        this.third = isOpen;
        this.fourth = progress;
        this.fifth = noteState;
        this.holder = color;
        this.extra = showLabelDialog;
    }

    @Override
    public final Object e(Object inner1, Object inner2) {
        switch (this.mode) {
            case 0:
                {
                    String str_cancel = (String) key;
                    ContentResolver cr = (ContentResolver) target;
                    Context ctx = (Context) holder;
                    NoteEditor editor = (NoteEditor) extra;
                    String label_cancel = (String) label;

                    W.G_2 $composer = (W.G_2) inner1;
                    int $changed = (Integer) inner2;
                    // U gets the low bit of $changed and whether bits 0 and 1 differ from 2; e.g.
                    // $changed = 2 gives (0, false) and $changed = 3 gives (1, true). When U
                    // returns false the branch calls X instead of drawing.
                    if ($composer.U($changed & 1, ($changed & 3) != 2)) {
                        u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, m0.b_2.H, $composer, 0);
                        int compoundHash = Long.hashCode($composer.T);
                        W.m0_2 localMap = $composer.m();
                        m0.q_2 content = m0.a_2.c($composer, m0.n_2.a);
                        M0.h_2.a.getClass();
                        M0.f_2 factory = M0.g_2.b;
                        // Emit the row node, creating it on first composition and reusing it afterwards
                        $composer.g0();
                        if ($composer.S) {
                            $composer.l(factory);
                        } else {
                            $composer.q0();
                        }
                        W.p_2.J(M0.g_2.f, $composer, rowPolicy);
                        W.p_2.J(M0.g_2.e, $composer, localMap);
                        Integer hashKey = compoundHash;
                        W.p_2.J(M0.g_2.g, $composer, hashKey);
                        W.p_2.F($composer, M0.g_2.h);
                        W.p_2.J(M0.g_2.d, $composer, content);

                        e3.u_2 scope = navigator;
                        // ResetStateTask captures these five values, so a change in any of them (g
                        // for the String and editor, i for the others) forces a new object; the
                        // state holders first to fifth are not part of the check.
                        boolean firstChecks = $composer.g(str_cancel) | $composer.i(cr) | $composer.i(scope)
                                | $composer.i(ctx) | $composer.g(editor);
                        Object candidate = $composer.R();
                        W.c_2 empty = W.j_2.a;
                        // Also rebuilt when the stored value is still the empty marker W.j_2.a, as
                        // it is before anything has been stored here.
                        if (firstChecks || candidate == empty) {
                            candidate = new ResetStateTask(str_cancel, first, second, scope, cr, editor, ctx, third,
                                    fourth, fifth, 0);
                            $composer.n0(candidate);
                        }
                        // First button: its label is label_cancel wrapped in TextButtonContent,
                        // and its click runs the variant 0 task.
                        u1_2.l((T2.a_2) candidate, null, false, null, null, null,
                                g0.j_2.d(-13668608, new TextButtonContent(label_cancel, 0), $composer), $composer,
                                805306368, 510);

                        // Same inputs as the first button, but a separate stored object is needed
                        // because the variant differs; reusing candidate would make both buttons
                        // run variant 0.
                        boolean secondChecks = $composer.g(str_cancel) | $composer.i(cr) | $composer.i(scope)
                                | $composer.i(ctx) | $composer.g(editor);
                        Object delCand = $composer.R();
                        if (secondChecks || delCand == empty) {
                            delCand = new ResetStateTask(str_cancel, first, second, scope, cr, editor, ctx, third,
                                    fourth, fifth, 1);
                            $composer.n0(delCand);
                        }
                        // The second button uses the fixed ScreenLambdas.secondaryLabel content
                        // instead of caller-supplied text.
                        u1_2.l((T2.a_2) delCand, null, false, null, null, null, ScreenLambdas.secondaryLabel,
                                $composer, 805306368, 510);
                        // Pairs with the g0 call that started the row; modes 1 and 2 emit no row
                        // and so make no such call.
                        $composer.q(true);
                    } else {
                        $composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    T2.c_2 onSaved = (T2.c_2) key;
                    NoteBackend q = (NoteBackend) label;
                    DeviceSession session = (DeviceSession) target;
                    W.Z_2 labelState = (W.Z_2) holder;
                    app.compose.ChangeSet counter = (app.compose.ChangeSet) extra;

                    W.G_2 $composer = (W.G_2) inner1;
                    int $changed = (Integer) inner2;
                    if ($composer.U($changed & 1, ($changed & 3) != 2)) {
                        W.Z_2 firstState = first;
                        boolean busy = AiReplyParserKt.readFlag(firstState);
                        W.Z_2 nameState = second;
                        // Enabled only when the flag read from first is false and c3.g_2.E0
                        // returns false for the string in second; e.g. busy = false with E0 false
                        // gives true, while busy = true disables the button whatever the name
                        // holds.
                        boolean isEnabled = !busy && !c3.g_2.E0((String) nameState.getValue());
                        e3.u_2 scope = navigator;
                        // Only the callback, scope, backend and session are tested; the state
                        // holders and counter passed alongside are not, so swapping one of those
                        // alone keeps the old loader.
                        boolean checks = $composer.g(onSaved) | $composer.i(scope) | $composer.i(q)
                                | $composer.g(session);
                        Object candidate = $composer.R();
                        if (checks || candidate == W.j_2.a) {
                            NoteStateLoader loader = new NoteStateLoader(onSaved, nameState, third, fourth, fifth,
                                    labelState, firstState, counter, session, scope, q);
                            $composer.n0(loader);
                            candidate = loader;
                        }
                        // isEnabled is computed anew on every call even when the loader is reused,
                        // so the button follows the state values without rebuilding its click
                        // action.
                        u1_2.l((T2.a_2) candidate, null, isEnabled, null, null, null, EditorComposables.confirmContent,
                                $composer, 805306368, 506);
                    } else {
                        $composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    LessonSource meta = (LessonSource) target;
                    String provider = (String) key;
                    String accountInput = (String) label;
                    W.Z_2 holderState = (W.Z_2) holder;
                    W.Z_2 cloudState = (W.Z_2) extra;

                    W.G_2 $composer = (W.G_2) inner1;
                    int $changed = (Integer) inner2;
                    if ($composer.U($changed & 1, ($changed & 3) != 2)) {
                        W.Z_2 loadingState = first;
                        boolean loading = (Boolean) loadingState.getValue();
                        W.Z_2 progressState = second;
                        W.Z_2 textState = fourth;
                        // Needs loading false and a non-null meta, plus either progressState true
                        // or both a non-null JSONObject in third and E0 false on textState's
                        // string; && binds tighter than ||, so e.g. progressState false with a
                        // null JSONObject leaves the button disabled.
                        boolean isEnabled = !loading && meta != null && ((Boolean) progressState.getValue()
                                || (JSONObject) third.getValue() != null
                                        && !c3.g_2.E0((String) textState.getValue()));
                        e3.u_2 scope = navigator;
                        // Only meta, scope, provider and accountInput decide whether a new
                        // AuthTask is built; the state holders it also receives are not tested.
                        boolean checks = $composer.i(meta) | $composer.i(scope) | $composer.g(provider)
                                | $composer.g(accountInput);
                        Object candidate = $composer.R();
                        W.Z_2 noteState = fifth;
                        if (checks || candidate == W.j_2.a) {
                            candidate = new AuthTask(meta, provider, accountInput, progressState, noteState,
                                    holderState, textState, scope, loadingState, cloudState);
                            $composer.n0(candidate);
                        }
                        // The button content is a SettingsContent built with variant 2 from the
                        // same progressState and noteState that the AuthTask receives.
                        u1_2.l((T2.a_2) candidate, null, isEnabled, null, null, null,
                                g0.j_2.d(-1947838932, new SettingsContent(2, progressState, noteState), $composer),
                                $composer, 805306368, 506);
                    } else {
                        $composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
