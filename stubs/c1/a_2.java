// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package c1;

@SuppressWarnings({"unchecked", "unused"})
public class a_2 {
    public a_2(java.lang.String p0, int p1) { }
}
