// Hand-written stand-in for Compose UI's Path() factory.
package t0;

public class l_2 {
    public static t0.i_2 a() { return new t0.i_2(new android.graphics.Path()); }
}
