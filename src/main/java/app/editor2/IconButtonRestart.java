package app.editor2;

/**
 * The restart block of TableUiKt.SquareIconButton: runs the composable again with the arguments it was given.
 */
public final class IconButtonRestart implements T2.e_2 {
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public final m0.q_2 modifier;
    public final g0.e_2 content;
    public final int changed;

    public IconButtonRestart(float x, float y, float width, float height, m0.q_2 modifier, g0.e_2 content, int changed) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        TableUiKt.SquareIconButton(this.x, this.y, this.width, this.height, this.modifier, this.content, (W.G_2) composer, W.p_2.L(this.changed | 1));
        return F2.o_2.a;
    }
}
