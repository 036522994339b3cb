// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package H;

@SuppressWarnings({"unchecked", "unused"})
public class m_2 {
    public m_2(int p0, Object p1) { }
}
