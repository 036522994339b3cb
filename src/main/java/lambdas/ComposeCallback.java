package lambdas;

import app.editor2.NoteEditor;
import app.notes.model.Color2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The confirm of the colour label dialog (DrawerKt.PromptDialog), kind 11: the typed name becomes the colour's label in
 * the editor's label map (a blank name takes the label away), then the dialog closes through onDone.
 */
public final class ComposeCallback implements T2.c_2 {
    public final e3.u_2 scope;
    public final T2.a_2 onDone;
    public final NoteEditor editor;
    public final Color2 color;
    public final int kind;

    public ComposeCallback(e3.u_2 scope, T2.a_2 onDone, NoteEditor editor, Color2 color, int kind) {
        this.scope = scope;
        this.onDone = onDone;
        this.editor = editor;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final Object h(Object text) {
        Map labels = new LinkedHashMap(editor.colorLabels());
        String name = text == null ? "" : text.toString().trim();
        if (name.isEmpty()) {
            labels.remove(color);
        } else {
            labels.put(color, name);
        }
        editor.colorNamesState.setValue(labels);
        onDone.a();
        return kotlin.Unit.INSTANCE;
    }
}
