package app.pdf;

/** The font registry under the name that the PDF renderers call it by. */
public final class NoteViewState extends FontRegistry {
    private NoteViewState() {
    }
}
