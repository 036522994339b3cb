package app.ui3;

import app.editor2.NoteEditor;

/**
 * The layer that NoteScreenContent composes over the editor screen, with the back action, the state
 * setters and the image and file launchers it gathers in an M0.d0_2. Its body is lost and no text or
 * control of it is known from its callers, so it composes nothing.
 */
public final class EditorOverlay {
    private EditorOverlay() {
    }

    public static void show(NoteEditor editor, M0.d0_2 actions, W.G_2 composer, int changed) {
    }
}
