// Hand-written stand-in for Compose UI's invalidateDraw under the later name app.editor.BoardOps: the plain host draws its
// whole tree again.
package app.editor;

public final class BoardOps {
    private BoardOps() {
    }

    public static void apply(Object node) {
        try {
            composeview.ComposeHostView.current().invalidate();
        } catch (IllegalStateException noHost) {
            // nothing is shown, so nothing to draw again
        }
    }
}
