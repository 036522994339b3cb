// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package U0;

@SuppressWarnings({"unchecked", "unused"})
public interface s_2 {
    static boolean h(U0.p_2 p0) { return false; }
}
