// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package U0;

@SuppressWarnings({"unchecked", "unused"})
public class x_2 {
    public void a(Object p0, java.lang.String p1) { }
}
