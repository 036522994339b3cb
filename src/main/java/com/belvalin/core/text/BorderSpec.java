/*
 * Holds a border's width, the LineBox passed as bl as its line style, and visible and dashed
 * flags, all set once by the constructor.
 */
package com.belvalin.core.text;

public final class BorderSpec {
    public final int width;
    public final LineBox lineStyle;
    public final boolean visible;
    public final boolean dashed;

    public BorderSpec(int width, LineBox bl, boolean visible, boolean dashed) {
        this.width = width;
        this.lineStyle = bl;
        this.visible = visible;
        this.dashed = dashed;
    }

}
