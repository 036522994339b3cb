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

    /** The chip click as a sort row builds it: the change goes to onSortChange as a copy of sortState. */
    public CodeLanguages(kotlin.jvm.functions.Function1 onSortChange, boolean selected, app.settings.DocumentEntry sortState, SortKeyEnum key) {
        this(selected, new T2.Function2() {
            @Override
            public Object invoke(Object chosen, Object chosenDescending) {
                return onSortChange.invoke(app.settings.DocumentEntry.copy(sortState, null, null, null, false, false, false, false,
                        false, null, (SortKeyEnum) chosen, (Boolean) chosenDescending, null, false, false, 14847));
            }
        }, key, sortState.descending);
    }

    @Override
    public final Object a() {
        onChoose.invoke(key, selected ? !descending : descending);
        return kotlin.Unit.INSTANCE;
    }
}
