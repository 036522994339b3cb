package app.ui3;

import app.editor2.NoteEditor;

/**
 * The overlay's action that takes the note screen back to its first screen (NoteScreenContent, kind
 * 0): the screen state is cleared.
 */
public final class ScreenStateAction implements T2.a_2 {
    public final W.Z_2 screen;
    public final NoteEditor editor;
    public final W.Z_2 state;
    public final int kind;

    public ScreenStateAction(W.Z_2 screen, NoteEditor editor, W.Z_2 state, int kind) {
        this.screen = screen;
        this.editor = editor;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.screen.setValue(null);
        return F2.o_2.a;
    }
}
