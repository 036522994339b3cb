package app.values;

import app.compose.StateSlot;
import app.editor2.NoteEditor;

/**
 * The page-edge panel's controls (DropdownMenuLambda, which no file builds), with the panel's margins, edge, editor and
 * states: kind 7 its apply button, kind 8 its weight slider. Their bodies are not in the first commit, so neither acts.
 */
public final class ValueHolder implements functions.Action, functions.Callback {
    public final Object margins;
    public final StateSlot edge;
    public final NoteEditor editor;
    public final Object page;
    public final Object text;
    public final StateSlot flag;
    public final int kind;

    public ValueHolder(Object margins, StateSlot edge, NoteEditor editor, Object page, Object text, StateSlot flag, int kind) {
        this.margins = margins;
        this.edge = edge;
        this.editor = editor;
        this.page = page;
        this.text = text;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return F2.o_2.a;
    }

    @Override
    public final Object h(Object value) {
        return F2.o_2.a;
    }
}
