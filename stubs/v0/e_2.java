// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package v0;

@SuppressWarnings({"unchecked", "unused"})
public class e_2 {
}
