// Stand-in: Compose UI's RectangleShape (t0.z_2.b) under a later name.
package app.paint;

public final class RectangleShapes {
    public static final t0.J_2 rectangle = t0.z_2.b;

    private RectangleShapes() {
    }
}
