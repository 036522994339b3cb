package app.editor2;

import app.compose.MutableState;
import app.notes.model.PageStyle;

/**
 * The clicks of the page pattern menu's chips (PatternMenuContent kinds 0, 1 and 3 to 7) and of its
 * no-colour chip (FilterSectionsContent kind 2), over the page style, the editor and the menu's four
 * states. No file builds PatternMenuContent, so neither menu is shown and the clicks are never
 * reached: they do nothing.
 */
public final class PageStyleAction implements functions.Action {
    public final PageStyle style;
    public final NoteEditor editor;
    public final MutableState scope;
    public final MutableState noteStyle;
    public final MutableState colorFlag;
    public final MutableState pattern;
    public final int kind;

    public PageStyleAction(PageStyle style, NoteEditor editor, MutableState scope, MutableState noteStyle,
            MutableState colorFlag, MutableState pattern, int kind) {
        this.style = style;
        this.editor = editor;
        this.scope = scope;
        this.noteStyle = noteStyle;
        this.colorFlag = colorFlag;
        this.pattern = pattern;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return F2.o_2.a;
    }
}
