package app.editor2;

import app.notes.model.Color2;

/**
 * The colour dialog's pick (kind 0, a swatch) and edit (kind 1, the colour field): the colour
 * becomes the selected one, the hue, saturation and value states follow it so the picker shows
 * it, and onColorChange gets it.
 */
public final class ColorChangeHandler implements T2.c_2 {
    public final T2.c_2 onColorChange;
    public final W.Z_2 colorState;
    public final W.Z_2 hueState;
    public final W.Z_2 saturationState;
    public final W.Z_2 valueState;
    public final int kind;

    public ColorChangeHandler(T2.c_2 onColorChange, W.Z_2 colorState, W.Z_2 hueState, W.Z_2 saturationState,
            W.Z_2 valueState, int kind) {
        this.onColorChange = onColorChange;
        this.colorState = colorState;
        this.hueState = hueState;
        this.saturationState = saturationState;
        this.valueState = valueState;
        this.kind = kind;
    }

    @Override
    public final Object h(Object picked) {
        Color2 color = (Color2) picked;
        float[] hsv = new float[3];
        android.graphics.Color.RGBToHSV(color.red, color.green, color.blue, hsv);
        this.colorState.setValue(color);
        this.hueState.setValue((double) hsv[0]);
        this.saturationState.setValue((double) hsv[1]);
        this.valueState.setValue((double) hsv[2]);
        this.onColorChange.h(color);
        return kotlin.Unit.INSTANCE;
    }
}
