package app.ui.compose;

import app.notes.model.Color2;

/**
 * The colour dialog's HSV picker change (kind 6): the picker hands hue, saturation and value; the
 * three states take them and the selected colour becomes that colour, keeping its alpha.
 */
public final class MenuContentLambda implements T2.f_2 {
    public final W.Z_2 hueState;
    public final W.Z_2 saturationState;
    public final W.Z_2 valueState;
    public final W.Z_2 colorState;
    public final int kind;

    public MenuContentLambda(W.Z_2 hueState, W.Z_2 saturationState, W.Z_2 valueState, W.Z_2 colorState, int kind) {
        this.hueState = hueState;
        this.saturationState = saturationState;
        this.valueState = valueState;
        this.colorState = colorState;
        this.kind = kind;
    }

    @Override
    public final Object d(Object hue, Object saturation, Object value) {
        double h = ((Number) hue).doubleValue();
        double s = ((Number) saturation).doubleValue();
        double v = ((Number) value).doubleValue();
        this.hueState.setValue(h);
        this.saturationState.setValue(s);
        this.valueState.setValue(v);
        int rgb = android.graphics.Color.HSVToColor(new float[]{(float) h, (float) s, (float) v});
        Color2 current = (Color2) this.colorState.getValue();
        this.colorState.setValue(new Color2(android.graphics.Color.red(rgb), android.graphics.Color.green(rgb),
                android.graphics.Color.blue(rgb), current != null ? current.alpha : 255));
        return kotlin.Unit.INSTANCE;
    }
}
