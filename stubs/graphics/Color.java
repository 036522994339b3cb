// Stand-in for Compose UI's Color under the later name graphics.Color: the packed colour, as t0.t_2 (the short name).
package graphics;

public class Color extends t0.t_2 {
    public Color(long value) {
        super(value);
    }
}
