/*
 * A one-argument callback with behavior picked by kind. Kind 0, and every value other than 1,
 * stores the given File in tempFile and passes the editor's last token plus ".pdf" to fileNamer.I.
 * Kind 1 calls WorkspaceScreenKt.selectNoteForRename with the same three objects, but only when
 * its Boolean argument is false. The three-argument constructor always yields kind 1.
 */
package app.ui3;

import java.io.File;

import kotlin.Unit;
import app.editor2.NoteEditor;

public final class TempFileCallback implements T2.Function1 {

    public TempFileCallback(W.Z_2 mutableState, c.k_2 filePickerLauncher, NoteEditor noteEditor) {
        this.kind = 1;

        this.state = noteEditor;
        this.fileNamer = filePickerLauncher;
        this.tempFile = mutableState;
    }

    public TempFileCallback(int i, W.Z_2 mutableState, c.k_2 filePickerLauncher, NoteEditor noteEditor) {
        this.kind = i;

        this.fileNamer = filePickerLauncher;
        this.state = noteEditor;
        this.tempFile = mutableState;
    }
    public final int kind;
    public final c.k_2 fileNamer;
    public final NoteEditor state;
    public final W.Z_2 tempFile;

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                File temp = (File) p1;
                U2.j_2.f("temp", temp);
                tempFile.setValue(temp);
                // For a last token of notes, the name passed on is notes.pdf.
                String lastToken = state.getLastToken() + ".pdf";
                fileNamer.I(lastToken);
                break;
            case 1:
                if (!((Boolean) p1).booleanValue()) {
                    WorkspaceScreenKt.selectNoteForRename(tempFile, fileNamer, state);
                }
                break;
            default:
                File temp2 = (File) p1;
                U2.j_2.f("temp", temp2);
                tempFile.setValue(temp2);
                String lastToken2 = state.getLastToken() + ".pdf";
                fileNamer.I(lastToken2);
                break;
        }
        return Unit.INSTANCE;
    }


}
