package app.editor2;

import java.util.ArrayList;

/**
 * The hue wheel of the colour picker (ChatActionButton.ColorPicker, drawn by CanvasDrawer kind 0 and touched through
 * HueWheelPointerHandler kind 0): the ring's colours, a Compose Color at every 30 degrees of hue from red round to
 * red again, at full saturation and value.
 */
public final class HueWheel {
    public static final ArrayList items = new ArrayList();

    static {
        for (int step = 0; step <= 12; step++) {
            items.add(new graphics.ColorCompanion(color.scheme.ThemeColorsKt.toComposeColor(color.scheme.ColorUtils.fromHsv(step * 30.0d, 1.0d, 1.0d, 255))));
        }
    }

    private HueWheel() {
    }
}
