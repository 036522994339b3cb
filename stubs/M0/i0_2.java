// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package M0;

@SuppressWarnings({"unchecked", "unused"})
public class i0_2 {
    public <R> R X0() { return (R) null; }
}
