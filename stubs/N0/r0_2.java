// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package N0;

@SuppressWarnings({"unchecked", "unused"})
public class r0_2 extends P0 {
}
