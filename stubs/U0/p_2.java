// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package U0;

@SuppressWarnings({"unchecked", "unused"})
public class p_2 {
    public U0.m_2 d;
    public M0.i0_2 d() { return null; }
    public java.util.List i(boolean p0, boolean p1) { return null; }
}
