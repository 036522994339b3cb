/*
 * A no-argument action that passes one fixed LayoutMode to ActionDispatch.applyLayoutMode,
 * together with the captured mode, editor and state, and returns Unit.
 */
package app.editor2;

import app.editor.LayoutMode;

/**
 * Kind 0 applies LayoutMode.SINGLE, kind 1 DOUBLE, and every other value, negatives included,
 * COVER. mode, editor and state pass through unchanged.
 */
public final class LayoutModeAction implements T2.a_2 {
    public final int kind;
    public final LayoutMode mode;
    public final NoteEditor editor;
    public final W.Z_2 state;

    public LayoutModeAction(LayoutMode mode, NoteEditor editor, W.Z_2 state, int kind) {
        this.kind = kind;
        this.mode = mode;
        this.editor = editor;
        this.state = state;
    }

    @Override
    public final Object a() {
        // kind is fixed at construction, so an instance applies the same mode on every call.
        switch(this.kind) {
            case 0:
                ActionDispatch.applyLayoutMode(this.mode, this.editor, this.state, LayoutMode.SINGLE);
                break;
            case 1:
                ActionDispatch.applyLayoutMode(this.mode, this.editor, this.state, LayoutMode.DOUBLE);
                break;
            default:
                ActionDispatch.applyLayoutMode(this.mode, this.editor, this.state, LayoutMode.COVER);
                break;
        }

        return kotlin.Unit.INSTANCE;
    }
}
