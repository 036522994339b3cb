// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package s;

@SuppressWarnings({"unchecked", "unused"})
public class m_2 {
}
