// Stand-in for Compose UI's PointerInputChange under the later name pointer.GestureInput; G0.x_2, the host's change,
// is one.
package pointer;

public interface GestureInput extends app.pointer.GestureInput, app.gesture.GestureInput {
    @Override
    void consume();
}
