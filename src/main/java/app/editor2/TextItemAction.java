package app.editor2;

import app.notes.model.Color2;
import app.notes.model.TextItem;

/** What applyToAllText does to each text item: kind 1 gives it the colour it holds. */
public final class TextItemAction implements T2.c_2 {
    public final int kind;
    public final Object value;

    public TextItemAction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object h(Object item) {
        if (kind == 1) {
            ((TextItem) item).color = (Color2) value;
        }
        return kotlin.Unit.INSTANCE;
    }
}
