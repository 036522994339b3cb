// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package x;

@SuppressWarnings({"unchecked", "unused"})
public class w_2 {
    public static x.n_2 a;
    public static x.u_2 a(Object p0) { return null; }
}
