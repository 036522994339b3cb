// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package c1;

@SuppressWarnings({"unchecked", "unused"})
public class D_2 {
}
