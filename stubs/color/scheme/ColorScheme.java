// Hand-written stand-in for the app theme's colour scheme (the colours its builders choose, read under the names the
// screens give them): each name reads the slot the builders fill for it. The fields live in v2.c_2, its short name;
// the app.theme names (and color.scheme.ThemePalette) stand between them, so one scheme answers to all of them.
package color.scheme;

@SuppressWarnings("unchecked")
public class ColorScheme extends app.theme.ActionDispatchColor {
    public static Object palette;
    /** The colour that the window's system bars take (the content background), read as ARGB with value(). */
    public final BarColor colors = new BarColor();

    public final class BarColor {
        public int value() {
            return contentBackground.toArgb();
        }
    }
    /** ColorScheme$default: the twelve colours and dark; the later slots take their defaults. */
    public ColorScheme(app.notes.model.Color2 p0, app.notes.model.Color2 p1, app.notes.model.Color2 p2, app.notes.model.Color2 p3, app.notes.model.Color2 p4, Object p5, app.notes.model.Color2 p6, app.notes.model.Color2 p7, app.notes.model.Color2 p8, app.notes.model.Color2 p9, app.notes.model.Color2 p10, app.notes.model.Color2 p11, boolean p12, int p13) {
        this(new Object[]{p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11}, p12, false, null);
    }

    public ColorScheme(app.notes.model.Color2 p0, app.notes.model.Color2 p1, app.notes.model.Color2 p2, app.notes.model.Color2 p3, app.notes.model.Color2 p4, app.notes.model.Color2 p5, app.notes.model.Color2 p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, java.lang.Object p10, app.notes.model.Color2 p11, boolean p12, boolean p13, color.scheme.DynamicPalette p14) {
        this(new Object[]{p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11}, p12, p13, p14);
    }

    private ColorScheme(Object[] c, boolean dark, boolean roundedCorners, color.scheme.DynamicPalette palette) {
        a = (app.notes.model.Color2) c[0];
        b = (app.notes.model.Color2) c[1];
        this.c = (app.notes.model.Color2) c[2];
        d = (app.notes.model.Color2) c[3];
        e = (app.notes.model.Color2) c[4];
        f = (app.notes.model.Color2) c[5];
        g = (app.notes.model.Color2) c[6];
        h = (app.notes.model.Color2) c[7];
        i = (app.notes.model.Color2) c[8];
        j = (app.notes.model.Color2) c[9];
        k = (app.notes.model.Color2) c[10];
        l = (app.notes.model.Color2) c[11];
        m = dark;
        n = roundedCorners;
        contentBackground = a;
        drawerBackground = b;
        containerColor = this.c;
        titleColor = h;
        muted = handleColor = subtitleColor = i;
        emptyDay = chipBackground = j;
        borderColorKey = k;
        card = this.c;
        scrim = a;
        thumbnailBackground = j;
        secondaryColor = iconTint = i;
        dividerColor = g;
        rounded = n;
        indicatorColor = d();
        linkColor = e;
        background = backgroundColor = paper = (app.notes.model.Color2) c[0];
        surface = (app.notes.model.Color2) c[1];
        surfaceColor = panelColor = paddingColor = (app.notes.model.Color2) c[1];
        cardColor = (app.notes.model.Color2) c[2];
        outline = (app.notes.model.Color2) c[3];
        outlineColor = (app.notes.model.Color2) c[3];
        accent = accentColor = primary = (app.notes.model.Color2) c[4];
        onAccent = (app.notes.model.Color2) c[5];
        contrast = app.notes.model.ContrastLevel.STANDARD;
        divider = (app.notes.model.Color2) c[6];
        text = textColor = textPrimary = onSurface = (app.notes.model.Color2) c[7];
        primaryText = onBackground = defaultColor = (app.notes.model.Color2) c[7];
        mutedTextColor = secondaryText = textMuted = textSecondary = onSurfaceVariant = (app.notes.model.Color2) c[8];
        mutedColor = labelColor = iconColor = secondary = secondaryTextColor = (app.notes.model.Color2) c[8];
        activeBackground = (app.notes.model.Color2) c[9];
        border = borderColor = (app.notes.model.Color2) c[10];
        tertiary = (app.notes.model.Color2) c[11];
        this.dark = this.isDark = dark;
        this.roundedCorners = roundedCorners;
        this.dynamicPalette = palette;
    }
}
