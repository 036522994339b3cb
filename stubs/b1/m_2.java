// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package b1;

@SuppressWarnings({"unchecked", "unused"})
public class m_2 {
    public static b1.m_2 a = new b1.m_2();
    public <R> R a(android.content.Context p0) { return (R) null; }
}
