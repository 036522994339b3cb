// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package U0;

@SuppressWarnings({"unchecked", "unused"})
public class m_2 {
    public j.I_2 b;
}
