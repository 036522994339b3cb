package Y1;

import app.editor2.NoteEditor;

/**
 * The home screen's import button (DrawerKt.HomeScreen), kind 7: with a library folder picked, the native import runs
 * into that folder's top (onImportNative with the folder and its top folder's id); without one, the folder picker
 * opens first (onPickRoot).
 */
public final class ImportNativeAction implements T2.a_2 {
    public final NoteEditor editor;
    public final T2.e_2 onImportNative;
    public final T2.a_2 onPickRoot;
    public final W.Z_2 homeFlag;
    public final int kind;

    public ImportNativeAction(NoteEditor editor, T2.e_2 onImportNative, T2.a_2 onPickRoot, W.Z_2 homeFlag, int kind) {
        this.editor = editor;
        this.onImportNative = onImportNative;
        this.onPickRoot = onPickRoot;
        this.homeFlag = homeFlag;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        String folder = editor.getTitle();
        if (folder == null) {
            onPickRoot.a();
        } else {
            onImportNative.e(folder, NoteEditor.baseFolderOf(folder));
        }
        return kotlin.Unit.INSTANCE;
    }
}
