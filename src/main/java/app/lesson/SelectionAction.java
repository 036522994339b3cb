package app.lesson;

import java.util.Set;

/** The teaching-aid panel's "add the selected aids" button (LessonToolPanel): onAdd gets the selection. */
public final class SelectionAction implements T2.a_2, functions.Action {
    public final T2.c_2 onAdd;
    public final Set selected;
    public final int kind;

    public SelectionAction(T2.c_2 onAdd, Set selected, int kind) {
        this.onAdd = onAdd;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object a() {
        onAdd.h(selected);
        return kotlin.Unit.INSTANCE;
    }
}
