// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package V;

@SuppressWarnings({"unchecked", "unused"})
public class J_2 {
    public static Object a;
    public static Object b;
    public static Object c;
    public static X0.N_2 d;
    public static X0.N_2 e;
    public static X0.N_2 f;
    public static X0.N_2 g;
    public static X0.N_2 h;
    public static X0.N_2 i;
    public static Object j;
    public static Object k;
    public static Object l;
    public static Object m;
    public static Object n;
    public static X0.N_2 o;
}
