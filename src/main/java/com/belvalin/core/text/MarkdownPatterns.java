package com.belvalin.core.text;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Line patterns and inline parsing for Markdown that is pasted as a whole. Each line pattern is
 * matched against one full line: group 1 is the leading marker or indent, the last group the text.
 */
public abstract class MarkdownPatterns {
    public static final c3.e_2 headingPattern = new c3.e_2("^(#{1,6})\\s+(.*)$");
    public static final c3.e_2 checkboxPattern = new c3.e_2("^(\\s*)(?:[-*+]\\s+)?\\[([ xX]?)]\\s+(.*)$");
    public static final c3.e_2 bulletPattern = new c3.e_2("^(\\s*)[-*+]\\s+(.*)$");
    public static final c3.e_2 orderedPattern = new c3.e_2("^(\\s*)\\d{1,9}[.)]\\s+(.*)$");
    public static final c3.e_2 quotePattern = new c3.e_2("^(>+)\\s?(.*)$");
    /**
     * This pattern is matched against the full paragraph text, not the head. It allows up to three
     * leading spaces, three backticks, then an optional language of letters, digits, '+', '#' or
     * '-'.
     */
    public static final c3.e_2 fencePattern = new c3.e_2("^\\s{0,3}```\\s*([A-Za-z0-9+#-]*)\\s*$");
    /**
     * Two-character markers come before one-character ones. A closing "**" is therefore tried as
     * bold before the "*" entry could take it as italic.
     */
    public static final java.util.List emphDelimiters = G2.m_2.h0(new F2.h_2[] {
            new F2.h_2("**", InputRules.Emph.BOLD),
            new F2.h_2("__", InputRules.Emph.BOLD),
            new F2.h_2("~~", InputRules.Emph.STRIKE),
            new F2.h_2("*", InputRules.Emph.ITALIC),
            new F2.h_2("_", InputRules.Emph.ITALIC)
    });
    /** The line under a table header: cells of dashes with optional alignment colons. */
    public static final c3.e_2 tableDelimiterPattern = new c3.e_2("^\\s*\\|?\\s*:?-+:?\\s*(\\|\\s*:?-+:?\\s*)*\\|?\\s*$");

    /** Fence language names mapped to the names the highlighter knows. */
    public static final Map languageAliases = new HashMap();

    static {
        String[] pairs = {"js", "javascript", "py", "python", "sh", "bash", "shell", "bash", "zsh", "bash",
                "kt", "kotlin", "kts", "kotlin", "c++", "cpp", "cc", "cpp", "h", "c", "hpp", "cpp"};
        for (int i = 0; i < pairs.length; i += 2) {
            languageAliases.put(pairs[i], pairs[i + 1]);
        }
    }

    /** The cells of a table line, trimmed, without the outer pipes. */
    public static ArrayList splitTableCells(String line) {
        String s = line.trim();
        if (s.startsWith("|")) {
            s = s.substring(1);
        }
        if (s.endsWith("|") && !s.endsWith("\\|")) {
            s = s.substring(0, s.length() - 1);
        }
        ArrayList cells = new ArrayList();
        StringBuilder cell = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length() && s.charAt(i + 1) == '|') {
                cell.append('|');
                i++;
            } else if (c == '|') {
                cells.add(cell.toString().trim());
                cell.setLength(0);
            } else {
                cell.append(c);
            }
        }
        cells.add(cell.toString().trim());
        return cells;
    }

    /** The nesting level of list indent whitespace, as the typing rules count it; 0 for none. */
    public static int measureIndent(String whitespace) {
        Integer level = indentLevel(whitespace);
        return level == null ? 0 : level;
    }

    // A tab counts as two spaces; every two spaces is one level, capped at 6.
    public static Integer indentLevel(String whitespace) {
        // Empty whitespace means no nesting, so it gives null rather than 0. Examples: "    "
        // gives 2, "\t " gives 1, and a single space rounds down to 0.
        if (whitespace.length() == 0) {
            return null;
        }
        String s = c3.o_2.o0(whitespace, "\t", "  ");
        int d = s.length() / 2;
        return d > 6 ? 6 : d;
    }

    /**
     * Styled runs for one line of inline Markdown: `code`, **bold** or __bold__, ~~strike~~, and
     * *italic* or _italic_, nested inside each other. A marker without its closing partner stays
     * as text.
     */
    public static ArrayList parseInline(String text, CharStyle base) {
        ArrayList runs = new ArrayList();
        parseInto(text, base, runs);
        return runs;
    }

    private static void parseInto(String text, CharStyle style, ArrayList runs) {
        StringBuilder plain = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            if (text.charAt(i) == '\\' && i + 1 < text.length() && "\\`*_~|#[]".indexOf(text.charAt(i + 1)) >= 0) {
                plain.append(text.charAt(i + 1));
                i += 2;
                continue;
            }
            boolean matched = false;
            for (Object o : emphDelimiters) {
                F2.h_2 pair = (F2.h_2) o;
                String marker = (String) pair.b;
                int close = findClose(text, marker, i);
                if (close > 0) {
                    add(runs, plain, style);
                    CharStyle inner = (CharStyle) ((InputRules.Emph) pair.n).getApply().call(style);
                    parseInto(text.substring(i + marker.length(), close), inner, runs);
                    i = close + marker.length();
                    matched = true;
                    break;
                }
            }
            if (!matched && text.charAt(i) == '`') {
                int close = text.indexOf('`', i + 1);
                if (close > i + 1) {
                    add(runs, plain, style);
                    plain.append(text, i + 1, close);
                    add(runs, plain, InputRules.Emph.applyCode(style));
                    i = close + 1;
                    matched = true;
                }
            }
            if (!matched) {
                plain.append(text.charAt(i));
                i++;
            }
        }
        add(runs, plain, style);
    }

    /**
     * Where the marker opened at open closes, or -1. As in the typing rules, the text inside must
     * not start or end with a blank, and a one-char marker must not touch a copy of itself.
     */
    private static int findClose(String text, String marker, int open) {
        int from = open + marker.length();
        boolean single = marker.length() == 1;
        if (!text.startsWith(marker, open) || from >= text.length() || Character.isWhitespace(text.charAt(from))
                || single && text.charAt(from) == marker.charAt(0)) {
            return -1;
        }
        for (int j = from + 1; j + marker.length() <= text.length(); j++) {
            char before = text.charAt(j - 1);
            if (text.startsWith(marker, j) && before != '\\' && !Character.isWhitespace(before)
                    && !(single && (before == marker.charAt(0) || j + 1 < text.length() && text.charAt(j + 1) == marker.charAt(0)))) {
                return j;
            }
        }
        return -1;
    }

    private static void add(ArrayList runs, StringBuilder text, CharStyle style) {
        if (text.length() == 0) {
            return;
        }
        StyledRun last = runs.isEmpty() ? null : (StyledRun) runs.get(runs.size() - 1);
        if (last != null && last.style.equals(style)) {
            last.text = last.text + text;
        } else {
            runs.add(new StyledRun(text.toString(), style));
        }
        text.setLength(0);
    }
}
