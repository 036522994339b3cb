// Stand-in for Compose UI's TextLayoutResult under the later name app.codec.TextLayout (X0.K_2, its short name, is one):
// value is its multi-paragraph; startOf and endOf are a line's left and right. The plain host lays no text out, so
// every line is empty at the origin.
package app.codec;

public class TextLayout {
    public X0.o_2 value = new X0.o_2();

    /** getLineLeft(line) */
    public float startOf(int line) {
        return 0f;
    }

    /** getLineRight(line) */
    public float endOf(int line) {
        return 0f;
    }
}
