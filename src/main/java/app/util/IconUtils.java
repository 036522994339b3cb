package app.util;

import app.graphics.Colors;
import app.graphics.SolidBrush;
import app.vector.ImageVector;
import app.vector.VectorBuilder;
import graphics.PathBuilder;

/**
 * Icons the format toolbar asks for by name. The dialog button's art is missing: its icon is a
 * placeholder, one solid square, built once like the toolbar's other vector icons.
 */
public final class IconUtils {
    private static ImageVector dialogIcon;

    private IconUtils() {
    }

    public static ImageVector dialogIcon() {
        ImageVector icon = dialogIcon;
        if (icon != null) {
            return icon;
        }
        VectorBuilder builder = new VectorBuilder("Filled.Dialog", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        PathBuilder path = new PathBuilder(3);
        path.moveTo(4.0F, 4.0F);
        path.horizontalLineToRelative(16.0F);
        path.verticalLineToRelative(16.0F);
        path.horizontalLineToRelative(-16.0F);
        path.close();
        VectorBuilder.addPath(builder, path.nodes, new SolidBrush(Colors.black), null, 1.0F, 0, 2, 14336);
        icon = builder.build();
        dialogIcon = icon;
        return icon;
    }
}
