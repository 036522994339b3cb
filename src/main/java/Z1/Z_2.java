package Z1;

/**
 * Callbacks and menu contents picked by kind. Kind 5 is the library drawer's prompt setters (DrawerKt), which its
 * StateBundle hands on as info: the pending folder (null for none), the incoming value and the creating flag are
 * written together. Kind 12 is the paper size menu of PaperSettingsContent (first the new note's options state, third
 * the menu's open state): one item a size, the chosen one checked; an item takes that size (a custom size keeps the
 * paper's sides) and closes the menu. Kind 27 (ToolFilterRow's hint menu) is a menu content whose body is not written:
 * its callers show too little of it.
 */
public final class Z_2 implements T2.f_2, app.info.Info {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    public Z_2(Object first, Object second, Object third, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    public Z_2(Object first, Object second, Object third, int kind) {
        this(first, second, third, false, kind);
    }

    /** Kind 5: the drawer's pending folder, incoming value and creating flag. */
    @Override
    public final void onSelectionChanged(String folder, Object incoming, Boolean creating) {
        ((W.Z_2) first).setValue(folder);
        ((W.Z_2) second).setValue(incoming);
        ((W.Z_2) third).setValue(creating);
    }

    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        if (kind == 12) {
            W.Z_2 options = (W.Z_2) first;
            for (com.belvalin.core.model.PageSize size : com.belvalin.core.model.PageSize.values()) {
                app.settings.NewNoteOptions now = (app.settings.NewNoteOptions) options.getValue();
                T2.a_2 choose = () -> {
                    app.settings.NewNoteOptions at = (app.settings.NewNoteOptions) options.getValue();
                    F2.h_2 sides = at.getSizeMm();
                    options.setValue(size == com.belvalin.core.model.PageSize.CUSTOM
                            ? app.settings.NewNoteOptions.copy(at, size, null, (Double) sides.a(), (Double) sides.b(), null, 18)
                            : app.settings.NewNoteOptions.copy(at, size, null, 0.0, 0.0, null, 30));
                    ((W.Z_2) third).setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                };
                app.editor2.ActionDispatch.SelectableMenuItem(app.editor2.ActionDispatch.sizeLabel(size), now.pageSize == size,
                        choose, (W.G_2) composer, 0);
            }
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("Z1.Z_2 kind " + kind);
    }
}
