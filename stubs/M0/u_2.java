// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package M0;

@SuppressWarnings({"unchecked", "unused"})
public interface u_2 {
}
