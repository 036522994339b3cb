// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package semantics;

@SuppressWarnings({"unchecked", "unused"})
public class SemanticsSetup {
    public SemanticsSetup(int p0) { }
}
