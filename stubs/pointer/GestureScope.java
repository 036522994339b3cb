// Hand-written stand-in for Compose UI's PointerInputScope under the later name pointer.GestureScope (StartupJob's
// scope); G0.C_2, the host's pointer input scope, is one.
package pointer;

public interface GestureScope {
}
