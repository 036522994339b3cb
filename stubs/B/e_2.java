// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package B;

@SuppressWarnings({"unchecked", "unused"})
public class e_2 {
    public static B.d_2 a;
    public static B.d_2 a(int p0) { return null; }
    public static B.d_2 a(float p0) { return null; }
}
