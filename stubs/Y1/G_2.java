// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package Y1;

@SuppressWarnings({"unchecked", "unused"})
public class G_2 {
    public G_2(Object p0, Object p1) { }
}
