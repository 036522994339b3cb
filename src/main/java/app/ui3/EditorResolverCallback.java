package app.ui3;

import android.content.ContentResolver;
import android.net.Uri;

import app.editor2.NoteEditor;
import java.io.InputStream;

/**
 * The note screen's open-file action (NoteScreenContent, kind 0; the library's onOpenFile and the
 * new note's open): reads the note archive at the uri it is given into the editor, makes it the
 * open document and clears the screen state, so the editor shows in place of the library. A file
 * that can't be read as a note leaves the library open.
 */
public final class EditorResolverCallback implements T2.c_2 {
    public final NoteEditor editor;
    public final e3.u_2 scope;
    public final ContentResolver resolver;
    public final W.Z_2 state;
    public final int kind;

    public EditorResolverCallback(NoteEditor editor, e3.u_2 scope, ContentResolver resolver, W.Z_2 state, int kind) {
        this.editor = editor;
        this.scope = scope;
        this.resolver = resolver;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object h(Object value) {
        String uri = (String) value;
        try (InputStream in = resolver.openInputStream(Uri.parse(uri))) {
            editor.canvasState.document = editor.archiver.load(in, editor.cacheDir, editor.tempDir, null);
        } catch (Exception e) {
            return F2.o_2.a;
        }
        editor.selectedPages.setValue(new java.util.TreeSet<Integer>());
        editor.openDocument(uri, editor.queryDisplayName(Uri.parse(uri)), null);
        this.state.setValue(null);
        return F2.o_2.a;
    }
}
