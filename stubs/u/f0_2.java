// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package u;

@SuppressWarnings({"unchecked", "unused"})
public class f0_2 {
    public static u.f0_2 Min = new u.f0_2();
}
