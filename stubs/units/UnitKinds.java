// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package units;

@SuppressWarnings({"unchecked", "unused"})
public class UnitKinds {
    public static UnitKind[] ALL;
}
