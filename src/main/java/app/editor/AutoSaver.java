package app.editor;

import android.view.View;

import app.editor2.EditorActionProvider;

import kotlin.jvm.functions.Function0;

/** The editor's name for its text input bridge: a FlowInput that refills its text before the keyboard shows. */
public final class AutoSaver extends FlowInput {
    public AutoSaver(View view, TextEditor editor, EditorActionProvider documentProvider,
                     Function0 deleteBackwardHandler, Function0 deleteForwardHandler, Function0 pasteAction) {
        super(view, editor, documentProvider, deleteBackwardHandler, deleteForwardHandler, pasteAction);
    }

    /** Copies the document's current text and selection in, so the input method starts from them. */
    public final void prepareInput() {
        reloadText();
    }
}
