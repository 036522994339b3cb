// Stand-in for Compose UI's Shape under the later name graphics.Shape; every t0.N_2 (the short name) is one, and
// createOutline is its a().
package graphics;

public interface Shape {
    default Object createOutline(long size, j1.n_2 layoutDirection, j1.d_2 density) {
        return ((t0.N_2) this).a(size, layoutDirection, density);
    }
}
