// Stand-in for Compose foundation's RoundedCornerShape(dp) under the later name app.shapes.Easing.roundedShape:
// the short-named rounded shape B.d_2.
package app.shapes;

public final class Easing {
    private Easing() {
    }

    public static B.d_2 roundedShape(float radius) {
        return B.e_2.a(radius);
    }
}
