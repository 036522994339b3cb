/*
 * Compose pointer-input handler: on each invocation it bundles its captured layout state, slop
 * distance, coroutine scope, flag and config into a new PointerScrollJob, then passes that job's
 * run method, with the pointer scope and continuation, to j1.a_2.n.
 */
package app.editor2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class DragHandler implements PointerInputEventHandler {
    public final float slop;
    public final e3.u_2 scope;
    public final w.v_2 config;
    public final W.Z_2 flag;
    public final androidx.compose.runtime.State layout;

    public DragHandler(androidx.compose.runtime.State layout, float slop, e3.u_2 scope, W.Z_2 flag, w.v_2 config) {
        this.layout = layout;
        this.slop = slop;
        this.scope = scope;
        this.flag = flag;
        this.config = config;
    }

    /**
     * Each invocation builds a new job; a suspended result is passed through so the caller
     * suspends, otherwise kotlin.Unit.INSTANCE is returned.
     */
    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(G0.C_2 pointerInputScope, J2.c_2 continuation) {
        // The flag field is typed W.Z_2 but is cast to MutableState here, so the object given to
        // the constructor must also be a MutableState or this line throws ClassCastException.
        PointerScrollJob pointerScrollJob = new PointerScrollJob((androidx.compose.runtime.State) this.layout, this.slop, this.scope, (androidx.compose.runtime.MutableState) this.flag, this.config);
        Object result = j1.a_2.n(pointerInputScope, (kotlin.jvm.functions.Function2<androidx.compose.ui.input.pointer.AwaitPointerEventScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) pointerScrollJob::run, continuation);
        return result == K2.a_2.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
