// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package K0;

@SuppressWarnings({"unchecked", "unused"})
public class k_2 {
}
