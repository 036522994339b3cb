// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package m;

@SuppressWarnings({"unchecked", "unused"})
public class X_2 {
    public X_2(int p0, Object p1) { }
}
