/*
 * Keeps the arguments of one CodeBlockUi.drawSettingsPanel call, so that each time it is invoked
 * with a composer the panel is drawn again with the same editor, page list, callbacks and stored
 * change flags.
 */
package app.render;

import app.editor2.CodeBlockUi;
import app.editor2.NoteEditor;

/** Recomposes one CodeBlockUi.drawSettingsPanel call with the arguments it was first given (kind 6). */
public final class SettingsPanelLambda implements T2.e_2 {
    public final NoteEditor editor;
    public final T2.e_2 allPages;
    public final T2.c_2 updateSelectedNotes;
    public final T2.c_2 lockNotes;
    public final int changed;
    public final int kind;

    public SettingsPanelLambda(NoteEditor editor, T2.e_2 allPages, T2.c_2 updateSelectedNotes, T2.c_2 lockNotes,
                               int changed, int kind) {
        this.editor = editor;
        this.allPages = allPages;
        this.updateSelectedNotes = updateSelectedNotes;
        this.lockNotes = lockNotes;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object e(Object composer, Object flags) {
        // Passes the captured changed value, with its lowest bit set and run through W.p_2.L,
        // rather than the flags argument this method receives.
        CodeBlockUi.drawSettingsPanel(editor, allPages, updateSelectedNotes, lockNotes, (W.G_2) composer,
                W.p_2.L(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
