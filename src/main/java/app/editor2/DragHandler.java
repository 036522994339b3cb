package app.editor2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class DragHandler implements PointerInputEventHandler {
    public final float slop;
    public final e3.u_2 scope;
    public final w.v_2 config;
    public final W.Z_2 flag;
    public final W.Q0_2 layout;

    public DragHandler(W.Q0_2 layout, float slop, e3.u_2 scope, W.Z_2 flag, w.v_2 config) {
        this.layout = layout;
        this.slop = slop;
        this.scope = scope;
        this.flag = flag;
        this.config = config;
    }

    /**
     * Each invocation builds a new job; a suspended result is passed through so the caller
     * suspends, otherwise F2.o_2.a is returned.
     */
    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(G0.C_2 pointerInputScope, J2.c_2 continuation) {
        PointerScrollJob pointerScrollJob = new PointerScrollJob(this.layout, this.slop, this.scope, this.flag, this.config, null);
        Object result = j1.a_2.n(pointerInputScope, pointerScrollJob, continuation);
        return result == K2.a_2.COROUTINE_SUSPENDED ? result : F2.o_2.a;
    }
}
