// Stand-in for Compose UI's RectangleShape under the later name graphics.Shapes (t0.z_2.b, the short name).
package graphics;

public class Shapes {
    public static final t0.J_2 RECTANGLE = t0.z_2.b;
    public static final t0.J_2 rectangle = t0.z_2.b;
}
