// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package j1;

@SuppressWarnings({"unchecked", "unused"})
public class m_2 {
    public long a;
    public m_2(long p0) { this.a = p0; }
    /** equals */
    public static boolean b(java.lang.Object p0, java.lang.Object p1) { return java.util.Objects.equals(p0, p1); }
}
