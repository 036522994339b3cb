// Stand-in for material3's icon-button colour tokens under a later name: the colour roles that the default icon
// button colours are resolved from, and the alphas of the disabled ones.
package app.tokens;

public final class ColorTokens {
    public static final String CONTAINER = "transparent";
    public static final String CONTENT = "onSurfaceVariant";
    public static final String DISABLED_CONTAINER = "onSurface";
    public static final float DISABLED_CONTAINER_ALPHA = 0.12F;
    public static final String DISABLED_CONTENT = "onSurface";
    public static final float DISABLED_CONTENT_ALPHA = 0.38F;
}
