package Y1;

/**
 * A menu item's tap (DropdownMenuContent kinds 11, edit, and 12, delete): closes the menu and runs the item's action.
 */
public final class w_2 implements T2.a_2 {
    public final T2.a_2 action;
    public final W.Z_2 menuState;
    public final int kind;

    public w_2(T2.a_2 action, W.Z_2 menuState, int kind) {
        this.action = action;
        this.menuState = menuState;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        menuState.setValue(Boolean.FALSE);
        action.a();
        return kotlin.Unit.INSTANCE;
    }
}
