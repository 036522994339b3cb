package Z1;

/**
 * Callbacks and menu contents picked by kind. Kind 5 is the library drawer's prompt setters (DrawerKt), which its
 * StateBundle hands on as info: the pending folder (null for none), the incoming value and the creating flag are
 * written together. Kinds 12 (the paper size menu of PaperSettingsContent) and 27 (ToolFilterRow's hint menu) are
 * menu contents whose bodies are not written: their callers show too little of them.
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
        throw new IllegalStateException("Z1.Z_2 kind " + kind);
    }
}
