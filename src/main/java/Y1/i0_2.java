/*
 * Stores the modifier, three one-argument callbacks, two actions and the changed mask of one
 * attachDragHandler call. e replays that call, in the same argument order, with the composer it
 * receives.
 */
package Y1;

import app.editor2.CodeBlockUi;

/** The restart block of CodeBlockUi.attachDragHandler: runs it again with the same arguments. */
public final class i0_2 implements T2.e_2 {
    public final m0.q_2 modifier;
    public final T2.c_2 callback;
    public final T2.c_2 callback2;
    public final T2.c_2 callback3;
    public final T2.a_2 action;
    public final T2.a_2 action2;
    public final int changed;

    public i0_2(m0.q_2 modifier, T2.c_2 callback, T2.c_2 callback2, T2.c_2 callback3, T2.a_2 action, T2.a_2 action2, int changed) {
        this.modifier = modifier;
        this.callback = callback;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.action = action;
        this.action2 = action2;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        // Only changed is altered: its low bit is set, so 4 goes in as 5. The second argument of e
        // is not read.
        CodeBlockUi.attachDragHandler(modifier, callback, callback2, callback3, action, action2, (W.G_2) composer, W.p_2.L(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
