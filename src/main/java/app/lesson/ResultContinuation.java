/*
 * Resumes a suspended fetchNotePages call: invokeSuspend stores the incoming result, sets the sign
 * bit of resultFlags, and calls fetchNotePages again with null arguments and this continuation.
 */
package app.lesson;

import L2.BaseContinuation;

public final class ResultContinuation extends BaseContinuation {
    public final NoteLibraryClient owner;
    public Object result;
    public int resultFlags;

    public ResultContinuation(NoteLibraryClient noteLibraryClient, BaseContinuation continuation) {
        super(continuation);
        this.owner = noteLibraryClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.fetchNotePages(null, null, null, this);
    }
}
