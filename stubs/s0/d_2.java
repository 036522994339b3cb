// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package s0;

@SuppressWarnings({"unchecked", "unused"})
public class d_2 {
    public long a;
    public d_2(long p0) { }
}
