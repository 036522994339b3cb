/*
 * Continuation for NoteEditor.awaitJobs. p stores the incoming result, ORs Integer.MIN_VALUE into
 * label, and re-enters awaitJobs, passing itself.
 */
package app.editor2;

public final class ResumeContinuation extends L2.c_2 {
    public Object result;
    public int label;
    public final NoteEditor owner;

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitJobs(this);
    }

    public ResumeContinuation(NoteEditor owner, L2.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }
}
