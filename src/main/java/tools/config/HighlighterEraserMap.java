/*
 * Maps each Tool ordinal to a switch case: HIGHLIGHTER is 1, ERASER is 2, and every other tool is
 * 0. A constant missing when the class loads is skipped and does not fail loading.
 */
package tools.config;

import com.belvalin.core.tools.Tool;

public abstract class HighlighterEraserMap {
    public static final int[] $SwitchMap$com$belvalin$core$tools$Tool;

    static {
        int[] map = new int[Tool.values().length];
        try {
            map[Tool.HIGHLIGHTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Tool.ERASER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belvalin$core$tools$Tool = map;
    }
}
