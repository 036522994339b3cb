// Hand-written stand-in for material3's ColorScheme under the later name app.canvas.AppTheme: the colour roles the files
// read (as packed Compose colours; by default material3's baseline light scheme, as lightColorScheme() gives it) and
// the button colour sets that ButtonDefaults builds once and caches on the scheme. S.T_2, the short name, is this.
package app.canvas;

public class AppTheme {
    private static long c(long argb) {
        return argb << 32;
    }

    public long primary = c(0xFF6750A4L);
    public long onPrimary = c(0xFFFFFFFFL);
    public long primaryContainer = c(0xFFEADDFFL);
    public long secondaryColor = c(0xFF625B71L);
    public long secondaryContainer = c(0xFFE8DEF8L);
    public long onSurface = c(0xFF1D1B20L);
    public long onSurfaceVariant = c(0xFF49454FL);
    /** The colour of secondary labels: on-surface-variant */
    public long labelColor = onSurfaceVariant;
    public long outlineVariant = c(0xFFCAC4D0L);
    public long error = c(0xFFB3261EL);
    /** The container colour of surfaces: surface-container */
    public long containerColor = c(0xFFF3EDF7L);
    /** The colour of plain text on a surface: on-surface */
    public long color = onSurface;

    /** ButtonDefaults' cached colour sets */
    public CommandBuffer buttonColors, textColors, iconColors;

    /** fromToken: the colour of a colour-scheme role named by a token */
    public long role(Object token) {
        switch (String.valueOf(token)) {
            case "Primary": return primary;
            case "OnPrimary": return onPrimary;
            case "PrimaryContainer": return primaryContainer;
            case "Secondary": return secondaryColor;
            case "SecondaryContainer": return secondaryContainer;
            case "OnSurface": return onSurface;
            case "OnSurfaceVariant": return onSurfaceVariant;
            case "OutlineVariant": return outlineVariant;
            case "Error": return error;
            default: return 16L;
        }
    }
}
