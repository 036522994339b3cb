// Hand-written stand-in for Compose UI's PointerInputScope under the later name app.input.PointerInputContext; the
// pointer input node's scope (G0.C_2) is one.
package app.input;

public interface PointerInputContext {
}
