// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package s;

@SuppressWarnings({"unchecked", "unused"})
public class l_2 {
    public l_2(s.m_2 p0) { }
}
