package Y1;

/**
 * A menu entry's action over two flags, chosen by kind: 13 (the canvas selection toolbar's restyle entry,
 * ToolbarContent3) closes the menu and opens its dialog.
 */
public final class I_2 implements T2.a_2 {
    public final int kind;
    public final W.Z_2 menuShown;
    public final W.Z_2 dialogShown;

    public I_2(int kind, W.Z_2 menuShown, W.Z_2 dialogShown) {
        this.kind = kind;
        this.menuShown = menuShown;
        this.dialogShown = dialogShown;
    }

    @Override
    public final Object a() {
        menuShown.setValue(Boolean.FALSE);
        dialogShown.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
