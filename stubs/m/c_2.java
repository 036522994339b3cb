// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package m;

@SuppressWarnings({"unchecked", "unused"})
public interface c_2 {
    default <R> R d() { return (R) null; }
}
