package style;

import app.notes.model.Color2;
import java.util.List;

/**
 * The colour choices of the view settings' multiply and screen rows. The rows hand the colour on
 * to the settings' colour picker, which offers its own grid, so no fixed choices are listed.
 */
public final class ColorPalettes {
    public static final List<Color2> leadColors = List.of();
    public static final List<Color2> tailColors = List.of();

    private ColorPalettes() {
    }
}
