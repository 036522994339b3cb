/*
 * Builds a table from each SlashCommands.Kind ordinal to a number from 1 to 11, used for switching
 * over kinds by those numbers. The array has one slot per Kind, and any Kind not assigned below
 * keeps 0.
 */
package app.editor2;

import com.belvalin.core.text.SlashCommands;

public abstract class SlashCommandKindMapping {
    public static final int[] $SwitchMap$com$belvalin$core$text$SlashCommands$Kind;

    static {
        int[] mapping = new int[SlashCommands.Kind.values().length];
        // Each assignment sits in its own try. If a constant is missing from the enum at run time,
        // NoSuchFieldError leaves that slot at 0 and the remaining slots still get filled.
        try {
            mapping[SlashCommands.Kind.HEADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SlashCommands.Kind.BODY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SlashCommands.Kind.BULLET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SlashCommands.Kind.ORDERED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SlashCommands.Kind.TODO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SlashCommands.Kind.CODE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SlashCommands.Kind.TABLE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SlashCommands.Kind.SIZE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SlashCommands.Kind.COLOR.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SlashCommands.Kind.DATE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SlashCommands.Kind.TIME.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        // The table is published only after every assignment has been tried. Whatever ordinal BODY
        // has, its slot holds 2, and the same holds for each kind and its number.
        $SwitchMap$com$belvalin$core$text$SlashCommands$Kind = mapping;
    }
}
