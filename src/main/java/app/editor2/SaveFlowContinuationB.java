/*
 * Same pattern for NoteEditor.saveAll: p keeps the resumed value, sets bit 31 of resumeFlags, and
 * calls saveAll with itself.
 */
package app.editor2;

public final class SaveFlowContinuationB extends L2.c_2 {
    public Object result;
    public final NoteEditor editor;
    public int resumeFlags;

    public SaveFlowContinuationB(NoteEditor noteEditor, L2.c_2 continuation) {
        super(continuation);
        this.editor = noteEditor;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.editor.saveAll(this);
    }
}
