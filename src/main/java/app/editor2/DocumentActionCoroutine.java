/*
 * Runs one NoteEditor operation for a named document as a two-argument suspendable block. e()
 * builds a fresh instance bound to the given continuation through m(), then starts it by calling
 * p() with kotlin.Unit. Kind 0 calls moveDocument, and any other kind calls deleteDocumentItem
 * with true. The editor, name and helper carry over unchanged into each new instance.
 */
package app.editor2;

public final class DocumentActionCoroutine extends L2.i_2 implements T2.e_2 {
    public final int kind;
    public final NoteEditor editor;
    public final String name;
    public final ActionHelper2 helper;

    public DocumentActionCoroutine(NoteEditor notesRepository, String id, ActionHelper2 exportOnly, J2.c_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.editor = notesRepository;
        this.name = id;
        this.helper = exportOnly;
    }

    @Override
    public final Object e(Object scopeArg, Object continuationArg) {
        int i = this.kind;
        e3.u_2 coroutineScope = (e3.u_2) scopeArg;
        J2.c_2 continuation = (J2.c_2) continuationArg;
        switch (i) {
            case 0:
                return ((DocumentActionCoroutine) m(continuation, coroutineScope)).p(kotlin.Unit.INSTANCE);
            default:
                return ((DocumentActionCoroutine) m(continuation, coroutineScope)).p(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final J2.c_2 m(J2.c_2 continuation, Object value) {
        switch (this.kind) {
            case 0: {
                ActionHelper2 exportOnly = this.helper;
                // m() keeps the kind, so a copy made for kind 0 still moves the document and one
                // made for kind 1 still deletes it.
                return new DocumentActionCoroutine(this.editor, this.name, exportOnly, continuation, 0);
            }
            default: {
                ActionHelper2 exportOnly = this.helper;
                return new DocumentActionCoroutine(this.editor, this.name, exportOnly, continuation, 1);
            }
        }
    }

    @Override
    public final Object p(Object result) {
        int i = this.kind;
        ActionHelper2 actionHelper = this.helper;
        String str = this.name;
        NoteEditor notesRepository = this.editor;
        Object coroutineSingletons = K2.a_2.COROUTINE_SUSPENDED;
        switch (i) {
            case 0:
                // a.a_2.Z runs on the incoming result before either operation, and the operation's
                // return value is returned straight from p().
                a.a_2.Z(result);
                return notesRepository.moveDocument(str, actionHelper);
            default:
                a.a_2.Z(result);
                return notesRepository.deleteDocumentItem(str, actionHelper, true);
        }
    }
}
