// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package r0;

@SuppressWarnings({"unchecked", "unused"})
public class z_2 {
}
