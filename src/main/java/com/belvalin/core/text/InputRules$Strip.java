package com.belvalin.core.text;

/**
 * Returned by findStrip and detectListExit; apply maps each kind to its own StateAction.
 */
enum InputRules$Strip implements Change
{
    CODE,
    LIST,
    LIST_EXIT,
    HEADING,
    INDENT;

    private static final M2.a_2 $ENTRIES = a.a_2.v(values());

    public static M2.a_2 getEntries() {
        return $ENTRIES;
    }
}
