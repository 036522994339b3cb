/*
 * Exposes one static R0_2, created once at class load from an O built with 13.
 */
package app.consent;

import W.R0_2;

import app.editor.O;

public abstract class ChoiceStoreDefaults {
    public static final R0_2 local;

    static {
        O factory = new O(13);
        local = new R0_2(factory);
    }
}
