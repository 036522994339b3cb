// Hand-written stand-in for Compose UI's DrawScope under the later name drawing.DrawScope: the size being drawn
// (packed as Size packs it) and the density conversions; the host's draw scope (v0.d_2) is one.
package drawing;

public interface DrawScope {
    long getSize();

    /** toDp(px) */
    float toDp(float px);
}
