// Stand-in for Compose UI's ParagraphStyle under its short name: text align, direction, line height (packed
// TextUnit), indent, platform style, line height style, line break, hyphens and text motion.
package X0;

public class t_2 {
    public final int a;
    public final int b;
    public final long c;
    public final i1.q_2 d;
    public final v_2 e;
    public final i1.i_2 f;
    public final int g;
    public final int h;
    public final i1.s_2 i;

    public t_2(int textAlign, int textDirection, long lineHeight, i1.q_2 textIndent, v_2 platformStyle, i1.i_2 lineHeightStyle,
            int lineBreak, int hyphens, i1.s_2 textMotion) {
        a = textAlign;
        b = textDirection;
        c = lineHeight;
        d = textIndent;
        e = platformStyle;
        f = lineHeightStyle;
        g = lineBreak;
        h = hyphens;
        i = textMotion;
    }
}
