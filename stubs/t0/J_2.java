// Hand-written stand-in for Compose UI's shapes that the plain host draws as rectangles (RectangleShape and the
// rounded shapes): each is a Shape (t0.N_2); the host makes no outlines.
package t0;

public class J_2 implements N_2 {
    @Override
    public z_2 a(long size, j1.n_2 layoutDirection, j1.d_2 density) {
        return null;
    }
}
