// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.layout;

@SuppressWarnings({"unchecked", "unused"})
public class BoxLayouts {
    public static app.layout.ColumnMeasurePolicy columnMeasurePolicy(java.lang.Object p0, java.lang.Object p1, Object p2, int p3) { return new app.layout.ColumnMeasurePolicy(); }
    public static app.layout.ColumnScope2 columnPolicy(java.lang.Object p0, java.lang.Object p1, Object p2, int p3) { return new app.layout.ColumnScope2(); }
    public static app.layout.ColumnScope2 create(app.layout.SpacingConfig p0, app.modifier.HorizontalAlignment p1, Object p2, int p3) { return new app.layout.ColumnScope2(); }
    public static app.layout.ColumnMeasurePolicy measurePolicy(app.layout.VerticalArrangement p0, java.lang.Object p1, Object p2, int p3) { return new app.layout.ColumnMeasurePolicy(); }
}
