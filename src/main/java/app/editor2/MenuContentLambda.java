package app.editor2;

/**
 * Opens or closes one of the text toolbar's drop-down menus by writing its expanded state: kinds
 * 7, 9 and 11 open the colour, highlight and font menus from their buttons, kinds 4, 8, 10 and 12
 * close them when the menu is dismissed.
 */
public final class MenuContentLambda implements T2.a_2 {
    public final W.Z_2 expanded;
    public final int kind;

    public MenuContentLambda(W.Z_2 expanded, int kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 7:
            case 9:
            case 11:
                this.expanded.setValue(Boolean.TRUE);
                break;
            default:
                this.expanded.setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
