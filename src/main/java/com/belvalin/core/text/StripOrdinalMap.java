/*
 * Maps each InputRules.Strip constant's ordinal to a fixed case number from 1 to 5 for switch
 * dispatch; any slot not assigned stays 0.
 */
package com.belvalin.core.text;

public abstract class StripOrdinalMap {
    public static final int[] $SwitchMap$com$belvalin$core$text$InputRules$Strip;

    static {
        int[] is = new int[InputRules.Strip.values().length];
        // Each assignment has its own try, so a constant missing at run time leaves only its own
        // slot 0.
        try {
            is[InputRules.Strip.CODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[InputRules.Strip.LIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[InputRules.Strip.LIST_EXIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[InputRules.Strip.HEADING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[InputRules.Strip.INDENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belvalin$core$text$InputRules$Strip = is;
    }
}
