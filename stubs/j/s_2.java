// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package j;

@SuppressWarnings({"unchecked", "unused"})
public class s_2 {
    public static Object a;
}
