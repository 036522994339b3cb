// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package T;

@SuppressWarnings({"unchecked", "unused"})
public interface r {
    default <R> R get() { return (R) null; }
}
