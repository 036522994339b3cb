// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package b1;

@SuppressWarnings({"unchecked", "unused"})
public class f_2 {
    public f_2(Object p0, b1.a_2 p1) { }
}
