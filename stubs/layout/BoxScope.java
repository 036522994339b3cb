// Stand-in for Compose foundation's BoxScope (and BoxWithConstraintsScope) under a later name; the textbook reader's content
// reads it as its LayoutScope.
package layout;

@SuppressWarnings({"unchecked", "unused"})
public class BoxScope extends layout.LayoutScope {
    public static layout.BoxScope INSTANCE = new layout.BoxScope();
    public <R> R align(ui.ModifierCompanion p0, ui.BoxAlignment p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public <R> R getMaxWidth() { return (R) null; }
    public <R> R maxWidth() { return (R) null; }
}
