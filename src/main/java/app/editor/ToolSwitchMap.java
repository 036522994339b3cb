/*
 * Builds int tables that turn enum constants into small case numbers, indexed by ordinal. Only the
 * tool table is kept in the public field: ERASER maps to 1, PAN maps to 2, and every other tool
 * maps to 0. The lock and gesture tables are filled by fixed index inside the same static
 * initializer.
 */
package app.editor;

import com.belvalin.core.tools.Tool;

public abstract class ToolSwitchMap {
    /**
     * Sized to Tool.values(), so any tool ordinal is a valid index, and tools without an entry
     * read 0.
     */
    public static final int[] $SwitchMap$com$belvalin$core$tools$Tool;

    static {
        int[] toolMap = new int[Tool.values().length];
        // Each write sits in its own try. A constant missing at run time raises NoSuchFieldError,
        // and only that one entry is skipped.
        try {
            toolMap[Tool.ERASER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            toolMap[Tool.PAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$belvalin$core$tools$Tool = toolMap;
        // These entries are written by fixed ordinal, not by constant lookup. Reordering LockType
        // or GestureState therefore changes which constant gets which case number.
        int[] lockMap = new int[LockType.values().length];
        try {
            lockMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            // The constant is read only so that its absence raises NoSuchFieldError and skips this
            // write. The index written is fixed and does not come from the constant.
            LockType lockPos = LockType.LOCK_POS;
            lockMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        // Writes reach index 16, so this table needs at least 17 GestureState constants. An index
        // out of range throws ArrayIndexOutOfBoundsException, which these catches do not handle.
        int[] stateMap = new int[GestureState.values().length];
        try {
            stateMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Reading IDLE makes each of the following writes depend on that one constant
            // existing, not on the constant whose ordinal is written.
            GestureState idle = GestureState.IDLE;
            stateMap[10] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            GestureState idle = GestureState.IDLE;
            stateMap[11] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            GestureState idle = GestureState.IDLE;
            stateMap[14] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            GestureState idle = GestureState.IDLE;
            stateMap[15] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            GestureState idle = GestureState.IDLE;
            stateMap[16] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            GestureState idle = GestureState.IDLE;
            stateMap[2] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            GestureState idle = GestureState.IDLE;
            stateMap[3] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            GestureState idle = GestureState.IDLE;
            stateMap[4] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            GestureState idle = GestureState.IDLE;
            stateMap[5] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            GestureState idle = GestureState.IDLE;
            stateMap[7] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            GestureState idle = GestureState.IDLE;
            stateMap[8] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            GestureState idle = GestureState.IDLE;
            stateMap[9] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            GestureState idle = GestureState.IDLE;
            stateMap[6] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            GestureState idle = GestureState.IDLE;
            stateMap[12] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            GestureState idle = GestureState.IDLE;
            stateMap[13] = 16;
        } catch (NoSuchFieldError e) {
        }
    }
}
