/*
 * Builds a table from each PagePattern ordinal to a small case number: LINES is 1, GRID is 2, DOTS
 * is 3, NONE is 4, and any other constant is 0.
 */
package app.notes.model;

import com.belvalin.core.model.PagePattern;

// Switch-map table: PagePattern ordinal -> case index (0 for unmapped constants).
public abstract class PagePatternOrdinals {
    public static final int[] $SwitchMap$com$belvalin$core$model$PagePattern;

    static {
        int[] ordinals = new int[PagePattern.values().length];
        // Each lookup has its own try. A constant missing from PagePattern at run time then leaves
        // its slot at 0 instead of failing class initialisation.
        try {
            ordinals[PagePattern.LINES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PagePattern.GRID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PagePattern.DOTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PagePattern.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$belvalin$core$model$PagePattern = ordinals;
    }
}
