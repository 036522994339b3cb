// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package F;

@SuppressWarnings({"unchecked", "unused"})
public class e_2 {
    public static java.lang.Object a;
    public static java.lang.Object b;
    public static java.lang.Object c;
    public static java.lang.Object d;
}
