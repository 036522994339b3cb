package app.editor2;

/** The tool picker's "none" row (kind 12): no tool is picked (null is handed on). */
public final class s_2 implements T2.a_2 {
    public final T2.c_2 onPick;
    public final int kind;

    public s_2(T2.c_2 onPick, int kind) {
        this.onPick = onPick;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.onPick.h(null);
        return kotlin.Unit.INSTANCE;
    }
}
