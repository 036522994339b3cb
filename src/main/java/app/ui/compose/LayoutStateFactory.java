/*
 * Ignores the size, layout direction and density it receives, and on every call returns a new
 * t0.F_2 wrapping the stored source.
 */
package app.ui.compose;

public final class LayoutStateFactory implements t0.N_2 {
    public final t0.i_2 source;

    public LayoutStateFactory(t0.i_2 source) {
        this.source = source;
    }

    @Override
    public final t0.z_2 a(long size, j1.n_2 layoutDirection, j1.d_2 density) {
        return new t0.F_2(this.source);
    }
}
