package app.editor2;

/** The colour picker's composables under their short name; ChatActionButton holds them (d is its ColorPickerSheet, g the tool picker's palette). */
public final class F1_2 extends ChatActionButton {
    private F1_2() {
    }

    public static final void d(app.notes.model.Color2 color, java.util.List palette, T2.a_2 dismiss, T2.c_2 pick, W.G_2 composer, int changed) {
        ColorPickerSheet(color, palette, dismiss, pick, composer, changed);
    }

    /** The tool picker's colours: the default palette as swatches; a tap hands that colour to pick. */
    public static final void g(T2.c_2 pick, W.G_2 composer, int changed) {
        ColorSwatchGrid(tools.config.ColorPalette.palette, null, pick, composer, changed);
    }
}
