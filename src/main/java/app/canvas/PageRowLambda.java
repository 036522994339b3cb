/*
 * Wraps a ContentLambda of kind 1 built from the constructor's arguments. e hands its own two
 * arguments straight to it.
 */
package app.canvas;

import app.editor2.NoteEditor;

/** Recomposes one CodeBlockUi.drawPageRow call with the arguments it was first given: ContentLambda kind 1. */
public final class PageRowLambda implements T2.e_2 {
    public final ContentLambda lambda;

    public PageRowLambda(NoteEditor editor, int pageIndex, boolean isRecentlyActive, T2.a_2 onClick, T2.e_2 content,
                         T2.c_2 onRowLongPress, T2.c_2 onRowPress, int changed) {
        // onClick must be a functions.Action, or the cast throws here when the lambda is built
        // rather than later on a click.
        this.lambda = new ContentLambda(editor, pageIndex, isRecentlyActive, (functions.Action) onClick, content, onRowLongPress,
                onRowPress, changed);
    }

    @Override
    public Object e(Object composer, Object flags) {
        return lambda.invoke(composer, flags);
    }
}
