/*
 * Builds two lookup tables that turn an enum constant's ordinal into a fixed case number, one for
 * ToolbarItem and one for Tool. Each table is sized from its enum's values() length and filled
 * once in the static initializer. A constant that is not listed, or whose assignment fails, keeps
 * 0. The numbers follow the order written here, not the enum's ordinals, so readers must use these
 * numbers.
 */
package app.editor2;

import com.belvalin.core.tools.Tool;
import com.belvalin.core.tools.ToolbarItem;

public abstract class ToolbarSwitchMaps {
    /**
     * Indexed by ToolbarItem.ordinal(), with 33 listed constants mapped to 1 through 33 and every
     * other constant left at 0.
     */
    public static final int[] $SwitchMap$com$belvalin$core$tools$ToolbarItem;
    /**
     * Indexed by Tool.ordinal(), with seven listed constants mapped to 1 through 7. For example,
     * Tool.ERASER gives 3 wherever it sits in the enum.
     */
    public static final int[] $SwitchMap$com$belvalin$core$tools$Tool;

    static {
        // Sizing from values() makes every ordinal of the loaded enum a valid index.
        int[] iArr = new int[ToolbarItem.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for a constant missing from the
        // loaded enum skips only that entry and the rest still fill.
        try {
            iArr[ToolbarItem.PAGE_NAV.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ToolbarItem.ZOOM.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ToolbarItem.WAYPOINTS.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ToolbarItem.MINIMAP.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ToolbarItem.HOME.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ToolbarItem.TITLE.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ToolbarItem.SIDEBAR.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // ToolbarItem.PEN gets 8 here, while Tool.PEN gets 1 in the second table, so the two
            // tables cannot be swapped.
            iArr[ToolbarItem.PEN.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ToolbarItem.DASHED.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ToolbarItem.CALLIGRAPHY.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ToolbarItem.SPEED.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ToolbarItem.TAPER.ordinal()] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ToolbarItem.HIGHLIGHTER.ordinal()] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // ERASER is 14 in this table but 3 in the Tool table, so the same constant name maps
            // to different numbers in each table.
            iArr[ToolbarItem.ERASER.ordinal()] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ToolbarItem.PAN.ordinal()] = 15;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ToolbarItem.SELECT.ordinal()] = 16;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ToolbarItem.LASSO.ordinal()] = 17;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ToolbarItem.SCREENSHOT.ordinal()] = 18;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ToolbarItem.SHAPE.ordinal()] = 19;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ToolbarItem.TEXT.ordinal()] = 20;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ToolbarItem.TEXT_BOX.ordinal()] = 21;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ToolbarItem.WAND.ordinal()] = 22;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ToolbarItem.RULER.ordinal()] = 23;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ToolbarItem.IMAGE.ordinal()] = 24;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ToolbarItem.UNDO.ordinal()] = 25;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // UNDO and REDO take consecutive numbers, 25 and 26, only because of the order written
            // here.
            iArr[ToolbarItem.REDO.ordinal()] = 26;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ToolbarItem.STYLES.ordinal()] = 27;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ToolbarItem.MARGINS.ordinal()] = 28;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ToolbarItem.VIEW.ordinal()] = 29;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ToolbarItem.FIT.ordinal()] = 30;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ToolbarItem.ZOOM_LOCK.ordinal()] = 31;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ToolbarItem.FULLSCREEN.ordinal()] = 32;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // COLORS is the last entry, so 33 is the highest number in this table.
            iArr[ToolbarItem.COLORS.ordinal()] = 33;
        } catch (NoSuchFieldError unused) {
        }
        // The field is assigned only after all entries are written, inside class initialization,
        // so other classes see the finished table.
        $SwitchMap$com$belvalin$core$tools$ToolbarItem = iArr;
        // The second table is sized from Tool.values(), so its length is unrelated to the
        // ToolbarItem table's length.
        int[] iArr2 = new int[Tool.values().length];
        try {
            iArr2[Tool.PEN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[Tool.HIGHLIGHTER.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[Tool.ERASER.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[Tool.SELECT.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[Tool.LASSO.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[Tool.SHAPE.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // PAN is the last entry, so 7 is the highest number in the Tool table.
            iArr2[Tool.PAN.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        // The field is assigned once after filling, and the array is never written again in this
        // class.
        $SwitchMap$com$belvalin$core$tools$Tool = iArr2;
    }
}
