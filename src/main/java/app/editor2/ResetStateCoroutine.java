/*
 * A coroutine body that writes one fixed value into a state holder and ends without suspending.
 * Calling e copies the coroutine through m with the new continuation and runs p on the copy, and p
 * writes the value chosen by index: an empty string, null, false, a false enabled flag, or false
 * again. m and p rely on the same index set, since m maps any unknown index to 4 and p routes it
 * to its default case.
 */
package app.editor2;

import app.lesson.AiReplyParserKt;

// The index picks which value the state is reset to.
public final class ResetStateCoroutine extends L2.i_2 implements T2.e_2 {
    public final int index;
    /**
     * Written by p; it receives a string or null for indexes 0 and 1, a Boolean for 2 and the
     * default, and goes through setEnabledFlag for 3.
     */
    public final W.Z_2 textState;

    public ResetStateCoroutine(W.Z_2 textState, J2.c_2 completion, int index) {
        super(2, completion);
        this.index = index;
        this.textState = textState;
    }

    /**
     * Makes a fresh copy via m and runs its body at once. No case suspends, so kotlin.Unit.INSTANCE is always
     * returned.
     */
    @Override
    public final Object e(Object p1, Object p2) {
        e3.u_2 coroutineScope;
        J2.c_2 continuation;
        int index = this.index;
        coroutineScope = (e3.u_2) p1;
        continuation = (J2.c_2) p2;
        switch (index) {
            case 0: {
                // m returns a new instance bound to continuation, so this object is never run
                // itself; the cases differ only in the index the copy carries.
                ResetStateCoroutine coroutine = (ResetStateCoroutine) m(continuation, coroutineScope);
                kotlin.Unit instance = kotlin.Unit.INSTANCE;
                coroutine.p(instance);
                return instance;
            }
            case 1: {
                ResetStateCoroutine resetStateCoroutine = (ResetStateCoroutine) m(continuation, coroutineScope);
                kotlin.Unit instance = kotlin.Unit.INSTANCE;
                resetStateCoroutine.p(instance);
                return instance;
            }
            case 2: {
                ResetStateCoroutine coroutine1 = (ResetStateCoroutine) m(continuation, coroutineScope);
                Object instance1 = kotlin.Unit.INSTANCE;
                coroutine1.p(instance1);
                return instance1;
            }
            case 3: {
                ResetStateCoroutine coroutine2 = (ResetStateCoroutine) m(continuation, coroutineScope);
                Object instance2 = kotlin.Unit.INSTANCE;
                coroutine2.p(instance2);
                return instance2;
            }
            default: {
                ResetStateCoroutine coroutine3 = (ResetStateCoroutine) m(continuation, coroutineScope);
                kotlin.Unit instance3 = kotlin.Unit.INSTANCE;
                coroutine3.p(instance3);
                return instance3;
            }
        }
    }

    @Override
    public final J2.c_2 m(J2.c_2 completion, Object value) {
        // Indexes 0 to 3 are kept; any other, such as 7 or -1, becomes 4, which p sends to its
        // default case, so index 7 ends with the state set to false.
        return switch (index) {
            case 0 -> new ResetStateCoroutine(textState, completion, 0);
            case 1 -> new ResetStateCoroutine(textState, completion, 1);
            case 2 -> new ResetStateCoroutine(textState, completion, 2);
            case 3 -> new ResetStateCoroutine(textState, completion, 3);
            default -> new ResetStateCoroutine(textState, completion, 4);
        };
    }

    @Override
    public final Object p(Object result) {
        int index;
        W.Z_2 mutableState;
        index = this.index;
        kotlin.Unit instance = kotlin.Unit.INSTANCE;
        mutableState = this.textState;
        switch (index) {
            case 0: {
                Object suspended = K2.a_2.COROUTINE_SUSPENDED;
                // a.a_2.Z receives result before the write in every case.
                a.a_2.Z(result);
                float sectionSpacing = DrawerKt.SectionSpacing;
                // Index 0 clears the text to an empty string, whereas index 1 stores null.
                mutableState.setValue("");
                break;
            }
            case 1: {
                Object suspended1 = K2.a_2.COROUTINE_SUSPENDED;
                a.a_2.Z(result);
                float sectionSpacing1 = DrawerKt.SectionSpacing;
                mutableState.setValue(null);
                break;
            }
            case 2: {
                Object suspended2 = K2.a_2.COROUTINE_SUSPENDED;
                a.a_2.Z(result);
                mutableState.setValue(Boolean.FALSE);
                break;
            }
            case 3: {
                Object suspended3 = K2.a_2.COROUTINE_SUSPENDED;
                a.a_2.Z(result);
                // Index 3 writes through AiReplyParserKt.setEnabledFlag with false instead of
                // calling setValue.
                AiReplyParserKt.setEnabledFlag(mutableState, false);
                break;
            }
            default: {
                Object suspended4 = K2.a_2.COROUTINE_SUSPENDED;
                a.a_2.Z(result);
                mutableState.setValue(Boolean.FALSE);
                break;
            }
        }

        return instance;
    }
}
