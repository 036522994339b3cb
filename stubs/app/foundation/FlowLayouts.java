// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.foundation;

@SuppressWarnings({"unchecked", "unused"})
public class FlowLayouts {
    public static void flowRow(Object p0, java.lang.Object p1, java.lang.Object p2, Object p3, int p4, int p5, Object p6, Object p7, int p8, int p9) { }
    public static void layout(Object p0, Object p1) { }
    public static app.ui.Modifier padding(Object p0, int p1, int p2) { return (app.ui.Modifier) M0.LayoutElement.padding(p0, (float) p1, (float) p2, (float) p1, (float) p2); }
    public static void spacer(Object p0, java.lang.Object p1) { }
}
