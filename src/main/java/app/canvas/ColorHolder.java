/*
 * Holds one shared W.s_2 built around the ColorFactory2 singleton.
 */
package app.canvas;

public abstract class ColorHolder {
    public static final W.s_2 defaultColor = new W.s_2(ColorFactory2.INSTANCE);
}
