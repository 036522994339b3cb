/*
 * Builds, once when the class loads, a table from each ToolbarItem ordinal to a case number from 1
 * to 33. Switches over toolbar items read these numbers instead of the enum itself. The array is
 * sized to the enum's length at run time, so every ordinal present then is a valid index.
 */
package app.editor2;

import com.belvalin.core.tools.ToolbarItem;

public abstract class ToolbarItemMapping {
    // Case number for each ToolbarItem ordinal, used by switches over ToolbarItem.
    public static final int[] TOOLBAR_ITEM_CASES;

    static {
        // Ordinals not filled below, should the enum hold more constants, stay 0, a number no
        // entry here uses.
        int[] cases = new int[ToolbarItem.values().length];
        // Each entry is guarded on its own. If a constant is missing at run time, the
        // NoSuchFieldError is swallowed and the remaining entries are still filled.
        try {
            // Numbers follow the listed order, HOME 1 through MINIMAP 33. A new item needs a fresh
            // number here and a matching case wherever the table is read.
            cases[ToolbarItem.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ToolbarItem.TITLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ToolbarItem.SIDEBAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ToolbarItem.PEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ToolbarItem.DASHED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ToolbarItem.CALLIGRAPHY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ToolbarItem.SPEED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ToolbarItem.TAPER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ToolbarItem.HIGHLIGHTER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ToolbarItem.ERASER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ToolbarItem.PAN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ToolbarItem.SELECT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ToolbarItem.LASSO.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ToolbarItem.SCREENSHOT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ToolbarItem.WAND.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ToolbarItem.SHAPE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ToolbarItem.RULER.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ToolbarItem.TEXT.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ToolbarItem.TEXT_BOX.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ToolbarItem.IMAGE.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ToolbarItem.UNDO.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ToolbarItem.REDO.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ToolbarItem.PAGE_NAV.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ToolbarItem.STYLES.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ToolbarItem.MARGINS.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ToolbarItem.VIEW.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ToolbarItem.ZOOM.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ToolbarItem.FIT.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ToolbarItem.ZOOM_LOCK.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ToolbarItem.FULLSCREEN.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ToolbarItem.COLORS.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ToolbarItem.WAYPOINTS.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ToolbarItem.MINIMAP.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after all entries are written, so class initialisation
        // publishes the table fully filled.
        TOOLBAR_ITEM_CASES = cases;
    }
}
