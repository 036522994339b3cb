/*
 * Builds a lookup array from each PagePattern ordinal to a case number from 1 to 4, for NONE,
 * LINES, DOTS and GRID in that order. Ordinals not listed stay 0. Each entry is guarded, so a
 * constant missing at run time leaves its slot at 0 instead of failing class loading.
 */
package app.render3;

import com.belvalin.core.model.PagePattern;

// Switch table mapping PagePattern constants to case indices.
public abstract class PagePatternSwitch {
    public static final int[] $SwitchMap$com$belvalin$core$model$PagePattern;

    static {
        int[] map = new int[PagePattern.values().length];
        try {
            map[PagePattern.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PagePattern.LINES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PagePattern.DOTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[PagePattern.GRID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belvalin$core$model$PagePattern = map;
    }
}
