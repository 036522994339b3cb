package editor;

import app.editor2.NoteEditor;
import app.notes.model.Color2;
import app.notes.model.PageStyle;

/**
 * The colour picker's pick in the page pattern menu's background row (FilterSectionsContent kind 2),
 * over the page style, its resolved colour, the editor and the menu's four states. No file builds
 * the page pattern menu, so the pick is never reached: it does nothing.
 */
public final class ColorChangeAction implements T2.c_2 {
    public final PageStyle style;
    public final Color2 color;
    public final NoteEditor editor;
    public final W.Z_2 scope;
    public final W.Z_2 noteStyle;
    public final W.Z_2 colorFlag;
    public final W.Z_2 pattern;
    public final int kind;

    public ColorChangeAction(PageStyle style, Color2 color, NoteEditor editor, W.Z_2 scope, W.Z_2 noteStyle,
            W.Z_2 colorFlag, W.Z_2 pattern, int kind) {
        this.style = style;
        this.color = color;
        this.editor = editor;
        this.scope = scope;
        this.noteStyle = noteStyle;
        this.colorFlag = colorFlag;
        this.pattern = pattern;
        this.kind = kind;
    }

    @Override
    public final Object h(Object picked) {
        return kotlin.Unit.INSTANCE;
    }
}
