package Z1;

/**
 * The semantics of a selectable colour chip or tool button: its content description and whether it is selected. Kind 2
 * is the toolbar's chip; the constructor without a kind the settings screen's colour option.
 */
public final class F_2 implements T2.c_2 {
    public final int kind;
    public final String description;
    public final boolean selected;

    public F_2(int kind, String description, boolean selected) {
        this.kind = kind;
        this.description = description;
        this.selected = selected;
    }

    public F_2(String description, boolean selected) {
        this(0, description, selected);
    }

    @Override
    public final Object h(Object receiver) {
        U0.v_2.c((U0.x_2) receiver, description);
        U0.v_2.g((U0.x_2) receiver, selected);
        return kotlin.Unit.INSTANCE;
    }
}
