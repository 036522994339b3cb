/*
 * Continuation object for NoteEditor.saveFlow. p records the resumed value, sets the top bit of
 * resumeFlags (Integer.MIN_VALUE), and calls saveFlow again with two nulls and itself, returning
 * saveFlow's result.
 */
package app.editor2;

import app.notes.model.PluginObject;
import app.notes.model.ItemGroup;
import app.plugin.PluginContribution;

public final class SaveFlowContinuation extends L2.c_2 {
    public Object result;
    public final NoteEditor editor;
    public ItemGroup page;
    public PluginObject session;
    public Object savedState;
    public PluginContribution pending;
    public int resumeFlags;

    public SaveFlowContinuation(NoteEditor noteEditor, L2.c_2 continuation) {
        super(continuation);
        this.editor = noteEditor;
    }

    @Override
    public final Object p(Object obj) throws Exception {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.editor.saveFlow(null, null, this);
    }
}
