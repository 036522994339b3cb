// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package s2;

@SuppressWarnings({"unchecked", "unused"})
public class a_2 {
    public static z0.f_2 A;
    public static z0.f_2 A0;
    public static z0.f_2 B;
    public static final z0.f_2 C = new z0.f_2("C");
    public static z0.f_2 D;
    public static z0.f_2 D0;
    public static z0.f_2 E;
    public static z0.f_2 F;
    public static z0.f_2 G;
    public static z0.f_2 H;
    public static z0.f_2 I;
    public static final z0.f_2 J = new z0.f_2("J");
    public static z0.f_2 K;
    public static z0.f_2 L;
    public static z0.f_2 M;
    public static z0.f_2 N;
    public static final z0.f_2 O = new z0.f_2("O");
    public static z0.f_2 P;
    public static z0.f_2 Q;
    public static z0.f_2 S;
    public static z0.f_2 T;
    public static z0.f_2 U;
    public static z0.f_2 V;
    public static z0.f_2 X;
    public static s2.a_2 c = new s2.a_2();
    public static z0.f_2 c0;
    public static z0.f_2 d;
    public static z0.f_2 d0;
    public static z0.f_2 e;
    public static z0.f_2 e0;
    public static z0.f_2 f;
    public static z0.f_2 f0;
    public static z0.f_2 g;
    public static z0.f_2 h;
    public static final z0.f_2 h0 = new z0.f_2("h0");
    public static z0.f_2 i0;
    public static z0.f_2 j;
    public static z0.f_2 j0;
    public static z0.f_2 k;
    public static z0.f_2 l;
    public static z0.f_2 m;
    public static z0.f_2 n0;
    public static final z0.f_2 p0 = new z0.f_2("p0");
    public static z0.f_2 t;
    public static z0.f_2 u;
    public static z0.f_2 v;
    public static z0.f_2 w;
    public static z0.f_2 x;
    public static z0.f_2 z;
    private static z0.f_2 cIcon;

    /** An icon's getter: the icon, built once (the plain host keeps only the name). */
    public static z0.f_2 c() {
        if (cIcon == null) cIcon = new z0.f_2("c");
        return cIcon;
    }
    public <R> R getValue() { return (R) null; }
}
