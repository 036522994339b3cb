// Stand-in for the material colour utilities' MaterialDynamicColors and ColorSpecs under a later name: the colour
// roles, and the colour specification of a spec version.
package color.dynamic;

public final class PageStyle {
    public static final ColorRole roles = new ColorRole(z2.v_2.a(1));

    public static ColorRole spec(int specVersion) {
        return new ColorRole(z2.v_2.a(specVersion));
    }
}
