// Stand-in for the material colour utilities' TonalPalette (short name; color.palette.ToneMap holds the work).
package B2;

public class b_2 extends color.palette.ToneMap {
    public b_2(double hue, double chroma) {
        super(hue, chroma);
    }

    /** fromHueAndChroma */
    public static b_2 a(double hue, double chroma) {
        return new b_2(hue, chroma);
    }

    /** getHct(tone) */
    public A2.b_2 b(double tone) {
        return hctAt(tone);
    }
}
