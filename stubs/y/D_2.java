// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package y;

@SuppressWarnings({"unchecked", "unused"})
public class D_2 {
}
