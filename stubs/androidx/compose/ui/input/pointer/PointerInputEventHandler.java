// Hand-written stand-in for Compose UI's PointerInputEventHandler: the suspending block that pointerInput runs in its
// pointer input scope. Handlers write it under the short names (G0.C_2, J2.c_2), the real ones or later names of the
// scope and continuation; each form reaches the next, so the one a handler writes is the one that runs.
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    default Object invoke(G0.C_2 scope, J2.c_2 continuation) {
        return invoke((PointerInputScope) scope, (kotlin.coroutines.Continuation) continuation);
    }

    default Object invoke(PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        return invoke((pointer.PointerInputScope) scope, continuation);
    }

    default Object invoke(pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        return invoke(scope, J2.c_2.of(continuation));
    }

    default Object invoke(pointer.PointerInputScope scope, J2.Continuation continuation) {
        return invoke((app.input.PointerInputContext) scope, (app.coroutines.Resumable) continuation);
    }

    default Object invoke(app.input.PointerInputContext scope, app.coroutines.Resumable continuation) {
        return invoke((G0.PointerInputScope) scope, (J2.Continuation) continuation);
    }

    default Object invoke(G0.PointerInputScope scope, J2.Continuation continuation) {
        return invoke((G0.C_2) scope, (J2.c_2) continuation);
    }
}
