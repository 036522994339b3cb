// Hand-written stand-in for Compose UI text's paragraph and range factories under their short name: Paragraph(text,
// style, constraints, density, font resolver, maxLines, mask), laid out by the platform at the style's font size
// (sp, scaled by the density; 14sp where the style leaves it unspecified), and TextRange(start, end) packed; also the
// savers of the platform paragraph style values.
package X0;

public class E_2 {
    /** The savers of PlatformParagraphStyle (a: [includeFontPadding, emoji support match]), EmojiSupportMatch (b),
     *  LineBreak (c), TextMotion (d: [linearity, subpixel]) and TextMotion.Linearity (e). */
    public static final saveable.Saver a = new saveable.Saver(v -> java.util.Arrays.asList(((v_2) v).b, ((v_2) v).a),
            v -> new v_2((Integer) ((java.util.List) v).get(1), (Boolean) ((java.util.List) v).get(0)));
    public static final saveable.Saver b = new saveable.Saver(v -> ((j_2) v).a, v -> new j_2((Integer) v));
    public static final saveable.Saver c = new saveable.Saver(v -> ((i1.e_2) v).a, v -> new i1.e_2((Integer) v));
    public static final saveable.Saver d = new saveable.Saver(v -> java.util.Arrays.asList(((i1.s_2) v).a, ((i1.s_2) v).b),
            v -> new i1.s_2((Integer) ((java.util.List) v).get(0), (Boolean) ((java.util.List) v).get(1)));
    public static final saveable.Saver e = new saveable.Saver(v -> ((i1.r) v).a, v -> new i1.r((Integer) v));

    public static X0.a_2 a(String text, X0.N_2 style, Object constraints, j1.d_2 density, b1.d_2 fontResolver, int maxLines, int mask) {
        android.text.TextPaint paint = new android.text.TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        long size = style == null ? 0L : style.fontSize;
        float sp = (size >>> 32) == 1L ? Float.intBitsToFloat((int) size) : 14f;
        paint.setTextSize(sp * density.getDensity() * density.getFontScale());
        return new X0.a_2(text, paint, maxLines > 0 ? maxLines : Integer.MAX_VALUE);
    }

    /** TextRange(start, end) */
    public static long b(int start, int end) {
        return (long) start << 32 | end & 0xffffffffL;
    }
}
