package app.ui3;

import app.editor2.NoteEditor;

/**
 * The writer that ActionLambda variant 1 hands to WorkspaceScreenKt.loadDocumentWithProgress in the
 * place of StreamWriter: it is called with the output stream, the progress callback and the cancel
 * check. No file builds that variant, so the writer is never called and writes nothing.
 */
public final class ClassifyCacheContinuation implements T2.f_2 {
    public final NoteEditor editor;
    public final int kind;

    public ClassifyCacheContinuation(NoteEditor editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public final Object d(Object stream, Object progress, Object cancel) {
        return kotlin.Unit.INSTANCE;
    }
}
