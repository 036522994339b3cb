// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package units;

@SuppressWarnings({"unchecked", "unused"})
public interface Density {
    default <R> R getDensity() { return (R) null; }
}
