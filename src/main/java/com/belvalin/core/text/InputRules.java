/*
 * Defines the two enums that Markdown input rules use as results. Emph names the four inline
 * emphasis styles: each constant holds a Callback, and static helpers derive a CharStyle for that
 * style. Strip names the five block kinds that MarkdownInputRules.apply can reset a paragraph
 * from. Each enum builds its entries once from values() and exposes them through getEntries.
 */
package com.belvalin.core.text;

import functions.Callback;

/** The inline emphasis kinds and block strip kinds of the Markdown input rules. */
public final class InputRules
{
/**
 * Each constant's apply callback is a StateAction numbered 0 to 3 in declaration order. The static
 * applyX helpers below build the style directly and do not go through that callback.
 */
public enum Emph
{
    BOLD(new StateAction(0)),
    ITALIC(new StateAction(1)),
    STRIKE(new StateAction(2)),
    CODE(new StateAction(3));

    private static final M2.a_2 $ENTRIES = a.a_2.v(values());

    private final Callback apply;

    private Emph(Callback apply) {
        this.apply = apply;
    }

    public final Callback getApply() {
        return apply;
    }

    /**
     * Each helper copies the given style through copyWith. Bold sets the first flag, italic the
     * second and strike the fourth, while code passes all four flags as false; the trailing
     * integer differs per helper.
     */
    private static final CharStyle _init_$lambda$0(CharStyle it) {
        U2.j_2.f("it", it);
        return CharStyle.copyWith(it, true, false, false, false, null, null, null, null, 510);
    }

    private static final CharStyle _init_$lambda$1(CharStyle it) {
        U2.j_2.f("it", it);
        return CharStyle.copyWith(it, false, true, false, false, null, null, null, null, 509);
    }

    private static final CharStyle _init_$lambda$2(CharStyle it) {
        U2.j_2.f("it", it);
        return CharStyle.copyWith(it, false, false, false, true, null, null, null, null, 503);
    }

    private static final CharStyle _init_$lambda$3(CharStyle it) {
        U2.j_2.f("it", it);
        return CharStyle.copyWith(it, false, false, false, false, null, null, null, null, 495);
    }

    public static CharStyle applyCode(CharStyle it) {
        return _init_$lambda$3(it);
    }

    public static CharStyle applyBold(CharStyle it) {
        return _init_$lambda$0(it);
    }

    public static CharStyle applyItalic(CharStyle it) {
        return _init_$lambda$1(it);
    }

    public static CharStyle applyStrike(CharStyle it) {
        return _init_$lambda$2(it);
    }

    public static M2.a_2 getEntries() {
        return $ENTRIES;
    }
}

/**
 * findStrip and matchOnNewline return these values, and the Strip branch of
 * MarkdownInputRules.apply turns each constant into its own reset case.
 */
public enum Strip implements Change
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
}
