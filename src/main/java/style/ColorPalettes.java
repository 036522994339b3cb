package style;

import app.notes.model.Color2;
import java.util.List;

/**
 * The colour choices of the view settings' multiply and screen rows: the app's colour palette
 * (tools.config.ColorPalette), the same choices the tool colours offer.
 */
public final class ColorPalettes {
    public static final List<Color2> leadColors = tools.config.ColorPalette.palette;
    public static final List<Color2> tailColors = tools.config.ColorPalette.palette;

    private ColorPalettes() {
    }
}
