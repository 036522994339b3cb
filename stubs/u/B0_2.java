// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package u;

@SuppressWarnings({"unchecked", "unused"})
public class B0_2 {
    public static u.B0_2 a = new u.B0_2();
}
