/*
 * Builds one shared R0_2 when the class loads, from a ValueProvider made with argument 2.
 */
package collections.cache;

import W.R0_2;

import app.editor.ValueProvider;

public abstract class Defaults {
    public static final R0_2 defaultOptions;

    static {
        ValueProvider provider = new ValueProvider(2);
        defaultOptions = new R0_2(provider);
    }
}
