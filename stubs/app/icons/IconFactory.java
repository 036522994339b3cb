// Stand-in for Compose's icon builder under a later name: an ImageVector from SVG path data, one string a path.
package app.icons;

import app.vector.ImageVector;

public final class IconFactory {
    private IconFactory() {
    }

    public static ImageVector createIcon(String... paths) {
        return new ImageVector(String.join(" ", paths));
    }
}
