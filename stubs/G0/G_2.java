// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package G0;

@SuppressWarnings({"unchecked", "unused"})
public class G_2 {
    public Object c;
}
