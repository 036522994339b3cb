/*
 * Returns a Boolean telling whether a paste may proceed: the scope in clipboard must still be
 * active and the editor must match the page id captured at construction.
 */
package app.editor2;

import e3.CoroutineLauncher;
import e3.CoroutineScope;
import functions.Action;

public final class CanPasteCheck implements Action {
    public final CoroutineScope clipboard;

    public final long pageId;

    public final NoteEditor editor;

    public CanPasteCheck(CoroutineScope coroutineScope, NoteEditor noteEditor, long j) {
        this.clipboard = coroutineScope;
        this.editor = noteEditor;
        this.pageId = j;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = ((CoroutineScope) this.clipboard);
        // The && short-circuits, so matchesSession is not called once the scope is inactive.
        return Boolean.valueOf(CoroutineLauncher.isActive(coroutineScope) && this.editor.matchesSession(this.pageId));
    }
}
