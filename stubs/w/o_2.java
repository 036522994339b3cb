// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package w;

@SuppressWarnings({"unchecked", "unused"})
public class o_2 {
    public int p;
}
