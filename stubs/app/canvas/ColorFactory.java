// Hand-written stand-in for material3's colour-scheme helpers under the later name app.canvas.ColorFactory: the local
// that provides the ColorScheme (S.U_2's) under the names the files read it by, and fromToken.
package app.canvas;

public final class ColorFactory {
    private ColorFactory() {
    }

    public static final app.compose.CompositionLocal localTheme = (app.compose.CompositionLocal) S.U_2.a;
    public static final app.compose.CompositionLocal themeLocal = localTheme;
    public static final app.compose.CompositionLocal LocalColors = localTheme;

    /** fromToken(colorScheme, token) */
    public static long colorOf(AppTheme scheme, Object token) {
        return scheme.role(token);
    }
}
