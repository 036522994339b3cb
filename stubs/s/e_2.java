// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package s;

@SuppressWarnings({"unchecked", "unused"})
public class e_2 implements s.j_2 {
    public e_2(s.d_2 p0) { }
}
