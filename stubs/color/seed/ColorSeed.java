// Stand-in for the material colour utilities' Hct under a later name, made from an ARGB seed colour.
package color.seed;

public class ColorSeed extends A2.b_2 {
    public ColorSeed(int argb) {
        super(argb);
    }
}
