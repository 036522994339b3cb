// Hand-written stand-in for Compose UI's Fill draw style.
package graphics.draw;

public final class g_2 extends e_2 {
    public static final graphics.draw.g_2 a = new graphics.draw.g_2();
}
