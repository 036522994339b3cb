// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package s;

@SuppressWarnings({"unchecked", "unused"})
public class d_2 implements s.j_2 {
    public d_2() { }
}
