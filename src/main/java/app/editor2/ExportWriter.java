/*
 * Callback that takes an OutputStream, writes the editor's canvasReader content for the stored
 * document region into it through DocumentReader.write, and returns kotlin.Unit.INSTANCE.
 */
package app.editor2;

import app.document.Document;
import app.storage.DocumentReader;
import java.io.OutputStream;

public final class ExportWriter implements T2.c_2 {
    public final int kind;
    public final NoteEditor source;
    public final Document cropRegion;

    public ExportWriter(NoteEditor source, Document document, int kind) {
        this.kind = kind;
        this.source = source;
        this.cropRegion = document;
    }

    @Override
    public Object h(Object obj) {
        int kind = this.kind;
        OutputStream stream = (OutputStream) obj;
        // Both branches are identical, so kind does not change what is written.
        switch (kind) {
            case 0:
                U2.j_2.f("it", stream);
                DocumentReader.write(this.source.canvasReader, this.cropRegion, stream);
                break;
            default:
                U2.j_2.f("it", stream);
                DocumentReader.write(this.source.canvasReader, this.cropRegion, stream);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
