/*
 * Keeps the locals of a suspended NoteEditor.runTask call between resumptions. p stores the
 * resumed value in result, marks label, and calls runTask again with null arguments and this
 * object.
 */
package app.editor2;

import app.lesson.TeachingStyleSkill;

public final class ResumableSuspend extends L2.c_2 {
    public String primaryText;
    public String secondaryText;
    public U2.t_2 ref;
    public TeachingStyleSkill skill;
    public long firstValue;
    public long secondValue;
    public long thirdValue;
    public Object result;
    public int label;
    public final NoteEditor host;

    public ResumableSuspend(NoteEditor host, L2.c_2 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only bit 31 and leaves the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return host.runTask(null, null, this);
    }
}
