// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.ui;

@SuppressWarnings({"unchecked", "unused"})
public interface AnchorAlignment {
    default long align(long p0, long p1, app.util2.LayoutDirection p2) { return 0; }
}
