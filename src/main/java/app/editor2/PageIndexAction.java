package app.editor2;

/**
 * The page navigator's go (DropdownContent): variant 0 is its button, variant 1 the page field's keyboard action. The
 * typed page number (counted from 1) is shown, kept within the note's pages as goToPage keeps it, and the navigator
 * closes through action. A text that reads as no number changes nothing and leaves the navigator open.
 */
public final class PageIndexAction implements T2.a_2 {
    public final NoteEditor editor;
    public final T2.a_2 action;
    public final W.Z_2 textState;
    public final int variant;

    public PageIndexAction(NoteEditor editor, T2.a_2 action, W.Z_2 textState, int variant) {
        this.editor = editor;
        this.action = action;
        this.textState = textState;
        this.variant = variant;
    }

    @Override
    public final Object a() {
        Integer page = c3.n_2.g0(((String) this.textState.getValue()).trim());
        if (page != null) {
            this.editor.goToPage(page - 1);
            this.action.a();
        }
        return kotlin.Unit.INSTANCE;
    }
}
