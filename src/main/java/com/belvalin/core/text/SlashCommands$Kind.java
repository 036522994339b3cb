package com.belvalin.core.text;

public enum SlashCommands$Kind {
    HEADING,
    BODY,
    BULLET,
    ORDERED,
    TODO,
    CODE,
    TABLE,
    SIZE,
    COLOR,
    DATE,
    TIME;

    /**
     * Built from values(), so it keeps declaration order.
     */
    private static final M2.a_2 $ENTRIES = a.a_2.v(values());

    public static M2.a_2 getEntries() {
        return $ENTRIES;
    }
}
