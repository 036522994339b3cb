/*
 * Singleton whose a() builds a new t0.t_2 from t0.t_2.b on each call.
 */
package app.canvas;

public final class ColorFactory2 implements T2.a_2 {
    public static final ColorFactory2 INSTANCE = new ColorFactory2();

    @Override
    public final Object a() {
        return new t0.t_2(t0.t_2.b);
    }
}
