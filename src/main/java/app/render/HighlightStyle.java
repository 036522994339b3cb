/*
 * Builds the default HighlightColors once: a color from BlendModeMapper, paired with that same
 * color at 0.4 alpha.
 */
package app.render;

import app.graphics.BlendModeMapper;
import app.graphics.ColorCompanion;

public abstract class HighlightStyle {
    public static final HighlightColors DEFAULT;

    static {
        long color = BlendModeMapper.colorOf(
                4282550004L
        );
        DEFAULT = new HighlightColors(color, ColorCompanion.copyWithAlpha(0.4f, color));
    }
}
