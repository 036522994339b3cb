/*
 * Carries one large, fixed set of screen values and renders them in one of two ways, chosen by
 * mode. The constructor that starts with an AccountSession sets mode 0, and the one that starts
 * with a boolean sets mode 1. In mode 0, e() forwards every stored value, plus the composer and
 * change flags, to NotebookShareKt.ShareContent. In mode 1, e() builds a modifier from D0_2.c and
 * a value of 0 or 12 that depends on embedded, and reads a color and a second value through
 * composer.k. It then calls B2_2.a, whose content argument wraps a new mode 0 instance holding the
 * same values. The mode 1 instance therefore nests the mode 0 one, and ShareContent runs from
 * inside B2_2.a.
 */
package app.notes;

import S.B2_2;
import S.I1_2;
import S.J1_2;
import S.T_2;

import W.Z_2;
import W.e0_2;
import W.f0_2;

import android.content.Context;

import app.editor2.NoteEditor;
import app.sync.AccountRepository;
import app.sync.AccountSession;
import app.sync.DeviceSession;

import java.util.List;

import u.D0_2;

/**
 * e() receives both arguments as Object and casts them to W.G_2 and Integer. Passing anything else
 * throws ClassCastException, and a null change value throws NullPointerException on unboxing.
 */
public final class NoteScreenLambda implements T2.e_2 {
    // 0: renders the screen content, 1: renders it inside a padded container
    public final int mode;
    /**
     * Both constructors assign every field with the same values and differ only in mode and
     * parameter order. That is what lets mode 1 rebuild an equal mode 0 instance from its own
     * fields.
     */
    public final AccountSession session;
    public final T2.c_2 listener;
    public final e3.u_2 scope;
    public final NoteCallbacks callbacks;
    public final DeviceSession deviceSession;
    public final AccountRepository accountRepository;
    public final NoteEditor noteEditor;
    /**
     * In mode 1 this flag picks 0 or 12 for the modifier. In mode 0 it is only passed on to
     * ShareContent.
     */
    public final boolean embedded;
    public final T2.a_2 action;
    public final Z_2 state1;
    public final Z_2 state2;
    public final Z_2 state3;
    public final Z_2 state4;
    public final Z_2 state5;
    public final Z_2 state6;
    public final Z_2 state7;
    public final Z_2 state8;
    public final Z_2 state9;
    public final Z_2 state10;
    public final Z_2 state11;
    public final f0_2 holder1;
    public final f0_2 holder2;
    public final Z_2 state12;
    public final f0_2 holder3;
    public final Z_2 state13;
    /**
     * The list and the text, context and entry values are not read here; they are only handed on,
     * like the state and holder fields.
     */
    public final List list;
    public final Z_2 state14;
    public final Z_2 state15;
    public final Z_2 state16;
    public final Z_2 state17;
    public final Z_2 state18;
    public final Z_2 state19;
    public final Z_2 state20;
    public final f0_2 holder4;
    public final Z_2 state21;
    public final Z_2 state22;
    public final Z_2 state23;
    public final f0_2 holder5;
    public final String text;
    public final Context context;
    public final Z_2 state24;
    public final Z_2 state25;
    public final Z_2 state26;
    public final Z_2 state27;
    public final Z_2 state28;
    public final e0_2 entry;
    public final Z_2 state29;
    public final Z_2 state30;
    public final Z_2 state31;
    public final Z_2 state32;
    public final Z_2 state33;
    public final Z_2 state34;
    public final f0_2 holder6;
    public final Z_2 state35;
    public final Z_2 state36;

    /**
     * Mode 0 constructor. Its parameter order matches the argument order ShareContent expects,
     * which lets e() pass the fields straight through. The mode 1 constructor takes embedded first
     * instead of eighth, and the different leading parameter type is what tells the two overloads
     * apart.
     */
    public NoteScreenLambda(AccountSession session, T2.c_2 listener, e3.u_2 scope, NoteCallbacks callbacks,
            DeviceSession deviceSession, AccountRepository accountRepository, NoteEditor noteEditor, boolean embedded,
            T2.a_2 action, Z_2 state1, Z_2 state2, Z_2 state3, Z_2 state4, Z_2 state5, Z_2 state6, Z_2 state7,
            Z_2 state8, Z_2 state9, Z_2 state10, Z_2 state11, f0_2 holder1, f0_2 holder2, Z_2 state12, f0_2 holder3,
            Z_2 state13, List list, Z_2 state14, Z_2 state15, Z_2 state16, Z_2 state17, Z_2 state18, Z_2 state19,
            Z_2 state20, f0_2 holder4, Z_2 state21, Z_2 state22, Z_2 state23, f0_2 holder5, String text,
            Context context, Z_2 state24, Z_2 state25, Z_2 state26, Z_2 state27, Z_2 state28, e0_2 entry,
            Z_2 state29, Z_2 state30, Z_2 state31, Z_2 state32, Z_2 state33, Z_2 state34, f0_2 holder6,
            Z_2 state35, Z_2 state36) {
        this.mode = 0;
        this.session = session;
        this.listener = listener;
        this.scope = scope;
        this.callbacks = callbacks;
        this.deviceSession = deviceSession;
        this.accountRepository = accountRepository;
        this.noteEditor = noteEditor;
        this.embedded = embedded;
        this.action = action;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
        this.state11 = state11;
        this.holder1 = holder1;
        this.holder2 = holder2;
        this.state12 = state12;
        this.holder3 = holder3;
        this.state13 = state13;
        this.list = list;
        this.state14 = state14;
        this.state15 = state15;
        this.state16 = state16;
        this.state17 = state17;
        this.state18 = state18;
        this.state19 = state19;
        this.state20 = state20;
        this.holder4 = holder4;
        this.state21 = state21;
        this.state22 = state22;
        this.state23 = state23;
        this.holder5 = holder5;
        this.text = text;
        this.context = context;
        this.state24 = state24;
        this.state25 = state25;
        this.state26 = state26;
        this.state27 = state27;
        this.state28 = state28;
        this.entry = entry;
        this.state29 = state29;
        this.state30 = state30;
        this.state31 = state31;
        this.state32 = state32;
        this.state33 = state33;
        this.state34 = state34;
        this.holder6 = holder6;
        this.state35 = state35;
        this.state36 = state36;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0:
                {
                    W.G_2 composer = (W.G_2) composerArg;
                    int changed = (Integer) changedArg;
                    // The fields go out in constructor order. Adding or removing a value means
                    // changing both constructors, this call and the nested construction in mode 1
                    // together, or the argument lists stop lining up.
                    NotebookShareKt.ShareContent(session, listener, scope, callbacks, deviceSession,
                            accountRepository, noteEditor, this.embedded, action, state1, state2, state3, state4,
                            state5, state6, state7, state8, state9, state10, state11, holder1, holder2, state12,
                            holder3, state13, list, state14, state15, state16, state17, state18, state19, state20,
                            holder4, state21, state22, state23, holder5, text, context, state24, state25, state26,
                            state27, state28, entry, state29, state30, state31, state32, state33, state34, holder6,
                            state35, state36, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    W.G_2 composer = (W.G_2) composerArg;
                    int changed = (Integer) changedArg;
                    // composer.U receives the lowest bit of changed and whether the low two bits
                    // differ from 2. For changed = 2 the second argument is false; for changed = 0
                    // or 3 it is true. When U returns false, the body is skipped and X is called
                    // instead.
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        u.G_2 fill = D0_2.c;
                        boolean embedded = this.embedded;
                        // With embedded true the value is 0f; with false it is 12f, since the int
                        // 12 widens to float in the conditional.
                        m0.q_2 modifier = u.d_2.z(fill, embedded ? (float) 0 : 12);
                        // The color is the p field, a long, of the object composer.k returns for
                        // S.U_2.a.
                        long color = ((T_2) composer.k(S.U_2.a)).p;
                        // B2_2.a gets the modifier, the d field from the composer.k(J1_2.a)
                        // lookup, and the color, followed by fixed defaults. Its content is
                        // g0.j_2.d keyed by 938272786, wrapping a mode 0 instance built from a
                        // copy of every field. The local embedded is passed through, so the inner
                        // ShareContent sees the same flag this instance used for the modifier.
                        B2_2.a(modifier, ((I1_2) composer.k(J1_2.a)).d, color, 0L, 0.0F, 0.0F, null,
                                g0.j_2.d(938272786,
                                new NoteScreenLambda(session, listener, scope, callbacks, deviceSession,
                                accountRepository, noteEditor, embedded, action, state1, state2, state3, state4,
                                state5, state6, state7, state8, state9, state10, state11, holder1, holder2, state12,
                                holder3, state13, list, state14, state15, state16, state17, state18, state19,
                                state20, holder4, state21, state22, state23, holder5, text, context, state24,
                                state25, state26, state27, state28, entry, state29, state30, state31, state32,
                                state33, state34, holder6, state35, state36), composer), composer, 12582912, 120);
                    } else {
                        // Reached when composer.U returns false. Nothing is built or rendered on
                        // this call.
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Mode 1 constructor. It stores the same fields as the mode 0 constructor, with embedded taken
     * first; e() later hands these fields back to the mode 0 constructor in its order.
     */
    public NoteScreenLambda(boolean embedded, AccountSession session, T2.c_2 listener, e3.u_2 scope,
            NoteCallbacks callbacks, DeviceSession deviceSession, AccountRepository accountRepository,
            NoteEditor noteEditor, T2.a_2 action, Z_2 state1, Z_2 state2, Z_2 state3, Z_2 state4, Z_2 state5,
            Z_2 state6, Z_2 state7, Z_2 state8, Z_2 state9, Z_2 state10, Z_2 state11, f0_2 holder1, f0_2 holder2,
            Z_2 state12, f0_2 holder3, Z_2 state13, List list, Z_2 state14, Z_2 state15, Z_2 state16, Z_2 state17,
            Z_2 state18, Z_2 state19, Z_2 state20, f0_2 holder4, Z_2 state21, Z_2 state22, Z_2 state23,
            f0_2 holder5, String text, Context context, Z_2 state24, Z_2 state25, Z_2 state26, Z_2 state27,
            Z_2 state28, e0_2 entry, Z_2 state29, Z_2 state30, Z_2 state31, Z_2 state32, Z_2 state33, Z_2 state34,
            f0_2 holder6, Z_2 state35, Z_2 state36) {
        this.mode = 1;
        this.embedded = embedded;
        this.session = session;
        this.listener = listener;
        this.scope = scope;
        this.callbacks = callbacks;
        this.deviceSession = deviceSession;
        this.accountRepository = accountRepository;
        this.noteEditor = noteEditor;
        this.action = action;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
        this.state11 = state11;
        this.holder1 = holder1;
        this.holder2 = holder2;
        this.state12 = state12;
        this.holder3 = holder3;
        this.state13 = state13;
        this.list = list;
        this.state14 = state14;
        this.state15 = state15;
        this.state16 = state16;
        this.state17 = state17;
        this.state18 = state18;
        this.state19 = state19;
        this.state20 = state20;
        this.holder4 = holder4;
        this.state21 = state21;
        this.state22 = state22;
        this.state23 = state23;
        this.holder5 = holder5;
        this.text = text;
        this.context = context;
        this.state24 = state24;
        this.state25 = state25;
        this.state26 = state26;
        this.state27 = state27;
        this.state28 = state28;
        this.entry = entry;
        this.state29 = state29;
        this.state30 = state30;
        this.state31 = state31;
        this.state32 = state32;
        this.state33 = state33;
        this.state34 = state34;
        this.holder6 = holder6;
        this.state35 = state35;
        this.state36 = state36;
    }
}
