// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package V;

@SuppressWarnings({"unchecked", "unused"})
public interface I_2 {
}
