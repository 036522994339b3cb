// Hand-written stand-in for Compose UI's FocusState: r0.z_2 (FocusStateImpl) is one.
package r0;

public interface y_2 {
}
