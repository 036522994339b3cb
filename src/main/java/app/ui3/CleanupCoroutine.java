/*
 * Runs one of two short suspend bodies, chosen by caseIndex, that both end at once with
 * kotlin.Unit. e builds a new instance through m with the given completion and then runs p on it.
 * The NoteEditor constructor sets case 0: when enabled is true and the editor reports editing, it
 * calls r0.u_2.a on the focus requester and passes any throwable to a.a_2.q. The other constructor
 * sets case 1, which sets a Boolean target state from a Boolean source state and, in one branch,
 * calls r0.l_2.a on the stored focus manager.
 */
package app.ui3;

import androidx.compose.runtime.State;

import app.editor2.NoteEditor;

public final class CleanupCoroutine extends L2.i_2 implements T2.e_2 {
    // Selects which coroutine body this shared class runs.
    public final int caseIndex;
    public final boolean enabled;
    /**
     * holder is not final: in case 0, m stores the scope into it on the new instance, while case 1
     * receives the focus manager into it at construction.
     */
    public Object holder;
    public final Object source;
    public final Object target;

    public CleanupCoroutine(boolean enabled, r0.l_2 focusManager, W.Z_2 source, W.Z_2 target,
            J2.c_2 completion) {
        super(2, completion);
        caseIndex = 1;
        this.enabled = enabled;
        holder = focusManager;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object e(Object scopeArg, Object completionArg) {
        int index = caseIndex;
        e3.u_2 scope = (e3.u_2) scopeArg;
        J2.c_2 completion = (J2.c_2) completionArg;
        switch (index) {
            case 0:
                {
                    // e never runs p on this instance; it copies the fields into a new one through
                    // m, so each run gets its own completion.
                    CleanupCoroutine coroutine = (CleanupCoroutine) m(completion, scope);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    coroutine.p(unit);
                    return unit;
                }
            default:
                {
                    CleanupCoroutine coroutine = (CleanupCoroutine) m(completion, scope);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    coroutine.p(unit);
                    return unit;
                }
        }
    }

    @Override
    public final J2.c_2 m(J2.c_2 completion, Object value) {
        switch (caseIndex) {
            case 0:
                {
                    NoteEditor editor = (NoteEditor) source;
                    r0.u_2 focusRequester = (r0.u_2) target;
                    // That constructor leaves holder unset, so the scope passed as value is
                    // written into it just after construction.
                    CleanupCoroutine coroutine = new CleanupCoroutine(enabled, editor, focusRequester, completion);
                    coroutine.holder = value;
                    return coroutine;
                }
            default:
                {
                    r0.l_2 focusManager = (r0.l_2) holder;
                    W.Z_2 sourceState = (W.Z_2) source;
                    W.Z_2 targetState = (W.Z_2) target;
                    // holder goes through the constructor here, so the focus manager carries over
                    // to the new instance.
                    return new CleanupCoroutine(enabled, focusManager, sourceState, targetState, completion);
                }
        }
    }

    @Override
    public final Object p(Object result) {
        int index = caseIndex;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean flag = enabled;
        Object sourceValue = source;
        Object targetValue = target;
        switch (index) {
            case 0:
                {
                    e3.u_2 scope = (e3.u_2) holder;
                    Object suspended = K2.a_2.COROUTINE_SUSPENDED;
                    a.a_2.Z(result);
                    // If enabled is false the editor is never asked whether it is editing, and no
                    // focus call is made.
                    if (flag && ((NoteEditor) sourceValue).isEditing()) {
                        r0.u_2 focusRequester = (r0.u_2) targetValue;
                        try {
                            r0.u_2.a(focusRequester);
                        } catch (Throwable e) {
                            a.a_2.q(e);
                        }
                    }
                    return unit;
                }
            default:
                {
                    W.Z_2 targetState = (W.Z_2) targetValue;
                    Object suspended = K2.a_2.COROUTINE_SUSPENDED;
                    a.a_2.Z(result);
                    State sourceState = (W.Z_2) sourceValue;
                    float spacing = app.editor2.EditorDimens.spacing;
                    // Worked cases: source false sets target false; source true with enabled true
                    // sets target true; source true, enabled false and target already true calls
                    // r0.l_2.a; source true, enabled false and target false changes nothing.
                    if (!(Boolean) sourceState.getValue()) {
                        targetState.setValue(Boolean.FALSE);
                    } else if (flag) {
                        targetState.setValue(Boolean.TRUE);
                    } else if ((Boolean) targetState.getValue()) {
                        r0.l_2.a((r0.l_2) holder);
                    }
                    return unit;
                }
        }
    }

    public CleanupCoroutine(boolean enabled, NoteEditor editor, r0.u_2 focusRequester, J2.c_2 completion) {
        super(2, completion);
        caseIndex = 0;
        this.enabled = enabled;
        source = editor;
        target = focusRequester;
    }
}
