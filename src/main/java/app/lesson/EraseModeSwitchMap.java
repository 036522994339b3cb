/*
 * Builds a lookup from EraseMode ordinals to case numbers, STROKE to 1 and AREA to 2, with all
 * other slots left at 0.
 */
package app.lesson;

import com.belvalin.core.tools.EraseMode;

public abstract class EraseModeSwitchMap {
    public static final int[] $SwitchMap$com$belvalin$core$tools$EraseMode;

    static {
        int[] map = new int[EraseMode.values().length];
        // A missing constant is skipped, leaving its slot at 0.
        try {
            map[EraseMode.STROKE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[EraseMode.AREA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$belvalin$core$tools$EraseMode = map;
    }
}
