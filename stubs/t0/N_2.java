// Hand-written stand-in for Compose UI's Shape: makes an outline for a size.
package t0;

public interface N_2 extends graphics.Shape {
    z_2 a(long size, j1.n_2 layoutDirection, j1.d_2 density);
}
