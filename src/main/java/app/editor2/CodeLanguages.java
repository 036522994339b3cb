package app.editor2;

import app.settings.SortKeyEnum;
import functions.Action;

/**
 * The click of a sort-key chip in DrawerKt.choiceChip: the chosen key keeps the current direction, and a click on the
 * key already chosen turns its direction round. The change goes to the chip's (key, descending) callback.
 */
public final class CodeLanguages implements Action {
    public final boolean selected;
    public final T2.Function2 onChoose;
    public final SortKeyEnum key;
    public final boolean descending;

    public CodeLanguages(boolean selected, T2.Function2 onChoose, SortKeyEnum key, boolean descending) {
        this.selected = selected;
        this.onChoose = onChoose;
        this.key = key;
        this.descending = descending;
    }

    @Override
    public final Object a() {
        onChoose.invoke(key, selected ? !descending : descending);
        return F2.o_2.a;
    }
}
