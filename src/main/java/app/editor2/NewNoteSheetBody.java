package app.editor2;

import com.belvalin.core.model.PagePattern;
import java.util.List;

/**
 * The new-note sheet's body as PaperSettingsContent kind 0 hands it on: the full sheet (PaperSettingsContent kind 1)
 * whose create button runs onCreate and whose cancel button runs onCancel.
 */
public final class NewNoteSheetBody implements T2.e_2 {
    public final PaperSettingsContent sheet;

    public NewNoteSheetBody(long paperColor, T2.a_2 onCancel, T2.a_2 onCreate, W.Z_2 menuState, W.Z_2 titleState,
            W.Z_2 settingsState, PagePattern selectedPattern, String caption, List paperColors, v2.c_2 scheme, boolean busy) {
        this.sheet = new PaperSettingsContent(paperColor, onCreate, onCancel, settingsState, menuState, titleState,
                selectedPattern, caption, paperColors, scheme, busy);
    }

    @Override
    public final Object e(Object composer, Object changed) {
        return sheet.e(composer, changed);
    }
}
