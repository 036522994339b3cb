// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package j1;

@SuppressWarnings({"unchecked", "unused"})
public class k_2 {
    public long a;
    public k_2(long p0) { this.a = p0; }
}
