// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package T;

@SuppressWarnings({"unchecked", "unused"})
public class b_2 {
    public static Object a;
    public static Object b;
}
