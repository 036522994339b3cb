// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package semantics;

@SuppressWarnings({"unchecked", "unused"})
public class SemanticsOps {
    public static void mark(semantics.SemanticsReceiver p0, java.lang.Object p1) { }
}
