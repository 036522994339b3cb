// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package x;

@SuppressWarnings({"unchecked", "unused"})
public class j_2 {
}
