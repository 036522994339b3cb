// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package j;

@SuppressWarnings({"unchecked", "unused"})
public class g_2 {
    public g_2() { }
    public void clear() { }
}
