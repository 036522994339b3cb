// Stand-in for Compose foundation's ScrollScope under its short name: the receiver a scroll block runs in.
package q;

public interface x0_2 {
    /** scrollBy: hands pixels to the scrollable and returns the part it used. */
    float a(float pixels);
}
