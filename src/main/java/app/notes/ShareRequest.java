package app.notes;

/**
 * The notes service as the share action holds it (LessonScreenAction's share kind, ShareTask): the NoteBackend under
 * that name. NoteCallbacks, which the shared notes screen holds, is one.
 */
public class ShareRequest extends TaskProgress {
}
