// Hand-written stand-in for Compose UI text's Android paragraph under its short name: the text (e) laid out by the
// platform (d, a Y0.j_2 holding the StaticLayout) at its widest line, its intrinsics (a: a() is the max intrinsic
// width) and its height (b()).
package X0;

public class a_2 {
    public final Intrinsics a;
    public final Y0.j_2 d = new Y0.j_2();
    public final CharSequence e;

    public a_2(CharSequence text, android.text.TextPaint paint, int maxLines) {
        e = text;
        float width = android.text.Layout.getDesiredWidth(text, paint);
        a = new Intrinsics(width);
        d.f = android.text.StaticLayout.Builder.obtain(text, 0, text.length(), paint, (int) Math.ceil(width))
                .setMaxLines(maxLines).build();
    }

    /** height */
    public float b() {
        return d.f.getHeight();
    }

    /** The paragraph's intrinsic measurements. */
    public static final class Intrinsics {
        private final float maxWidth;

        Intrinsics(float maxWidth) {
            this.maxWidth = maxWidth;
        }

        /** maxIntrinsicWidth */
        public float a() {
            return maxWidth;
        }
    }
}
