/*
 * Scales a slider percent to an alpha on the fixed paper colour and passes a style copy carrying
 * it to StreamReader.applyStyle, together with the four state holders.
 */
package app.editor2;

import androidx.compose.runtime.MutableState;
import app.notes.model.Color2;
import app.notes.model.PageStyle;

/** The page pattern menu's opacity slider (kind 0): the paper colour shown takes the percent (0 to 100) as its alpha. */
public final class ColorOption implements functions.Callback {
    public final PageStyle style;
    public final Color2 color;
    public final NoteEditor editor;
    public final MutableState scope;
    public final MutableState noteStyle;
    public final MutableState changed;
    public final MutableState pageStyle;
    public final int kind;

    public ColorOption(PageStyle style, Color2 color, NoteEditor editor, MutableState scope, MutableState noteStyle,
            MutableState changed, MutableState pageStyle, int kind) {
        this.style = style;
        this.color = color;
        this.editor = editor;
        this.scope = scope;
        this.noteStyle = noteStyle;
        this.changed = changed;
        this.pageStyle = pageStyle;
        this.kind = kind;
    }

    @Override
    public final Object h(Object percent) {
        // For example, 50 gives 50 × 255 / 100 = 127.5, which rounds to 128, and 100 gives 255.
        int alpha = Math.round(((Number) percent).floatValue() * 255f / 100f);
        // The clamp keeps out-of-range input inside 0 to 255: 120 would give 306 and becomes 255.
        Color2 faded = new Color2(color.red, color.green, color.blue, Math.max(0, Math.min(255, alpha)));
        // The copy takes the faded colour; the other arguments are left null.
        StreamReader.applyStyle(editor, (W.Z_2) scope, (W.Z_2) noteStyle, (W.Z_2) changed, (W.Z_2) pageStyle,
                PageStyle.copy(style, faded, null, null, null, 14));
        return kotlin.Unit.INSTANCE;
    }
}
