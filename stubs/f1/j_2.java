// Hand-written stand-in for Compose UI text's paint helpers: setAlpha on a text paint (an unspecified alpha leaves it).
package f1;

public class j_2 {
    public static void c(android.text.TextPaint paint, float alpha) {
        if (Float.isNaN(alpha)) return;
        paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
    }
}
