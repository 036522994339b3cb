// Hand-written stand-in for Compose UI's PointerInputEventHandler: the suspending block that pointerInput runs in its
// pointer input scope (G0.C_2).
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    Object invoke(G0.C_2 scope, J2.c_2 continuation);
}
