// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class F2_2 {
}
