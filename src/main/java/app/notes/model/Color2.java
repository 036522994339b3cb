/*
 * Holds four colour channels and builds new immutable variants that change alpha or take channels
 * from another colour. It packs the channels into one ARGB int, which also serves as the hash.
 */
package app.notes.model;

/**
 * An sRGB colour with 0-255 channels; alpha 255 is opaque.
 */
public final class Color2 implements ColorValue {
    public final int red;
    public final int green;
    public final int blue;
    public final int alpha;
    /**
     * r, g and b repeat red, green and blue and are not read by the methods here.
     */
    public final int r;
    public final int g;
    public final int b;

    public Color2(int red, int green, int blue, int alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
        this.r = red;
        this.g = green;
        this.b = blue;
    }

    public Color2(int red, int green, int blue) {
        this(red, green, blue, 255);
    }

    // Each set bit of the mask (1 red, 2 green, 4 blue, 8 alpha) keeps the channel of c
    public static Color2 copy(Color2 c, int red, int green, int blue, int alpha, int mask) {
        // copy(c, 0, 0, 0, 128, 7) keeps c's red, green and blue and sets alpha to 128; mask 0
        // takes all four arguments.
        return new Color2((mask & 1) != 0 ? c.red : red, (mask & 2) != 0 ? c.green : green, (mask & 4) != 0 ? c.blue : blue, (mask & 8) != 0 ? c.alpha : alpha);
    }

    public static Color2 copy$default(Color2 c, int red, int green, int blue, int alpha, int mask) {
        return copy(c, red, green, blue, alpha, mask);
    }

    public static Color2 of(Color2 c, int red, int green, int blue, int alpha, int mask) {
        return copy(c, red, green, blue, alpha, mask);
    }

    public Color2 withAlpha(int alpha) {
        return new Color2(this.red, this.green, this.blue, alpha);
    }

    /** The short name the paper settings call for {@link #withAlpha(int)} (a faint accent fill). */
    public Color2 d(int alpha) {
        return withAlpha(alpha);
    }

    // The alpha given as a fraction of opaque
    public Color2 withAlpha(double fraction) {
        // The fraction is clamped to 0..1 first, so 0.5 gives round(127.5) = 128 and 1.5 gives
        // 255.
        return withAlpha((int) Math.round(Math.max(0.0d, Math.min(1.0d, fraction)) * 255.0d));
    }

    public Color2 scaleAlpha(double factor) {
        // Alpha 200 with factor 0.5 gives 100; factor 2 is clamped to 255.
        return withAlpha((int) Math.round(Math.max(0.0d, Math.min(255.0d, this.alpha * factor))));
    }

    public int toArgb() {
        // Each channel keeps only its low 8 bits, since the constructor does no range check; (255,
        // 0, 0, 255) packs to 0xFFFF0000.
        return (this.alpha & 255) << 24 | (this.red & 255) << 16 | (this.green & 255) << 8 | (this.blue & 255);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Color2)) {
            return false;
        }
        Color2 c = (Color2) o;
        return c.red == this.red && c.green == this.green && c.blue == this.blue && c.alpha == this.alpha;
    }

    @Override
    public int hashCode() {
        // Equal colours share all four channels, so they pack to the same int.
        return toArgb();
    }

    @Override
    public String toString() {
        return "Color2(red=" + this.red + ", green=" + this.green + ", blue=" + this.blue + ", alpha=" + this.alpha + ")";
    }
}
