package app.editor2;

/**
 * The restart block of TableUiKt.ActionIcon: runs the composable again with the arguments it was given.
 */
public final class OffsetDragHandler implements T2.e_2 {
    public final float x;
    public final float y;
    public final T2.a_2 onClick;
    public final int changed;

    public OffsetDragHandler(float x, float y, T2.a_2 onClick, int changed) {
        this.x = x;
        this.y = y;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        TableUiKt.ActionIcon(this.x, this.y, this.onClick, (W.G_2) composer, W.p_2.L(this.changed | 1));
        return F2.o_2.a;
    }
}
