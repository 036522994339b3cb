// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package K0;

@SuppressWarnings({"unchecked", "unused"})
public interface v0_2 {
    default java.lang.Iterable T(Object content, Object slotId) { return null; }
}
