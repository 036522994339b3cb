// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package N;

@SuppressWarnings({"unchecked", "unused"})
public class b0_2 {
    /** The object's instance (its defaults), read statically by the magnifier modifiers. */
    public static final m.m_2 a = new m.m_2();
    /** The magnifier's offset converter (the plain host converts nothing, so it is a marker). */
    public static final Object b = new Object();
    /** The magnifier's displacement threshold: an offset of 0.01 by 0.01, packed. */
    public static final long c = s0.a_2.a(0.01f, 0.01f);
}
