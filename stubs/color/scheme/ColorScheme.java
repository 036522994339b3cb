// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package color.scheme;

@SuppressWarnings({"unchecked", "unused"})
public class ColorScheme {
    public static Object palette;
    public app.notes.model.Color2 accent;
    public app.notes.model.Color2 accentColor;
    public Object activeBackground;
    public Object background;
    public Object backgroundColor;
    public Object border;
    public Object borderColor;
    public Object cardColor;
    public Object contrast;
    public boolean dark;
    public Object defaultColor;
    public Object divider;
    public Object iconColor;
    public boolean isDark;
    public Object labelColor;
    public Object mutedColor;
    public app.notes.model.Color2 mutedTextColor;
    public app.notes.model.Color2 onAccent;
    public Object onBackground;
    public app.notes.model.Color2 onSurface;
    public app.notes.model.Color2 onSurfaceVariant;
    public app.notes.model.Color2 outline;
    public Object outlineColor;
    public Object paddingColor;
    public Object panelColor;
    public Object paper;
    public app.notes.model.Color2 primary;
    public Object primaryText;
    public boolean roundedCorners;
    public Object secondary;
    public app.notes.model.Color2 secondaryText;
    public Object secondaryTextColor;
    public app.notes.model.Color2 surface;
    public Object surfaceColor;
    public Object tertiary;
    public app.notes.model.Color2 text;
    public app.notes.model.Color2 textColor;
    public app.notes.model.Color2 textMuted;
    public app.notes.model.Color2 textPrimary;
    public app.notes.model.Color2 textSecondary;
    public ColorScheme(app.notes.model.Color2 p0, app.notes.model.Color2 p1, app.notes.model.Color2 p2, app.notes.model.Color2 p3, app.notes.model.Color2 p4, Object p5, app.notes.model.Color2 p6, app.notes.model.Color2 p7, app.notes.model.Color2 p8, app.notes.model.Color2 p9, app.notes.model.Color2 p10, app.notes.model.Color2 p11, boolean p12, int p13) { }
    public ColorScheme(app.notes.model.Color2 p0, app.notes.model.Color2 p1, app.notes.model.Color2 p2, app.notes.model.Color2 p3, app.notes.model.Color2 p4, app.notes.model.Color2 p5, app.notes.model.Color2 p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, java.lang.Object p10, app.notes.model.Color2 p11, boolean p12, boolean p13, color.scheme.DynamicPalette p14) { }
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
