package app.editor2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;

/**
 * The inside of a table row or column handle: a pill in the handle colour (upright for a row
 * handle), and over it the area that takes a tap (onClick) and a drag. A drag reports its start,
 * each move's offset, its end and its cancelling through the callbacks held in the states, so the
 * latest callbacks are the ones called.
 */
public final class DividerContent2 implements T2.f_2 {
    public final W.Z_2 dragStartState;
    public final W.Z_2 dragEndState;
    public final W.Z_2 cancelState;
    public final W.Z_2 dragState;
    public final T2.a_2 onClick;
    public final ColorScheme colorScheme;
    public final boolean vertical;

    public DividerContent2(W.Z_2 dragStartState, W.Z_2 dragEndState, W.Z_2 cancelState, W.Z_2 dragState,
            T2.a_2 onClick, ColorScheme colorScheme, boolean vertical) {
        this.dragStartState = dragStartState;
        this.dragEndState = dragEndState;
        this.cancelState = cancelState;
        this.dragState = dragState;
        this.onClick = onClick;
        this.colorScheme = colorScheme;
        this.vertical = vertical;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        W.G_2 composer = (W.G_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.U(changed & 1, (changed & 17) != 16)) {
            float pillWidth = this.vertical ? 8 : 24;
            float pillHeight = this.vertical ? 24 : 8;
            u.q_2.a(o.p_2.g(q0.g_2.b(u.D0_2.o(m0.n_2.a, pillWidth, pillHeight), B.e_2.a(4)),
                    ThemeColorsKt.toColor(this.colorScheme.handleColor), t0.z_2.b), composer, 0);
            m0.q_2 area = o.p_2.l(u.D0_2.o(m0.n_2.a, 52, 22), false, null, null, this.onClick, 15);
            u.q_2.a(G0.N_2.a(area, kotlin.Unit.INSTANCE, new DragInput(this)), composer, 0);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The handle's drag detection, calling the callbacks the states hold at that moment. */
    static final class DragInput implements PointerInputEventHandler {
        private final DividerContent2 content;

        DragInput(DividerContent2 content) {
            this.content = content;
        }

        @Override
        public final Object invoke(G0.C_2 pointerScope, J2.c_2 continuation) {
            DividerContent2 c = this.content;
            T2.c_2 onStart = offset -> ((T2.a_2) c.dragStartState.getValue()).a();
            T2.a_2 onEnd = () -> ((T2.a_2) c.dragEndState.getValue()).a();
            T2.a_2 onCancel = () -> ((T2.a_2) c.cancelState.getValue()).a();
            T2.e_2 onDrag = (change, offset) -> ((T2.c_2) c.dragState.getValue()).h(offset);
            Object result = q.I_2.e(pointerScope, onStart, onEnd, onCancel, onDrag, continuation);
            return result == K2.a_2.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
        }
    }
}
