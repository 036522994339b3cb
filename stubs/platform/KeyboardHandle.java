// Stand-in for Compose UI's SoftwareKeyboardController under the later name platform.KeyboardHandle; N0.P0 is one.
package platform;

public interface KeyboardHandle {
}
