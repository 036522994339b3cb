package app.refs;

/**
 * A later name of the bound function reference app.ui.FunctionReference: the assistant button
 * holds NoteEditor::openAssistant (kind 4).
 */
public final class OpenAssistantRef extends app.ui.FunctionReference {
    public OpenAssistantRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode, int kind) {
        super(arity, receiver, owner, name, signature, flags, mode, kind);
    }
}
