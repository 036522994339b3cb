/*
 * Holds the arguments of one TableUiKt.handleUpdateRowHeight call so that e can call it again with
 * the same rows, cols, style and default fill, and the composer it is handed.
 */
package panels;

import app.editor2.TableUiKt;
import app.notes.model.Color2;
import com.belvalin.core.text.TableStyle;

/**
 * The restart block of TableUiKt.handleUpdateRowHeight: runs the composable again with the arguments it was given.
 */
public final class DrawItemAction3 implements T2.e_2 {
    public final int rows;
    public final int cols;
    public final TableStyle style;
    public final Color2 defaultFill;
    public final int changed;
    public final int kind;

    public DrawItemAction3(int rows, int cols, TableStyle style, Color2 defaultFill, int changed, int kind) {
        this.rows = rows;
        this.cols = cols;
        this.style = style;
        this.defaultFill = defaultFill;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        // The flags come from the constructor, not from changedArg, and get their lowest bit set
        // before they pass through W.p_2.L.
        TableUiKt.handleUpdateRowHeight(this.rows, this.cols, this.style, this.defaultFill, (W.G_2) composer, W.p_2.L(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
