// Hand-written stand-in for Compose UI's PointerInputScope (the scope a pointer input handler runs in); G0.C_2, its
// short name, is one.
package androidx.compose.ui.input.pointer;

public interface PointerInputScope {
}
