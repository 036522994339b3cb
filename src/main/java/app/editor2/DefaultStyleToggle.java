package app.editor2;

import androidx.compose.runtime.MutableState;

/** The page pattern menu's "Use as default" (kind 0): checked, new notes get the note's style; unchecked, none. */
public final class DefaultStyleToggle implements functions.Callback {
    public final NoteEditor editor;
    public final MutableState noteStyle;
    public final int kind;

    public DefaultStyleToggle(NoteEditor editor, MutableState noteStyle, int kind) {
        this.editor = editor;
        this.noteStyle = noteStyle;
        this.kind = kind;
    }

    @Override
    public final Object h(Object checked) {
        editor.setDefaultStyle(Boolean.TRUE.equals(checked) ? (app.notes.model.PageStyle) noteStyle.getValue()
                : new app.notes.model.PageStyle(null, null, null, null));
        return kotlin.Unit.INSTANCE;
    }
}
