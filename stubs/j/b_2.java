// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package j;

@SuppressWarnings({"unchecked", "unused"})
public class b_2 {
    public b_2(j.g_2 p0) { }
    public boolean hasNext() { return false; }
    public <R> R next() { return (R) null; }
}
