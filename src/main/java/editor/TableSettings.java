package editor;

import app.editor2.NoteEditor;
import app.editor2.TableUiKt;
import app.notes.model.Color2;

import com.belvalin.core.text.TableDefaults;
import com.belvalin.core.text.TableSpec;
import com.belvalin.core.text.TableStyle;

import java.util.List;

/**
 * The names the table settings panel (app.ui3.PanelContent, kind 6) calls the table dialog's
 * rows by. Each is TableUiKt's composable or helper; rowCount and columnCount are TableUiKt's own.
 */
public abstract class TableSettings extends TableUiKt {
    /** The border presets the panel offers, in TableUiKt's order. */
    public static final List borderOptions = borderPresets;

    /** The drawn rows x cols preview of a table in style; defaultFill fills cells without a tint. */
    public static final void preview(int rows, int cols, TableStyle style, Color2 defaultFill, W.G_2 composer, int changed) {
        handleUpdateRowHeight(rows, cols, style, defaultFill, composer, changed);
    }

    public static final void stepperRow(String label, String value, T2.a_2 onMinus, T2.a_2 onPlus, W.G_2 composer, int changed) {
        StepperControl(label, value, onMinus, onPlus, composer, changed);
    }

    public static final void colorRow(String label, Color2 color, Color2 defaultColor, NoteEditor editor, T2.c_2 onColorChange, W.G_2 composer, int changed) {
        TableMenuRow(label, color, defaultColor, editor, onColorChange, composer, changed);
    }

    public static final void switchRow(String label, boolean checked, T2.c_2 onCheckedChange, W.G_2 composer, int changed) {
        ToggleRow(label, checked, onCheckedChange, composer, changed);
    }

    /** The rows, columns and style the panel now holds, as defaults for a new table compare them. */
    public static final TableDefaults currentStyle(TableSpec table, TableDefaults defaults, W.Z_2 rowsState, W.Z_2 colsState, W.Z_2 styleState) {
        return resolveDefaults(table, defaults, rowsState, colsState, styleState);
    }
}
