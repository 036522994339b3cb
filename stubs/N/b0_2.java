// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package N;

@SuppressWarnings({"unchecked", "unused"})
public class b0_2 {
    /** The object's instance (its defaults), read statically by the magnifier modifiers. */
    public static final m.m_2 a = new m.m_2();
}
