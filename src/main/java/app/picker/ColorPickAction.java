/*
 * Runs when the swatch is tapped. It passes the editor and the four shared states to
 * StreamReader.applyStyle, together with a copy of the swatch's page style that carries this
 * colour, and returns Unit as the menu's action expects.
 */
package app.picker;

import androidx.compose.runtime.MutableState;
import app.editor2.NoteEditor;
import app.notes.model.Color2;
import app.notes.model.PageStyle;

/** A paper colour swatch of the page pattern menu: the style shown takes the swatch's colour. */
public final class ColorPickAction implements functions.Action {
    /**
     * These four states are cast to W.Z_2 at the call, so each one must hold an instance of it.
     */
    public final MutableState scope;
    public final MutableState noteStyle;
    public final MutableState changed;
    public final MutableState pageStyle;
    public final PageStyle style;
    public final Color2 color;
    public final NoteEditor editor;

    public ColorPickAction(MutableState scope, MutableState noteStyle, MutableState changed, MutableState pageStyle,
            PageStyle style, Color2 color, NoteEditor editor) {
        this.scope = scope;
        this.noteStyle = noteStyle;
        this.changed = changed;
        this.pageStyle = pageStyle;
        this.style = style;
        this.color = color;
        this.editor = editor;
    }

    @Override
    public final Object a() {
        app.editor2.StreamReader.applyStyle(editor, (W.Z_2) scope, (W.Z_2) noteStyle, (W.Z_2) changed, (W.Z_2) pageStyle,
                PageStyle.copy(style, color, null, null, null, 14));
        return kotlin.Unit.INSTANCE;
    }
}
