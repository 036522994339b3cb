/*
 * A zero-argument callback whose behaviour depends on mode. Mode 0 saves the active note under its
 * current document name, or falls back to WorkspaceScreenKt.selectNoteForRename when the note has
 * no name yet. Any other mode always goes to that rename flow. Both branches look up the active
 * editor when the callback runs, not when it is built.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;
import app.editor2.NoteEditor;
import T2.Function0;
import activity.FilePickerLauncher;
import kotlin.Unit;

public final class DeferredAction implements Function0 {
    public final int mode;
    public final NoteEditor editor;
    public final FilePickerLauncher onDone;
    public final MutableState holder;

    public DeferredAction(int i, MutableState mutableState, FilePickerLauncher filePickerLauncher, NoteEditor noteEditor) {
        this.mode = i;
        this.editor = noteEditor;
        this.onDone = filePickerLauncher;
        this.holder = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                NoteEditor active = this.editor.resolveActive();
                String mDocumentName = active.getDocumentName();
                FilePickerLauncher filePickerLauncher = this.onDone;
                MutableState mutableState6 = this.holder;
                if (mDocumentName == null) {
                    // A null document name means there is nothing to save under, so the same
                    // rename flow as the default branch runs instead.
                    WorkspaceScreenKt.selectNoteForRename(mutableState6, filePickerLauncher, active);
                } else {
                    // The holder and launcher are cast to the types TempFileCallback takes; the
                    // casts throw at run time if the constructor received objects of other types.
                    active.startSave(mDocumentName, new TempFileCallback((W.Z_2) mutableState6, (c.k_2) filePickerLauncher, active));
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState mutableState = this.holder;
                NoteEditor active = this.editor.resolveActive();
                WorkspaceScreenKt.selectNoteForRename(mutableState, this.onDone, active);
                return Unit.INSTANCE;
            }
        }
    }
}
