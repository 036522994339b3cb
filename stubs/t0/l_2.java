// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package t0;

@SuppressWarnings({"unchecked", "unused"})
public class l_2 {
    public static t0.i_2 a() { return null; }
}
