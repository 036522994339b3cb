// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package K0;

@SuppressWarnings({"unchecked", "unused"})
public class U_2 {
    public int K(float p0) { return 0; }
    public int K(java.lang.Object p0) { return 0; }
    public float t(float p0) { return 0; }
    public java.lang.Object z(int p0, int p1, java.util.Map p2, Object p3) { return null; }
}
