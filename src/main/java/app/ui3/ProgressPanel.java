/*
 * Forwards a composition call to WorkspaceScreenKt.DotIndicator with the captured orientation,
 * ratio, size, content callback and state. The composer comes from the first argument, and the
 * changed flags are always W.p_2.L(1), whatever the second argument holds.
 */
package app.ui3;

public final class ProgressPanel implements T2.e_2 {
    public final boolean vertical;
    public final float splitRatio;
    public final float dividerSize;
    public final T2.c_2 content;
    public final m0.q_2 state;

    public ProgressPanel(boolean b, float splitRatio, float dividerSize, T2.c_2 composable, m0.q_2 state, int $changed) {
        this.vertical = b;
        this.splitRatio = splitRatio;
        this.dividerSize = dividerSize;
        this.content = composable;
        this.state = state;
    }

    @Override
    public final Object e(final Object o, final Object o2) {
        final W.G_2 composer = (W.G_2)o;
        ((Integer)o2).getClass();
        final int updateChangedFlags = W.p_2.L(1);
        WorkspaceScreenKt.DotIndicator(this.vertical, this.splitRatio, this.dividerSize, this.content, this.state, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
