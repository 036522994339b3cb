package app.lesson;

/**
 * The document button of the paperlab menu (DropdownMenuContent, kind 1): like the menu's other buttons (StateResetter
 * kinds 21 to 23) it closes the menu (its state goes false) and opens its dialog (the first of its states goes true);
 * the two other states it is handed are the dialog's, which the code shows nothing done with here.
 */
public final class DocumentMenuAction implements T2.a_2 {
    public final W.Z_2 menuState;
    public final W.Z_2 dialogState;
    public final W.Z_2 second;
    public final W.Z_2 third;
    public final int kind;

    public DocumentMenuAction(W.Z_2 menuState, W.Z_2 dialogState, W.Z_2 second, W.Z_2 third, int kind) {
        this.menuState = menuState;
        this.dialogState = dialogState;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object a() {
        PaperlabComposables.setVisibleFlag(this.menuState, false);
        this.dialogState.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
