// Stand-in for Compose UI's MultiParagraph under its short name. The plain host lays no text out: no paragraphs, so
// every position falls on offset 0 of line 0.
package X0;

@SuppressWarnings({"unchecked", "unused"})
public class o_2 {
    /** getOffsetForPosition(position) */
    public int lineAt(long position) { return 0; }
    /** getLineForVerticalPosition(y) */
    public int lineForY(float y) { return 0; }
    /** getLineForOffset(offset), getLineTop(line), getLineBottom(line) */
    public int lineForOffset(int offset) { return 0; }
    public float lineTop(int line) { return 0f; }
    public float lineBottom(int line) { return 0f; }
    public static void i(X0.o_2 p0, t0.r p1, long p2, t0.M_2 p3, i1.l_2 p4, v0.e_2 p5) { }
    public static void j(X0.o_2 p0, t0.r p1, t0.p_2 p2, java.lang.Object p3, t0.M_2 p4, i1.l_2 p5, v0.e_2 p6) { }
}
