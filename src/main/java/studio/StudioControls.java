package studio;

import app.editor2.ActionHelper;
import app.editor2.DocumentItem;
import app.editor2.NoteEditor;
import app.editor2.SettingsScreenKt;
import app.notes.model.Color2;
import java.util.List;

/**
 * The rows of the studio menus that DropdownMenuLambda draws: a file's row (kind 4), the heading
 * rows (kind 5) and the view settings' slider and colour rows (default kind). Each row is built
 * from the settings screen's own rows.
 */
public final class StudioControls {
    private StudioControls() {
    }

    /** The text a file's row shows: the file's name. */
    public static String fileLabel(W.Z_2 state, DocumentItem entry) {
        return entry.name;
    }

    /** A file's row: its label as a button, enabled while nothing is busy. */
    public static void FileRow(NoteEditor editor, DocumentItem entry, String label, boolean enabled, T2.a_2 onClick,
            W.G_2 composer, int changed) {
        ActionHelper.TextButton(label, enabled, onClick, composer, 0);
    }

    /** A heading's row: its switch, then its level. */
    public static void HeadingRow(String title, boolean enabled, int level, T2.c_2 onToggle, T2.c_2 onLevel,
            W.G_2 composer, int changed) {
        SettingsScreenKt.SwitchRow(title, enabled, onToggle, composer, 0);
        SettingsScreenKt.SliderRow(title, level, (T2.c_2) typed -> onLevel.h((int) Math.round(((Number) typed).doubleValue())),
                composer, 0);
    }

    /** A whole number from 0 to max; the callback gets it as an Integer. */
    public static void SliderRow(String label, int value, int max, T2.c_2 onChange, W.G_2 composer, int changed) {
        SettingsScreenKt.SliderRow(label, value, (T2.c_2) typed -> onChange.h(
                Math.max(0, Math.min(max, (int) Math.round(((Number) typed).doubleValue())))), composer, 0);
    }

    /** A colour setting; options are the palette the picker offers. */
    public static void OptionRow(String label, Color2 current, List<Color2> options, T2.c_2 onSelect, W.G_2 composer,
            int changed) {
        SettingsScreenKt.Caption(label, composer, 0);
        SettingsScreenKt.ColorSetting(current, onSelect, composer, 0);
    }
}
