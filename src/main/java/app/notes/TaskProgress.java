package app.notes;

/**
 * The notes service as the note screens' load runner holds it (NotebookShareKt.startLoad's backend): the comment and
 * publish tasks post through it. It is the NoteBackend under the name those screens give it.
 */
public class TaskProgress extends NoteBackend {
}
