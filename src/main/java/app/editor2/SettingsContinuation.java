/*
 * Resumes NoteEditor.scope: on resume it stores the incoming result, sets the top bit of state,
 * and calls editor.scope again with null arguments and this frame.
 */
package app.editor2;

import J2.Continuation;

public final class SettingsContinuation extends L2.BaseContinuation {
    public Object result;
    public final NoteEditor editor;
    public int state;

    public SettingsContinuation(NoteEditor noteEditor, Continuation continuation) {
        super(continuation);
        this.editor = noteEditor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.editor.scope(null, null, null, this);
    }
}
