/*
 * Replays DocumentListItem with the captured editor, item and modifier each time it is invoked
 * with a composer.
 */
package C;

import app.editor2.DocumentItem;
import app.editor2.DrawerKt;
import app.editor2.NoteEditor;

/**
 * The restart block of DrawerKt.DocumentListItem (kind 8): runs it again with the same editor,
 * item and modifier.
 */
public final class RestartGroupLambda implements T2.e_2 {
    public final NoteEditor editor;
    public final DocumentItem item;
    public final m0.q_2 modifier;
    /**
     * Each replay hands on this captured mask with its lowest bit set, not e's own second
     * argument.
     */
    public final int changed;
    public final int kind;

    public RestartGroupLambda(NoteEditor editor, DocumentItem item, m0.q_2 modifier, int changed, int kind) {
        this.editor = editor;
        this.item = item;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        DrawerKt.DocumentListItem(this.editor, this.item, this.modifier, (W.G_2) composer, W.p_2.L(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
