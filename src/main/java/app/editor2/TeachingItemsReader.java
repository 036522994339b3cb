/*
 * Wraps NoteEditor.savedTeachingItems$read as a one-argument function over an input stream, with
 * the append flag and editor fixed at construction.
 */
package app.editor2;

import java.io.InputStream;

public final class TeachingItemsReader extends U2.h_2 implements T2.c_2 {
    public final boolean append;
    public final NoteEditor editor;

    public TeachingItemsReader(boolean append, NoteEditor editor) {
        super(1, U2.i_2.class, "read", "savedTeachingItems$read(ZLcom/belvalin/ui/Editor;Ljava/io/InputStream;)Ljava/util/List;", 0);
        this.append = append;
        this.editor = editor;
    }

    @Override
    public Object h(Object p1) {
        InputStream p0 = (InputStream) p1;
        U2.j_2.f("p0", p0);
        // The list returned by read is handed back as is.
        return NoteEditor.savedTeachingItems$read(this.append, this.editor, p0);
    }
}
