/*
 * Holds the arguments of an action row and, when invoked with a Composer, renders them through
 * LessonItems.actionItem and returns Unit. The constructor stores every argument except
 * changedFlags.
 */
package app.lesson;

import app.compose.ComposeUtils;
import app.compose.Composer;
import kotlin.Unit;
import functions.Action;
import functions.Callback;
import T2.Function2;

public final class ActionContent implements Function2 {
    public final String title;
    public final Callback onClick;
    public final Action leading;
    public final Callback onLongClick;
    public final Action trailing;
    public final int size;
    public final int kind;

    public ActionContent(String title, Action leading, Callback onClick, Callback onLongClick, Action trailing, int changedFlags, int size, int kind) {
        this.kind = kind;
        this.title = title;
        this.leading = leading;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.trailing = trailing;
        this.size = size;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both branches make the same call, so any value of kind renders the same row.
        switch (this.kind) {
            case 0: {
                Composer p1n = (Composer) p1;
                // The change flags come from the constant 1 on every call; the second invoke
                // argument is never read.
                int changed = ComposeUtils.changedFlags(1);
                LessonItems.actionItem(this.title, this.leading, this.onClick, this.onLongClick, this.trailing, p1n, changed, this.size);
                break;
            }
            default: {
                Composer p1n = (Composer) p1;
                int changed = ComposeUtils.changedFlags(1);
                LessonItems.actionItem(this.title, this.leading, this.onClick, this.onLongClick, this.trailing, p1n, changed, this.size);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
