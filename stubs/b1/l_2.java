// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package b1;

@SuppressWarnings({"unchecked", "unused"})
public class l_2 {
    public static Object A;
    public static b1.l_2 B;
    public static b1.l_2 C;
    public static b1.l_2 D;
    public static b1.l_2 n;
    public int b;
}
