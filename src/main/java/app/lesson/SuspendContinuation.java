/*
 * Resume point for owner.fetchNotes: it keeps the delivered result and sets the top bit of
 * labelBits (Integer.MIN_VALUE). It then calls fetchNotes again with this object as the
 * continuation and null for the other four arguments.
 */
package app.lesson;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

import L2.SuspendStep;

public final class SuspendContinuation extends SuspendStep {
    public Object result;
    public int labelBits;
    public final NoteLibraryClient owner;

    public SuspendContinuation(final NoteLibraryClient owner, final SuspendStep completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) throws UnsupportedEncodingException, JSONException {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.fetchNotes(null, null, null, null, this);
    }
}
