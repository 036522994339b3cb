package editor;

import app.notes.model.Color2;

/**
 * The colour picker of the page pattern menu's background row (FilterSectionsContent kind 2). No
 * file builds the page pattern menu, so the picker is never shown: it draws nothing.
 */
public final class ColorPickers {
    private ColorPickers() {
    }

    public static void ColorPicker(Color2 color, boolean selected, T2.c_2 onPick, boolean first, boolean second,
            g0.e_2 content, W.G_2 composer, int changed, int defaults) {
    }
}
