// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package modifier;

@SuppressWarnings({"unchecked", "unused"})
public class Alignment2 {
}
