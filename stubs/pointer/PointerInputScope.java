// Hand-written stand-in for Compose UI's PointerInputScope under a later name; G0.C_2, its short name, is one.
package pointer;

public interface PointerInputScope {
}
