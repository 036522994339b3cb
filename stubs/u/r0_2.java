// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package u;

@SuppressWarnings({"unchecked", "unused"})
public class r0_2 {
    public Object N;
    public Object O;
    public boolean R;
}
