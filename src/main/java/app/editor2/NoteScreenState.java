package app.editor2;

/**
 * The value of the note screen's screen state (app.ui3.NoteScreenContent's screenState, set through
 * C.x_2 kind 7). Its callers hand it on whole and read none of its members, so it holds none.
 */
public final class NoteScreenState {
}
