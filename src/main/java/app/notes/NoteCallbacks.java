package app.notes;

/**
 * The notes service as the shared notes screen's restart lambdas hold it (NoteScreenLambda, NoteActionLambda): the
 * NoteBackend under the name those lambdas give it, handed on to the tasks they start as their TaskProgress or ShareRequest.
 */
public class NoteCallbacks extends ShareRequest {
}
