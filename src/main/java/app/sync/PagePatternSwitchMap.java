/*
 * Fills the table once, when the class loads; it is read by index with a PagePattern's ordinal.
 */
package app.sync;

import com.belvalin.core.model.PagePattern;

// Maps PagePattern ordinals to the case numbers used by switches over PagePattern.
public abstract class PagePatternSwitchMap {
    public static final int[] $SwitchMap$com$belvalin$core$model$PagePattern;

    static {
        int[] cases = new int[PagePattern.values().length];
        // Each assignment is guarded, so a constant missing at run time leaves its slot at 0,
        // meaning no case, instead of failing class loading.
        try {
            cases[PagePattern.LINES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[PagePattern.GRID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[PagePattern.DOTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belvalin$core$model$PagePattern = cases;
    }
}
