/*
 * Holds a string that StateTransform kind 1 stores as a paragraph anchor.
 */
package com.belvalin.core.text;

public final class TextChange implements Change {
    public final String text;

    public TextChange(String str) {
        this.text = str;
    }
}
