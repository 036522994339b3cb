// Hand-written stand-in for Compose UI's sweep gradient brush under the later name graphics.SweepGradient: its colours
// (graphics.ColorCompanion) spread evenly round the center (packed as an Offset), from 3 o'clock clockwise.
package graphics;

public class SweepGradient {
    public final android.graphics.Shader shader;

    public SweepGradient(java.util.ArrayList colors, long center) {
        shader = new android.graphics.SweepGradient(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) center), LinearGradient.argb(colors), null);
    }
}
