// Hand-written stand-in helper: marks the node of a dialog's content (Dialog i2.c_2.a, AlertDialog S.u1_2.a) or a popup
// menu's (ToolOptionsPanelKt), which lies in a window of its own over the rest (ComposeHostView.popupAt). A dialog
// is modal: the plain host gives the touches over its node to the Compose content, never to a hosted view it covers.
package M0;

public final class DialogElement implements m0.q_2 {
    /** A full-screen dialog's window: the host lays the node out over the whole host, wherever it is composed. */
    public final boolean window;

    public DialogElement() {
        this(false);
    }

    public DialogElement(boolean window) {
        this.window = window;
    }
}
