// Stand-in for the material colour utilities' tonal palette under a later name: one hue and chroma, any tone.
package color.palette;

import java.util.HashMap;
import java.util.Map;

public class ToneMap {
    public final double hue;
    public final double chroma;
    private final Map<Double, A2.b_2> cache = new HashMap<>();

    public ToneMap(double hue, double chroma) {
        this.hue = hue;
        this.chroma = chroma;
    }

    /** The colour of this palette at the tone (0..100). */
    public synchronized A2.b_2 hctAt(double tone) {
        return cache.computeIfAbsent(tone, t -> A2.b_2.a(hue, chroma, t));
    }
}
