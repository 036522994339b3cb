package app.lesson;

/** A block menu entry that turns a flag of the block on or off (ToolMenuContent, kind 3: ink by finger over it); the menu closes. */
public final class StatePairAction implements T2.a_2 {
    public final int kind;
    public final W.Z_2 menu;
    public final W.Z_2 flag;

    public StatePairAction(int kind, W.Z_2 menu, W.Z_2 flag) {
        this.kind = kind;
        this.menu = menu;
        this.flag = flag;
    }

    @Override
    public final Object a() {
        menu.setValue(Boolean.FALSE);
        flag.setValue(!Boolean.TRUE.equals(flag.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
