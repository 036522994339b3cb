// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package m0;

@SuppressWarnings({"unchecked", "unused"})
public class b_2 {
    public static Object A;
    public static Object B;
    public static m0.i_2 C;
    public static Object E;
    public static Object F;
    public static m0.h_2 H;
    public static m0.h_2 I;
    public static m0.h_2 K;
    public static m0.g_2 L;
    public static m0.g_2 M;
    public static m0.g_2 N;
    public static m0.i_2 b;
    public static m0.i_2 n;
}
