package app.compose;

import app.ui.compose.NoteDocumentIo;
import java.io.InputStream;

/** Kind 25: reads a note file's manifest entry stream for the held archiver. */
public final class NoteIoCallback implements T2.c_2 {
    public final int kind;
    public final NoteDocumentIo archiver;

    public NoteIoCallback(int kind, NoteDocumentIo archiver) {
        this.kind = kind;
        this.archiver = archiver;
    }

    @Override
    public Object h(Object p1) {
        InputStream input = (InputStream) p1;
        U2.j_2.f("input", input);
        return NoteDocumentIo.readManifest(input);
    }
}
