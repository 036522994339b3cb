// Hand-written stand-in for material3's ColorScheme under its short name: app.canvas.AppTheme (its roles as packed
// Compose colours, material3's baseline light scheme by default); the short fields are the roles in the order of
// ColorScheme's constructor that the files read: a primary, d on-primary-container, i on-secondary-container,
// n background, p surface, q on-surface, r surface-variant, s on-surface-variant, w error.
package S;

public class T_2 extends app.canvas.AppTheme {
    private static long c(long argb) {
        return argb << 32;
    }

    public long a = primary;
    public long d = c(0xFF21005DL);
    public long i = c(0xFF1D192BL);
    public long n = c(0xFFFEF7FFL);
    public long p = c(0xFFFEF7FFL);
    public long q = onSurface;
    public long r = c(0xFFE7E0ECL);
    public long s = onSurfaceVariant;
    public long w = error;

    /** onPrimary */
    public long b() { return onPrimary; }
}
