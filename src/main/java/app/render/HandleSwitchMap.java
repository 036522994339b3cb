/*
 * Builds a table sized to the number of i0_2 values, setting positions 1, 2 and 0 to 1, 2 and 3
 * while other positions stay 0. Each write has its own try, so a NoSuchFieldError skips only that
 * entry.
 */
package app.render;

import C.i0_2;

public abstract class HandleSwitchMap {
    public static final int[] $SwitchMap$app$ui$compose$SelectionHandle;

    static {
        int[] map = new int[i0_2.values().length];
        try {
            i0_2 handle = i0_2.Cursor;
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            i0_2 handle = i0_2.Cursor;
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            i0_2 handle = i0_2.Cursor;
            map[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$compose$SelectionHandle = map;
    }
}
