package app.ui2;

import app.editor2.NoteEditor;

import java.util.List;

/**
 * The text of the reader's page jump dialog (kind 21, ReaderComposables.pageJumpDialog): the field
 * holding the page number typed so far, which the dialog's confirm button jumps to once it names a
 * page of the document.
 */
public final class ComposeContentLambda implements T2.e_2 {
    public final int kind;
    public final W.Z_2 pageText;
    public final List pages;
    public final NoteEditor editor;
    public final T2.a_2 onDismiss;

    public ComposeContentLambda(int kind, W.Z_2 pageText, List pages, NoteEditor editor, T2.a_2 onDismiss) {
        this.kind = kind;
        this.pageText = pageText;
        this.pages = pages;
        this.editor = editor;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object e(Object composerObject, Object changedObject) {
        W.G_2 composer = (W.G_2) composerObject;
        int changed = (Integer) changedObject;
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            T2.c_2 onValueChange = value -> {
                pageText.setValue(value);
                return kotlin.Unit.INSTANCE;
            };
            S.e1_2.b((String) pageText.getValue(), onValueChange, null, true, null, null, null, null, null, null, null, null,
                    true, 1, 1, null, null, composer, 0, 0, 0);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The flag step that StorageCoroutine kind 17 (built by no file) runs on its receiver; the page jump dialog
     * keeps no flags, so nothing changes.
     */
    public final Object applyFlag(String key, boolean on) {
        return kotlin.Unit.INSTANCE;
    }
}
