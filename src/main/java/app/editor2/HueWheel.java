package app.editor2;

import java.util.ArrayList;
import java.util.Arrays;

/** The hue wheel of the colour picker: the colours of its ring, red round to red again (as packed colours). */
public final class HueWheel {
    public static final ArrayList items = new ArrayList<>(Arrays.asList(t0.z_2.e(0xFFFF0000L), t0.z_2.e(0xFFFFFF00L),
            t0.z_2.e(0xFF00FF00L), t0.z_2.e(0xFF00FFFFL), t0.z_2.e(0xFF0000FFL), t0.z_2.e(0xFFFF00FFL), t0.z_2.e(0xFFFF0000L)));

    private HueWheel() {
    }
}
