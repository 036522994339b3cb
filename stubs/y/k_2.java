// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package y;

@SuppressWarnings({"unchecked", "unused"})
public class k_2 {
    public k_2(m.Q_2 p0, m.Q_2 p1, m.Q_2 p2) { }
}
