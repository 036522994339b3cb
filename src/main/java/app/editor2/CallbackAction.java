/*
 * Runs one of five no-argument callbacks chosen by kind, casting target and payload to the types
 * that branch expects and returning kotlin.Unit.INSTANCE. Kinds 1 and 2 act on a NoteEditor: kind
 * 1 stores a document's URI and sets the card flag to TRUE, and kind 2 deletes a file and calls
 * refreshPageList. Kind 0, kind 3 and any other value pass the payload on to another object.
 */
package app.editor2;

import java.io.File;

import app.lesson.TeachingLibraryRow;

public final class CallbackAction implements T2.a_2, functions.Action {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Arguments arrive in the order kind, target, payload. The casts in a() throw
     * ClassCastException if target and payload are not the types of the branch that kind selects.
     */
    public CallbackAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ((FileListState) obj2).host.listener.h((DocumentItem) obj);
                return kotlin.Unit.INSTANCE;
            case 1:
                NoteEditor viewModel = (NoteEditor) obj2;
                String str = ((DocumentItem) obj).documentUri;
                viewModel.animationStore.setValue(str);
                viewModel.cardState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 2:
                NoteEditor viewModel2 = (NoteEditor) obj2;
                File file = (File) obj;
                viewModel2.getClass();
                U2.j_2.f("file", file);
                file.delete();
                viewModel2.refreshPageList();
                return kotlin.Unit.INSTANCE;
            case 3:
                ((W.Z_2) obj).setValue((ActionHelper2) obj2);
                return kotlin.Unit.INSTANCE;
            default:
                ((T2.c_2) obj2).h(((TeachingLibraryRow) obj).display);
                return kotlin.Unit.INSTANCE;
        }
    }
}
