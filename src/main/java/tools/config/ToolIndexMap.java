/*
 * Maps each Tool ordinal to a switch case from 1 to 8, in the order PEN, DASHED, CALLIGRAPHY,
 * SPEED, TAPER, HIGHLIGHTER, ERASER, LASSO. Any other tool stays 0. Each store has its own try, so
 * a constant absent at load time leaves only that entry at 0. These numbers differ from
 * HighlighterEraserMap's, where HIGHLIGHTER is 1.
 */
package tools.config;

import com.belvalin.core.tools.Tool;

public abstract class ToolIndexMap {
    public static final int[] $SwitchMap$com$belvalin$core$tools$Tool;

    static {
        int[] map = new int[Tool.values().length];
        try {
            map[Tool.PEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Tool.DASHED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Tool.CALLIGRAPHY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Tool.SPEED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[Tool.TAPER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[Tool.HIGHLIGHTER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[Tool.ERASER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[Tool.LASSO.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belvalin$core$tools$Tool = map;
    }
}
