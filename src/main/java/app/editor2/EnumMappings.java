/*
 * Builds lookup arrays indexed by enum ordinal that give each constant a small case number
 * starting at 1, for switches elsewhere to dispatch on. Every write sits in its own try, so a
 * constant missing at run time makes only that write throw NoSuchFieldError, which is swallowed
 * and leaves the slot at 0 while the other slots are still filled. Slots never written also stay
 * 0, a value no case number uses.
 */
package app.editor2;

import com.belvalin.core.text.ParaAlign;
import com.belvalin.core.text.SlashCommands;
import app.settings.SortOrder;

/** Ordinal lookup tables used by switches over enums. */
public abstract class EnumMappings {
    public static final int[] $SwitchMap$settings$SortMode;
    public static final int[] $SwitchMap$com$belvalin$core$text$ParaAlign;

    static {
        // This table is filled by fixed position, reversed: ordinal 2 gets 1, ordinal 1 gets 2,
        // ordinal 0 gets 3. SortOrder needs at least three constants, because an index past the
        // end throws ArrayIndexOutOfBoundsException, which these catches do not handle.
        int[] sortModeMap = new int[SortOrder.values().length];
        try {
            sortModeMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            k1.c_2 entries = SortOrder.entries;
            sortModeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            k1.c_2 entries = SortOrder.entries;
            sortModeMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        int[] kindMap = new int[SlashCommands.Kind.values().length];
        try {
            kindMap[SlashCommands.Kind.DATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[SlashCommands.Kind.TIME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[SlashCommands.Kind.HEADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[SlashCommands.Kind.BODY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[SlashCommands.Kind.BULLET.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[SlashCommands.Kind.ORDERED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[SlashCommands.Kind.TODO.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[SlashCommands.Kind.CODE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[SlashCommands.Kind.TABLE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[SlashCommands.Kind.SIZE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[SlashCommands.Kind.COLOR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$settings$SortMode = sortModeMap;
        // Alignments take 1 to 4 through their ordinals at run time, so reordering ParaAlign keeps
        // each constant's case number.
        int[] alignMap = new int[ParaAlign.values().length];
        try {
            alignMap[ParaAlign.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alignMap[ParaAlign.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            alignMap[ParaAlign.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            alignMap[ParaAlign.JUSTIFY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belvalin$core$text$ParaAlign = alignMap;
    }
}
