package app.editor2;

import androidx.compose.runtime.MutableState;
import app.notes.model.PageStyle;

/**
 * The clicks of the page pattern menu's chips (PatternMenuContent kinds 0, 1 and 3 to 7) and of its
 * no-colour chip (FilterSectionsContent kind 2), over the page style, the editor and the menu's four
 * states (StreamReader.applyStyle): 0 the default spacing, 1 the default paper colour, 2 the default
 * pattern colour, 3 the default pattern, 4 none, 5 lines, 6 dots, 7 grid.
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
        PageStyle next;
        switch (kind) {
            case 0:
                next = PageStyle.copy(style, null, null, null, null, 7);
                break;
            case 1:
                next = PageStyle.copy(style, null, null, null, null, 14);
                break;
            case 2:
                next = PageStyle.copy(style, null, null, null, null, 11);
                break;
            default:
                com.belvalin.core.model.PagePattern[] patterns = {null, com.belvalin.core.model.PagePattern.NONE,
                        com.belvalin.core.model.PagePattern.LINES, com.belvalin.core.model.PagePattern.DOTS,
                        com.belvalin.core.model.PagePattern.GRID};
                next = PageStyle.copy(style, null, patterns[kind - 3], null, null, 13);
                break;
        }
        StreamReader.applyStyle(editor, (W.Z_2) scope, (W.Z_2) noteStyle, (W.Z_2) colorFlag, (W.Z_2) pattern, next);
        return kotlin.Unit.INSTANCE;
    }
}
