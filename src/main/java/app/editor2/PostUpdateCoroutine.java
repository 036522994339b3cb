/*
 * Coroutine body that acts on an editor and a document captured at construction. e calls m to
 * build a fresh instance with the same editor, doc and variant bound to the given completion, then
 * runs p on that instance with Unit. Variant 0 refreshes the editor directly; any other variant
 * posts a PostAction to the editor's view. Neither branch has a suspension point, so each call
 * completes inside p and returns Unit.
 */
package app.editor2;

import app.notes.model.Document;
import app.notes.operation.PostAction;

public final class PostUpdateCoroutine extends L2.i_2 implements T2.e_2 {
    public final int variant;
    public final NoteEditor editor;
    public final Document doc;

    public PostUpdateCoroutine(NoteEditor editor, Document doc, J2.c_2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.editor = editor;
        this.doc = doc;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        int variant = this.variant;
        e3.u_2 coroutineScope = (e3.u_2) scope;
        J2.c_2 completion = (J2.c_2) continuation;
        switch (variant) {
            case 0:
                {
                    // The scope is passed to m as its value, and m does not use it, so the new
                    // instance differs from this one only in its completion.
                    PostUpdateCoroutine coroutine = (PostUpdateCoroutine) m(completion, coroutineScope);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    coroutine.p(unit);
                    return unit;
                }
            default:
                {
                    PostUpdateCoroutine coroutine = (PostUpdateCoroutine) m(completion, coroutineScope);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    coroutine.p(unit);
                    return unit;
                }
        }
    }

    @Override
    public final J2.c_2 m(J2.c_2 completion, Object value) {
        switch (variant) {
            case 0:
                {
                    Document doc = this.doc;
                    return new PostUpdateCoroutine(editor, doc, completion, 0);
                }
            default:
                {
                    Document doc = this.doc;
                    return new PostUpdateCoroutine(editor, doc, completion, 1);
                }
        }
    }

    @Override
    public final Object p(Object result) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Document doc = this.doc;
        NoteEditor editor = this.editor;
        switch (variant) {
            case 0:
                {
                    Object suspended = K2.a_2.COROUTINE_SUSPENDED;
                    a.a_2.Z(result);
                    // Only refresh if the same document is still open
                    if (editor.canvasState.document == doc && editor.isEditorActive()) {
                        editor.refreshEditor();
                    }
                    return unit;
                }
            default:
                {
                    Object suspended = K2.a_2.COROUTINE_SUSPENDED;
                    a.a_2.Z(result);
                    // Hands a PostAction built from 10, the editor and doc to editor.view.post, so
                    // this branch only schedules the work and returns at once.
                    editor.view.post(new PostAction(10, editor, doc));
                    return unit;
                }
        }
    }
}
