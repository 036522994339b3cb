// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package F;

@SuppressWarnings({"unchecked", "unused"})
public class f_2 extends b_2 {
}
