package app.editor2;

/** A colour swatch's click (kind 6): the swatch's colour is picked. */
public final class q1 implements T2.a_2 {
    public final T2.c_2 onPick;
    public final Object color;
    public final int kind;

    public q1(T2.c_2 onPick, Object color, int kind) {
        this.onPick = onPick;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.onPick.h(this.color);
        return kotlin.Unit.INSTANCE;
    }
}
