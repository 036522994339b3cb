// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package j0;

@SuppressWarnings({"unchecked", "unused"})
public interface f_2 {
    default java.util.Map d() { return null; }
}
