// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package K0;

@SuppressWarnings({"unchecked", "unused"})
public class z_2 {
    public z_2(int p0, java.util.List p1) { }
}
