package app.editor2;

/**
 * The restart block of TableUiKt.DividerHandle: runs the composable again with the arguments it was given.
 */
public final class DividerContent2 implements T2.e_2 {
    public final float x;
    public final float y;
    public final boolean vertical;
    public final T2.a_2 onClick;
    public final T2.a_2 onDragStart;
    public final T2.c_2 onDrag;
    public final T2.a_2 onDragEnd;
    public final T2.a_2 onDragCancel;
    public final int changed;

    public DividerContent2(float x, float y, boolean vertical, T2.a_2 onClick, T2.a_2 onDragStart, T2.c_2 onDrag, T2.a_2 onDragEnd, T2.a_2 onDragCancel, int changed) {
        this.x = x;
        this.y = y;
        this.vertical = vertical;
        this.onClick = onClick;
        this.onDragStart = onDragStart;
        this.onDrag = onDrag;
        this.onDragEnd = onDragEnd;
        this.onDragCancel = onDragCancel;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        TableUiKt.DividerHandle(this.x, this.y, this.vertical, this.onClick, this.onDragStart, this.onDrag, this.onDragEnd, this.onDragCancel, (W.G_2) composer, W.p_2.L(this.changed | 1));
        return F2.o_2.a;
    }
}
