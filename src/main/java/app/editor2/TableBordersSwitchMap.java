/*
 * Builds at class load an array indexed by TableBorders ordinal that maps NONE, OUTER, HORIZONTAL
 * and ALL to case numbers 1 to 4, and unmapped slots stay 0. ALL and NONE are numbered the reverse
 * of the TableBorders table in ToolSwitchMaps, so case numbers from one don't fit the other.
 */
package app.editor2;

import com.belvalin.core.text.TableBorders;

// Ordinal-to-case table used by a switch over TableBorders.
public abstract class TableBordersSwitchMap {
    public static final int[] $SwitchMap$com$belvalin$core$text$TableBorders;

    static {
        int[] tableBordersMap = new int[TableBorders.values().length];
        try {
            tableBordersMap[TableBorders.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tableBordersMap[TableBorders.OUTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tableBordersMap[TableBorders.HORIZONTAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            tableBordersMap[TableBorders.ALL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belvalin$core$text$TableBorders = tableBordersMap;
    }
}
