// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package X0;

@SuppressWarnings({"unchecked", "unused"})
public class J_2 {
    public X0.N_2 b;
    public int f;
}
