/*
 * Holds state for a suspended NoteEditor.openDocument call; resuming stores the result, sets the
 * sign bit of label and calls openDocument again with null arguments and this object.
 */
package app.editor2;

import L2.ContinuationImpl;

public final class EditorContinuation extends ContinuationImpl {

    public final NoteEditor editor;
    public String pendingUri;
    public String pendingName;
    public Object result;
    public int label;

    public EditorContinuation(NoteEditor noteEditor, ContinuationImpl continuation) {
        super(continuation);
        this.editor = noteEditor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.editor.openDocument(null, null, this);
    }
}
