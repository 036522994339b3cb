// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package M0;

@SuppressWarnings({"unchecked", "unused"})
public interface i0_2 {
    default <R> R X0() { return (R) null; }
}
