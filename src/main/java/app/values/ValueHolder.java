package app.values;

import androidx.compose.runtime.MutableState;
import app.editor2.NoteEditor;

/**
 * The page-edge panel's controls (DropdownMenuLambda), with the panel's margins, edge, editor and states: kind 7 its
 * default button, which clears the edge (RenderConfig kind 7). The slider is ActionHandler kind 2.
 */
public final class ValueHolder implements functions.Action, functions.Callback {
    public final Object margins;
    public final MutableState edge;
    public final NoteEditor editor;
    public final Object page;
    public final Object text;
    public final MutableState flag;
    public final int kind;

    public ValueHolder(Object margins, MutableState edge, NoteEditor editor, Object page, Object text, MutableState flag, int kind) {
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
        return new app.ui3.RenderConfig(margins, (androidx.compose.runtime.MutableState) edge, editor, page, text, (androidx.compose.runtime.MutableState) flag, 7).runAction();
    }

    @Override
    public final Object h(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
