// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package j1;

@SuppressWarnings({"unchecked", "unused"})
public class g_2 {
    public float b;
    public g_2(float p0) { }
    public static j1.g_2 a(float p0) { return null; }
    public static int b(float p0, int p1) { return 0; }
    public static boolean c(float p0, float p1) { return false; }
    public int compareTo(j1.g_2 p0) { return 0; }
}
