// Hand-written stand-in for Compose UI's AndroidPath: the platform path it wraps.
package t0;

public class i_2 {
    public final android.graphics.Path a;

    public i_2(android.graphics.Path path) {
        this.a = path;
    }

    /** addPath(path, other) */
    public static void a(t0.i_2 path, t0.i_2 other) { path.a.addPath(other.a); }
    /** lineTo */
    public void f(float x, float y) { a.lineTo(x, y); }
    /** moveTo */
    public void g(float x, float y) { a.moveTo(x, y); }
    /** translate(offset) */
    public void k(long offset) { a.offset(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset)); }
}
