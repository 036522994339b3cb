// Hand-written stand-in for Compose UI's linear gradient brush under the later name graphics.LinearGradient: its
// colours (graphics.ColorCompanion) spread evenly from start to end (each packed as an Offset).
package graphics;

public class LinearGradient {
    public final android.graphics.Shader shader;

    public LinearGradient(java.util.List colors, long start, long end) {
        shader = new android.graphics.LinearGradient(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) start),
                Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) end), argb(colors), null, android.graphics.Shader.TileMode.CLAMP);
    }

    static int[] argb(java.util.List colors) {
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) argb[i] = t0.t_2.argb(((ColorCompanion) colors.get(i)).value);
        return argb;
    }
}
