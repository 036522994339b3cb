/*
 * Holds per-token colors and an optional code-block fill, with two built-in instances, DARK and
 * LIGHT. Callers ask styleFor for a token key and get a color or null. Lookup falls back from a
 * dotted key to its shorter prefix until a match is found or no dot is left.
 */
package com.belvalin.core.text;

import F2.KeyValue;
import U2.NullChecks;
import app.collections.MapUtils;
import app.notes.model.Color2;
import java.util.Map;
import app.text.StringUtils;

/**
 * Syntax highlighting colors for code. [tokenStyles] maps token kind names to a color;
 * [background] is the code-block fill and may be null.
 *
 * Token keys: "keyword", "function", "type", "string", "escape", "number", "constant",
 * "comment", "operator", "property", "variable", "punctuation". [styleFor] retries a
 * dotted key with the part before a '.' when the full key has no color.
 */
public final class SyntaxTheme {
    /**
     * Typed as Object but set only from the constructor's Map, which styleFor casts back to Map on
     * each lookup.
     */
    public final Object tokenStyles;

    public final Color2 background;

    public SyntaxTheme(Map tokenStyles, Color2 background) {
        this.tokenStyles = tokenStyles;
        this.background = background;
    }

    public final Color2 styleFor(String key) {
        String str = key;
        // Each pass either returns, or shortens the key at a dot, so the loop ends. Example:
        // "keyword.control" has no entry, is cut to "keyword", and that color is returned.
        while (true) {
            Color2 color2 = (Color2) ((Map) tokenStyles).get(str);
            if (color2 != null) {
                return color2;
            }
            // The character searched for is '.'.
            int dotIndex = StringUtils.findChar(str, (char) 46, 0, 6);
            if (dotIndex < 0) {
                // With no dot left and no match the result is null, so callers must handle an
                // unstyled token.
                return null;
            }
            String strSubstring = str.substring(0, dotIndex);
            NullChecks.checkValue("substring(...)", strSubstring);
            str = strSubstring;
        }
    }

    /**
     * Several kinds share one color: escape, number and constant are identical here, as in LIGHT.
     */
    public static final SyntaxTheme DARK = new SyntaxTheme(MapUtils.fromPairs(new KeyValue[] {
            new KeyValue("keyword", new Color2(255, 123, 114, 255)),
            new KeyValue("function", new Color2(210, 168, 255, 255)),
            new KeyValue("type", new Color2(255, 166, 87, 255)),
            new KeyValue("string", new Color2(165, 214, 255, 255)),
            new KeyValue("escape", new Color2(121, 192, 255, 255)),
            new KeyValue("number", new Color2(121, 192, 255, 255)),
            new KeyValue("constant", new Color2(121, 192, 255, 255)),
            new KeyValue("comment", new Color2(139, 148, 158, 255)),
            new KeyValue("operator", new Color2(165, 214, 255, 255)),
            new KeyValue("property", new Color2(165, 214, 255, 255)),
            new KeyValue("variable", new Color2(201, 209, 217, 255)),
            new KeyValue("punctuation", new Color2(201, 209, 217, 255))
    }), new Color2(13, 17, 23, 255));

    /**
     * Its background is null, so this theme supplies no code-block fill.
     */
    public static final SyntaxTheme LIGHT = new SyntaxTheme(MapUtils.fromPairs(new KeyValue[] {
            new KeyValue("keyword", new Color2(207, 34, 46, 255)),
            new KeyValue("function", new Color2(130, 80, 223, 255)),
            new KeyValue("type", new Color2(149, 56, 0, 255)),
            new KeyValue("string", new Color2(10, 48, 105, 255)),
            new KeyValue("escape", new Color2(5, 80, 174, 255)),
            new KeyValue("number", new Color2(5, 80, 174, 255)),
            new KeyValue("constant", new Color2(5, 80, 174, 255)),
            new KeyValue("comment", new Color2(87, 96, 106, 255)),
            new KeyValue("operator", new Color2(10, 48, 105, 255)),
            new KeyValue("property", new Color2(10, 48, 105, 255)),
            new KeyValue("variable", new Color2(36, 41, 47, 255)),
            new KeyValue("punctuation", new Color2(36, 41, 47, 255))
    }), null);
}
