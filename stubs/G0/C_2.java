// Hand-written stand-in for Compose UI's PointerInputScope under its short name.
package G0;

public class C_2 implements androidx.compose.ui.input.pointer.PointerInputScope, pointer.PointerInputScope, PointerInputScope {
}
