/*
 * Fixed drawing colours: a first colour plus a seven-entry list built with m_2.h0. primaryPalette
 * and DEFAULT are other names for the same list and colour.
 */
package tools.config;

import app.notes.model.Color2;

import G2.m_2;

import java.util.List;

public abstract class ColorPalette {

    /**
     * ToolConfig's masked constructor also uses this as the rgba default for bit 0x10.
     */
    public static final Color2 primaryColor = new Color2(0, 230, 118, 255);
    public static final List palette = m_2.h0(new Color2[]{
            primaryColor,
            new Color2(236, 236, 236, 255),
            new Color2(255, 92, 92, 255),
            new Color2(255, 199, 64, 255),
            new Color2(88, 196, 255, 255),
            new Color2(199, 134, 255, 255),
            new Color2(128, 128, 128, 255)
    });

    /** The palette under the name the canvas controller reads. */
    public static final List primaryPalette = palette;

    /** The default colour, primaryColor. */
    public static final Color2 DEFAULT = primaryColor;
}
