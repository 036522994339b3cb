// Stand-in for Compose UI's PointerInputChange under the later name app.gesture.GestureInput; pointer.GestureInput (and
// so G0.x_2, the host's change) is one.
package app.gesture;

public interface GestureInput {
    void consume();
}
