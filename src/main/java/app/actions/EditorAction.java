package app.actions;

import androidx.compose.runtime.MutableState;
import app.editor2.NoteEditor;

/**
 * Editor actions over the page pattern menu's states (the scope, the note's style, the changed flag and the page's
 * style). Kind 6 is the menu's Apply: every page of the open note drops its own style and shows the note's.
 */
public final class EditorAction implements functions.Action {
    public final NoteEditor editor;
    public final androidx.compose.runtime.State scope;
    public final MutableState noteStyle;
    public final androidx.compose.runtime.State changed;
    public final MutableState pageStyle;
    public final int kind;

    public EditorAction(NoteEditor editor, androidx.compose.runtime.State scope, MutableState noteStyle, androidx.compose.runtime.State changed,
            MutableState pageStyle, int kind) {
        this.editor = editor;
        this.scope = scope;
        this.noteStyle = noteStyle;
        this.changed = changed;
        this.pageStyle = pageStyle;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        app.notes.model.PageStyle none = new app.notes.model.PageStyle(null, null, null, null);
        for (Object page : editor.canvasState.document.pages) {
            ((app.notes.model.ItemGroup) page).style = none;
        }
        pageStyle.setValue(none);
        editor.setDirty(true);
        editor.invalidateView();
        return kotlin.Unit.INSTANCE;
    }
}
