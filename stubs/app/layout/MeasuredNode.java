// Hand-written stand-in for Compose UI's Placeable under the later name app.layout.MeasuredNode: the measured width and
// height that app.measure.Placeable (and so the host's K0.j0_2) holds.
package app.layout;

public class MeasuredNode extends Measurement {
    public int height;
    public int width;

    /** get(alignmentLine): the plain host lays out no alignment lines, so every line is unspecified (Int.MIN_VALUE). */
    public int alignmentPosition(Object line) {
        return Integer.MIN_VALUE;
    }
}
