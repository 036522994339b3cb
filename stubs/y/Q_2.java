// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package y;

@SuppressWarnings({"unchecked", "unused"})
public class Q_2 {
    public int a;
    public void a(int p0) { }
}
