// Stand-in for Compose UI's Color.copy(alpha) under the later name colors.Alpha: hands on to t0.t_2.b.
package colors;

public final class Alpha {
    private Alpha() {
    }

    public static long apply(float alpha, long color) {
        return t0.t_2.b(alpha, color);
    }
}
