// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package w;

@SuppressWarnings({"unchecked", "unused"})
public class n_2 {
    public java.lang.Object k;
    public java.lang.Object n;
    public long e() { return 0; }
}
