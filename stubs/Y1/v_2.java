// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package Y1;

@SuppressWarnings({"unchecked", "unused"})
public class v_2 {
    public v_2(v2.c_2 p0, int p1) { }
}
