package app.editor2;

/**
 * The note toolbar's buttons: 0 adds a page after the current one, 1 and 2 step the opacity down
 * and up by ten percent within 0 to 100, 3 flips the fill/paste switch, 4 the focus mode, 5 the
 * stylus-only mode and 6 the ruler (3, 5 and 6 through ViewModelActionLambda), 7 and 8 undo and redo, 9 goes to the previous page.
 */
public final class EditorCommand implements T2.a_2 {
    public final NoteEditor editor;
    public final int kind;

    public EditorCommand(NoteEditor editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        NoteEditor editor = this.editor;
        switch (this.kind) {
            case 0:
                editor.addPage();
                break;
            case 1:
            case 2: {
                int opacity = ((Number) editor.opacity.getValue()).intValue() + (this.kind == 1 ? -10 : 10);
                editor.opacity.setValue(Math.max(0, Math.min(100, opacity)));
                break;
            }
            case 3:
                new ViewModelActionLambda(editor, 3).a();
                break;
            case 4:
                editor.toggleMode();
                break;
            case 5:
                new ViewModelActionLambda(editor, 5).a();
                break;
            case 6:
                new ViewModelActionLambda(editor, 6).a();
                break;
            case 7:
                editor.undo();
                break;
            case 8:
                editor.redo();
                break;
            default:
                editor.goToPreviousPage();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
