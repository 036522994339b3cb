package app.editor2;

import app.notes.model.InkStroke;
import app.ui.compose.NoteDocumentIo;

public final class StrokeStyle {
    public final InkStroke stroke;
    public final NoteDocumentIo brush;

    public StrokeStyle(InkStroke stroke, NoteDocumentIo brush) {
        // Only stroke is passed to U2.j_2.f. brush gets no such check.
        U2.j_2.f("stroke", stroke);
        this.stroke = stroke;
        this.brush = brush;
    }
}
