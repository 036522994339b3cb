// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package M0;

@SuppressWarnings({"unchecked", "unused"})
public class B0_2 {
    public B0_2(java.lang.Object p0) { }
    public void add(M0.G_2 p0) { }
    public boolean contains(M0.G_2 p0) { return false; }
    public boolean isEmpty() { return false; }
    public boolean remove(M0.G_2 p0) { return false; }
}
