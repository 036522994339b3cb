/*
 * Builds at class load fixed case-number tables for several enums, so switches elsewhere can
 * branch on stable numbers. Each table is an int array sized to the enum's constant count and
 * indexed by ordinal. The Tool, ToolbarItem, PageEdge, TableBorders and PageSize tables are kept
 * in public fields, while the SwitcherLayout, SortKeyEnum and ToolKind tables are filled by raw
 * position instead of by ordinal. Every entry sits in its own try block that catches
 * NoSuchFieldError, so a constant missing from the enum loaded at run time leaves its slot 0
 * instead of failing class initialization; 0 also marks any constant no entry names.
 */
package app.editor2;

import app.settings.SwitcherLayout;
import app.settings.SortKeyEnum;
import app.settings.ToolKind;
import com.belvalin.core.model.PageEdge;
import com.belvalin.core.model.PageSize;
import com.belvalin.core.text.TableBorders;
import com.belvalin.core.tools.Tool;
import com.belvalin.core.tools.ToolbarItem;

// Ordinal-to-case tables used by switches over these enums.
public abstract class ToolSwitchMaps {
    /**
     * Tool case numbers run from PEN 1 to IMAGE 15 in the order of the static block. E.g. a switch
     * on Tool.ERASER reads index ERASER.ordinal() and gets 7, whatever that ordinal is.
     */
    public static final int[] $SwitchMap$com$belvalin$core$tools$Tool;
    /**
     * ToolbarItem case numbers run from 1 to 33 and differ from the Tool numbers for shared names:
     * PEN is 1 in the Tool table but 4 here, so case numbers never carry across tables.
     */
    public static final int[] $SwitchMap$com$belvalin$core$tools$ToolbarItem;
    /**
     * PageEdge maps LEFT to 1, RIGHT to 2, TOP to 3 and BOTTOM to 4.
     */
    public static final int[] $SwitchMap$com$belvalin$core$model$PageEdge;
    /**
     * TableBorders maps ALL to 1, OUTER to 2, HORIZONTAL to 3 and NONE to 4. ALL and NONE are
     * swapped relative to TableBordersSwitchMap while OUTER and HORIZONTAL match, so a switch must
     * read the table it was numbered against.
     */
    public static final int[] $SwitchMap$com$belvalin$core$text$TableBorders;
    /**
     * PageSize maps CUSTOM to 1 through SLIDE_4_3 to 5; any other PageSize constant keeps 0, which
     * matches no numbered case.
     */
    public static final int[] $SwitchMap$com$belvalin$core$model$PageSize;

    static {
        // Sizing each array by values().length gives exactly one slot per constant, so any ordinal
        // is a valid index.
        int[] toolMap = new int[Tool.values().length];
        try {
            // If PEN is absent from the Tool loaded at run time, the field access throws
            // NoSuchFieldError and the empty catch leaves the slot 0; every later named entry uses
            // the same pattern.
            toolMap[Tool.PEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            toolMap[Tool.DASHED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            toolMap[Tool.CALLIGRAPHY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            toolMap[Tool.SPEED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            toolMap[Tool.TAPER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            toolMap[Tool.HIGHLIGHTER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            toolMap[Tool.ERASER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            toolMap[Tool.PAN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            toolMap[Tool.SELECT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            toolMap[Tool.LASSO.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            toolMap[Tool.SCREENSHOT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            toolMap[Tool.SHAPE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            toolMap[Tool.TEXT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            toolMap[Tool.TEXT_BOX.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            toolMap[Tool.IMAGE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        // Each field is assigned only after its table is fully filled within the same static
        // initializer, so readers see the finished table once the class is initialized.
        $SwitchMap$com$belvalin$core$tools$Tool = toolMap;
        int[] toolbarItemMap = new int[ToolbarItem.values().length];
        try {
            toolbarItemMap[ToolbarItem.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.TITLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.SIDEBAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.PEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.DASHED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.CALLIGRAPHY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.SPEED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.TAPER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.HIGHLIGHTER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.ERASER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.PAN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.SELECT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.LASSO.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.SCREENSHOT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            // WAND (15) and RULER (17) have ToolbarItem numbers but no Tool entry, which pushes
            // later ToolbarItem numbers past their Tool counterparts: SHAPE is 12 in Tool but 16
            // here.
            toolbarItemMap[ToolbarItem.WAND.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.SHAPE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.RULER.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.TEXT.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.TEXT_BOX.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.IMAGE.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.UNDO.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.REDO.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.PAGE_NAV.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.STYLES.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.MARGINS.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.VIEW.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.ZOOM.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.FIT.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.ZOOM_LOCK.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.FULLSCREEN.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.COLORS.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.WAYPOINTS.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.MINIMAP.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belvalin$core$tools$ToolbarItem = toolbarItemMap;
        int[] pageEdgeMap = new int[PageEdge.values().length];
        try {
            pageEdgeMap[PageEdge.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pageEdgeMap[PageEdge.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pageEdgeMap[PageEdge.TOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            pageEdgeMap[PageEdge.BOTTOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belvalin$core$model$PageEdge = pageEdgeMap;
        int[] tableBordersMap = new int[TableBorders.values().length];
        try {
            tableBordersMap[TableBorders.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tableBordersMap[TableBorders.OUTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tableBordersMap[TableBorders.HORIZONTAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            tableBordersMap[TableBorders.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belvalin$core$text$TableBorders = tableBordersMap;
        int[] pageSizeMap = new int[PageSize.values().length];
        try {
            pageSizeMap[PageSize.CUSTOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pageSizeMap[PageSize.LETTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pageSizeMap[PageSize.LEGAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            pageSizeMap[PageSize.SLIDE_16_9.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            pageSizeMap[PageSize.SLIDE_4_3.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belvalin$core$model$PageSize = pageSizeMap;
        // SwitcherLayout slots are filled by raw index 0 to 4, not by a constant's ordinal, so the
        // enum must have at least five constants. With fewer, the store throws
        // ArrayIndexOutOfBoundsException, which the NoSuchFieldError catches do not handle, and
        // class initialization fails.
        int[] layoutMap = new int[SwitcherLayout.values().length];
        try {
            layoutMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            k1.c_2 entries = SwitcherLayout.$ENTRIES;
            layoutMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            k1.c_2 entries = SwitcherLayout.$ENTRIES;
            layoutMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            k1.c_2 entries = SwitcherLayout.$ENTRIES;
            layoutMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            k1.c_2 entries = SwitcherLayout.$ENTRIES;
            layoutMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        // SortKeyEnum is filled for positions 0 to 3 and needs at least four constants for the
        // same reason.
        int[] optionMap = new int[SortKeyEnum.values().length];
        try {
            // In every raw-index table the case number is the position plus one: position 0 maps
            // to 1, position 1 to 2, and so on.
            optionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            k1.c_2 entries = SortKeyEnum.$ENTRIES;
            optionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            k1.c_2 entries = SortKeyEnum.$ENTRIES;
            optionMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            k1.c_2 entries = SortKeyEnum.$ENTRIES;
            optionMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // ToolKind is filled for positions 0 to 2 and needs at least three constants.
        int[] styleMap = new int[ToolKind.values().length];
        // As in the other raw-index tables, a ToolKind with more than three constants leaves its
        // extra slots 0.
        try {
            styleMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            k1.c_2 entries = ToolKind.$ENTRIES;
            styleMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            k1.c_2 entries = ToolKind.$ENTRIES;
            styleMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
