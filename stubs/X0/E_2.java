// Hand-written stand-in for Compose UI text's paragraph and range factories under their short name: Paragraph(text,
// style, constraints, density, font resolver, maxLines, mask), laid out by the platform at the style's font size
// (sp, scaled by the density; 14sp where the style leaves it unspecified), and TextRange(start, end) packed.
package X0;

public class E_2 {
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
