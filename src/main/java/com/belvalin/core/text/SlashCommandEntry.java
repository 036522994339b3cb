package com.belvalin.core.text;

import java.util.List;

/** One slash command: its kind, id, aliases and display details. */
public final class SlashCommandEntry {
    public final SlashCommands.Kind kind;
    public final String id;
    public final List aliases;
    public final int level;
    public final boolean needsArgument;
    public final String prefix;
    public final String argumentHint;

    /**
     * Bits set in [defaults] select the default for the matching argument;
     * [needsArgument] is true only when bit 0x10 is clear.
     */
    public SlashCommandEntry(SlashCommands.Kind k,String i,List l,int lev,String pre,String arg,int defaults) {
        kind=k;
        id=i;
        aliases=l;
        level=(defaults&8)!=0?0:lev;
        // Kind, id and aliases are always stored as given. The catalogue value 88 is 0x58, which
        // gives level 0, needsArgument false and a null argumentHint, while prefix is kept.
        needsArgument=(defaults&0x10)==0;

        prefix=(defaults&0x20)!=0?null:pre;
        argumentHint=(defaults&0x40)!=0?null:arg;
    }
}
