// Stand-in for the material icons the app uses under short names: each is a placeholder vector that keeps its name.
package s2;

@SuppressWarnings({"unchecked", "unused"})
public class a_2 {
    // Each icon is built from its field name alone, with none of the path data that material icons
    // carry.
    public static final z0.f_2 A = new z0.f_2("A");
    public static final z0.f_2 A0 = new z0.f_2("A0");
    public static final z0.f_2 B = new z0.f_2("B");
    public static final z0.f_2 C = new z0.f_2("C");
    public static final z0.f_2 D = new z0.f_2("D");
    public static final z0.f_2 D0 = new z0.f_2("D0");
    public static final z0.f_2 E = new z0.f_2("E");
    public static final z0.f_2 F = new z0.f_2("F");
    public static final z0.f_2 G = new z0.f_2("G");
    public static final z0.f_2 H = new z0.f_2("H");
    public static final z0.f_2 I = new z0.f_2("I");
    public static final z0.f_2 J = new z0.f_2("J");
    public static final z0.f_2 K = new z0.f_2("K");
    public static final z0.f_2 L = new z0.f_2("L");
    public static final z0.f_2 M = new z0.f_2("M");
    public static final z0.f_2 N = new z0.f_2("N");
    public static final z0.f_2 O = new z0.f_2("O");
    public static final z0.f_2 P = new z0.f_2("P");
    public static final z0.f_2 Q = new z0.f_2("Q");
    public static final z0.f_2 S = new z0.f_2("S");
    public static final z0.f_2 T = new z0.f_2("T");
    public static final z0.f_2 U = new z0.f_2("U");
    public static final z0.f_2 V = new z0.f_2("V");
    public static final z0.f_2 X = new z0.f_2("X");
    public static s2.a_2 c = new s2.a_2();
    public static final z0.f_2 c0 = new z0.f_2("c0");
    public static final z0.f_2 d = new z0.f_2("d");
    public static final z0.f_2 d0 = new z0.f_2("d0");
    public static final z0.f_2 e = new z0.f_2("e");
    public static final z0.f_2 e0 = new z0.f_2("e0");
    public static final z0.f_2 f = new z0.f_2("f");
    public static final z0.f_2 f0 = new z0.f_2("f0");
    public static final z0.f_2 g = new z0.f_2("g");
    public static final z0.f_2 h = new z0.f_2("h");
    public static final z0.f_2 h0 = new z0.f_2("h0");
    public static final z0.f_2 i0 = new z0.f_2("i0");
    public static final z0.f_2 j = new z0.f_2("j");
    public static final z0.f_2 j0 = new z0.f_2("j0");
    public static final z0.f_2 k = new z0.f_2("k");
    public static final z0.f_2 l = new z0.f_2("l");
    public static final z0.f_2 m = new z0.f_2("m");
    public static final z0.f_2 n0 = new z0.f_2("n0");
    public static final z0.f_2 p0 = new z0.f_2("p0");
    public static final z0.f_2 t = new z0.f_2("t");
    public static final z0.f_2 u = new z0.f_2("u");
    public static final z0.f_2 v = new z0.f_2("v");
    public static final z0.f_2 w = new z0.f_2("w");
    public static final z0.f_2 x = new z0.f_2("x");
    public static final z0.f_2 z = new z0.f_2("z");
    private static z0.f_2 cIcon;

    /** An icon's getter: the icon, built once (the plain host keeps only the name). */
    public static z0.f_2 c() {
        if (cIcon == null) cIcon = new z0.f_2("c");
        return cIcon;
    }
    public <R> R getValue() { return (R) null; }
}
