// Hand-written stand-in for Compose UI's FocusManager: clearing focus lets go of the focused node of the host's tree.
package r0;

public class l_2 {
    public final focus.Owner owner;

    public l_2(focus.Owner owner) {
        this.owner = owner;
    }

    /** clearFocus$default */
    public static void a(r0.l_2 manager) {
        if (manager != null && manager.owner != null) manager.owner.focused = null;
    }
}
