package editor;

import app.editor2.NoteEditor;
import app.editor2.TableUiKt;
import app.settings.Settings2;

import com.belvalin.core.text.TableDefaults;
import com.belvalin.core.text.TableSpec;

/**
 * The table settings panel's "use as default" switch: on keeps the rows, columns and style the
 * panel holds as the defaults of a new table; off puts the plain defaults back.
 */
public final class StyleActions implements T2.c_2 {
    public final NoteEditor editor;
    public final TableSpec table;
    public final TableDefaults defaults;
    public final W.Z_2 rowsState;
    public final W.Z_2 colsState;
    public final W.Z_2 styleState;

    public StyleActions(NoteEditor editor, TableSpec table, TableDefaults defaults, W.Z_2 rowsState, W.Z_2 colsState, W.Z_2 styleState) {
        this.editor = editor;
        this.table = table;
        this.defaults = defaults;
        this.rowsState = rowsState;
        this.colsState = colsState;
        this.styleState = styleState;
    }

    @Override
    public final Object h(Object checked) {
        TableDefaults newTable = ((Boolean) checked).booleanValue()
                ? TableUiKt.resolveDefaults(table, defaults, rowsState, colsState, styleState)
                : new TableDefaults();
        // Every mask bit but 0x800000 (newTable) keeps the current value.
        editor.saveSettings(Settings2.copy$default(editor.loadSettings(), null, null, null, null, 0, null, null, 0, null, null, null, false,
                false, null, null, null, null, null, 0.0, null, null, null, newTable, null, 0x3FFFFFF & ~0x800000));
        return kotlin.Unit.INSTANCE;
    }
}
