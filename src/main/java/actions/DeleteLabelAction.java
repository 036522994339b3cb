package actions;

import app.editor2.NoteEditor;
import app.notes.model.Color2;

import java.util.LinkedHashMap;
import java.util.Map;

/** The delete button of the colour label dialog (DrawerKt.PromptDialog): the colour loses its label, the dialog closes. */
public final class DeleteLabelAction implements T2.a_2 {
    public final e3.u_2 scope;
    public final T2.a_2 onDone;
    public final NoteEditor editor;
    public final Color2 color;

    public DeleteLabelAction(e3.u_2 scope, T2.a_2 onDone, NoteEditor editor, Color2 color) {
        this.scope = scope;
        this.onDone = onDone;
        this.editor = editor;
        this.color = color;
    }

    @Override
    public final Object a() {
        Map labels = new LinkedHashMap(editor.colorLabels());
        labels.remove(color);
        editor.colorNamesState.setValue(labels);
        onDone.a();
        return kotlin.Unit.INSTANCE;
    }
}
