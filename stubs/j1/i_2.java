// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package j1;

@SuppressWarnings({"unchecked", "unused"})
public class i_2 {
    public static float a(long p0) { return 0; }
    public static float b(long p0) { return 0; }
}
