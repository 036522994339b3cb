// Hand-written stand-in for Compose UI's composition locals: LocalDensity (h), LocalFocusManager (i, c()),
// LocalLayoutDirection (n) and LocalSoftwareKeyboardController (t), with the plain host's values as defaults.
package N0;

@SuppressWarnings({"unchecked", "unused"})
public class q0_2 {
    public static final W.R0_2 h = new W.R0_2(() -> composeview.ComposeHostView.density());
    public static final W.R0_2 i = new W.R0_2(() -> new r0.l_2(composeview.ComposeHostView.focusOwner()));
    /** LocalSoftwareKeyboardController: the host has no input method to show or hide (a controller of no view). */
    public static final W.R0_2 q = new W.R0_2(() -> new r0_2(null));
    public static final W.R0_2 n = new W.R0_2(() -> j1.n_2.Ltr);
    public static final W.R0_2 t = new W.R0_2(() -> null);
    public static <R> R c() { return (R) i; }
}
