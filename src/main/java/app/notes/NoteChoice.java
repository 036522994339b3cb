package app.notes;

/**
 * A dropdown menu entry's click: the menu closes (its expanded state goes false) and the entry's
 * value is handed to onSelect. The kind tells apart the menus that hand it out (0 the options menu
 * of DropdownMenuLambda, 1 and 2 PageSource's entry and filter menus).
 */
public final class NoteChoice implements T2.a_2 {
    public final T2.c_2 onSelect;
    public final Object value;
    public final W.Z_2 expanded;
    public final int kind;

    public NoteChoice(T2.c_2 onSelect, Object value, W.Z_2 expanded, int kind) {
        this.onSelect = onSelect;
        this.value = value;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.expanded.setValue(Boolean.FALSE);
        this.onSelect.h(this.value);
        return kotlin.Unit.INSTANCE;
    }
}
