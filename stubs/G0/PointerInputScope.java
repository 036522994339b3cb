// Hand-written stand-in for Compose UI's PointerInputScope under a second later name; G0.C_2 is one.
package G0;

public interface PointerInputScope {
}
