/*
 * Continuation for NoteEditor.importPages: p stores the resumed value, marks labelBits, and calls
 * importPages again with null arguments and this continuation, returning whatever that call
 * returns.
 */
package app.editor2;

public final class SuspendContinuation extends L2.c_2 {
    public Object result;
    public int labelBits;
    public final NoteEditor viewModel;

    public SuspendContinuation(NoteEditor noteEditor, L2.c_2 completion) {
        super(completion);
        this.viewModel = noteEditor;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // flags the continuation as resumed before re-entering the suspend function
        this.labelBits |= Integer.MIN_VALUE;
        return this.viewModel.importPages(null, null, this);
    }
}
