// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package K0;

@SuppressWarnings({"unchecked", "unused"})
public interface U_2 {
    default int K(float p0) { return 0; }
    default int K(java.lang.Object p0) { return 0; }
    default float t(float p0) { return 0; }
    default java.lang.Object z(int p0, int p1, java.util.Map p2, Object p3) { return null; }
}
