// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package color.scheme;

@SuppressWarnings({"unchecked", "unused"})
public class ColorScheme {
    public static Object palette;
    public Object accent;
    public Object accentColor;
    public Object activeBackground;
    public Object background;
    public Object backgroundColor;
    public Object border;
    public Object borderColor;
    public Object cardColor;
    public Object contrast;
    public boolean dark;
    public Object divider;
    public Object iconColor;
    public boolean isDark;
    public Object labelColor;
    public Object mutedColor;
    public Object mutedTextColor;
    public Object onAccent;
    public Object onBackground;
    public app.notes.model.Color2 onSurface;
    public Object onSurfaceVariant;
    public app.notes.model.Color2 outline;
    public Object outlineColor;
    public Object paddingColor;
    public Object panelColor;
    public Object paper;
    public Object primary;
    public Object primaryText;
    public boolean roundedCorners;
    public Object secondary;
    public Object secondaryText;
    public Object secondaryTextColor;
    public app.notes.model.Color2 surface;
    public Object surfaceColor;
    public Object tertiary;
    public Object text;
    public Object textColor;
    public Object textMuted;
    public long textPrimary;
    public long textSecondary;
    public ColorScheme(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, boolean p12, int p13) { }
    public ColorScheme(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, java.lang.Object p10, Object p11, boolean p12, boolean p13, color.scheme.DynamicPalette p14) { }
    public <R> R accent() { return (R) null; }
    public <R> R accentTint() { return (R) null; }
    public <R> R errorColor() { return (R) null; }
    public <R> R foreground() { return (R) null; }
    public <R> R getPrimary() { return (R) null; }
    public <R> R highlightColor() { return (R) null; }
    public <R> R iconTint() { return (R) null; }
    public <R> R mutedColor() { return (R) null; }
    public <R> R onAccent() { return (R) null; }
    public <R> R selectedContainerColor() { return (R) null; }
    public <R> R selectedContentColor() { return (R) null; }
    public <R> R surfaceTint() { return (R) null; }
}
